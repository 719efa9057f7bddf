/*
 * Binds comment models to rows of the details comment list on top of BaseLoadMoreAdapter, which
 * holds items and calls onCreateContentViewHolder, bindContentViewHolder and onRetry. Each bind
 * fills a CommentViewHolder: the avatar through a Glide CommentHeadTarget kept on the holder, the
 * text fields, a footer on the last row and up to two reply lists. It then attaches new listener
 * objects carrying this adapter and the row position, so taps on avatar, like count, comment icon
 * and row reach the profile screen, the reply listeners or the item callback. Like state lives
 * here in pendingLike and likedPositions, set by markLiked and read by LikeClickListener.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.ReplyModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.ReplyAdapter;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 戏拼详情评论列表数据适配器
 */

public class SpellShowDetailsAdapter extends BaseLoadMoreAdapter<SpellShowCommentModel> {

    /**
     * Row-tap callback read by ItemClickListener, which skips the call while it is null.
     */
    OnItemClickCallback itemClickListener;
    /**
     * Used to inflate rows, as the Glide request owner, for the login check's preferences and to
     * start the login and profile screens.
     */
    Activity activity;
    /**
     * Called by onRetry; when null, a retry does nothing.
     */
    private OnLoadMoreListener loadMoreListener;

    /**
     * Receives like taps from LikeClickListener with the comment id and row position.
     */
    OnReplySubmitListener replySubmitListener;
    /**
     * Last flag passed to markLiked; one value for the whole list, not one per row.
     */
    boolean pendingLike;
    /**
     * Positions recorded by markLiked, kept without duplicates; they are row indexes, so they
     * refer to whatever comment sits at that index later.
     */
    List<Integer> likedPositions = new ArrayList<>();

    /**
     * Receives comment-icon taps from CommentClickListener with the comment id and row position.
     */
    OnReplyClickListener replyClickListener;

    /**
     * The caller's list becomes items itself, so changes the caller makes to it appear on the next
     * bind.
     */
    public SpellShowDetailsAdapter(Activity activity,
                                   List<SpellShowCommentModel> list,
                                   OnLoadMoreListener loadMoreListener,
                                   OnReplySubmitListener replySubmitListener,
                                   OnReplyClickListener replyClickListener) {
        this.activity = activity;
        this.items = list;
        this.loadMoreListener = loadMoreListener;
        this.replySubmitListener = replySubmitListener;
        this.replyClickListener = replyClickListener; }

    /**
     * Records a like result: the flag replaces pendingLike for all rows and the position is added
     * once. Example: markLiked(true, 2) twice leaves likedPositions as [2], and taps on row 2 are
     * then ignored.
     */
    public void markLiked(boolean isLike, int position) {
        pendingLike = isLike;
        if (!likedPositions.contains(position)) {
            likedPositions.add(position);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_spell_show_details with attachToRoot false, since the RecyclerView adds
        // the row itself.
        return new CommentViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_spell_show_details, parent, false));
    }

    @Override
    protected void bindContentViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Text fields below are set only when non-blank; a blank value clears the view's text.
        SpellShowCommentModel model = items.get(position);
        // A load still pending for the holder's previous row is cancelled first.
        if (((CommentViewHolder) holder).headTarget != null) {
            Glide.clear(((CommentViewHolder) holder).headTarget);
            ((CommentViewHolder) holder).headTarget = null;
        }
        // 设置头像
        if (model.headerPic != null && !TextUtils.isEmpty(model.headerPic.trim())) {
            // Only non-blank avatars are loaded; blank ones get the default image directly so the
            // row is never left without one.
            // The target ignores Glide's placeholder and error, so the row shows head_mail first.
            ((CommentViewHolder) holder).headImage.setImageResource(R.mipmap.head_mail);
            // The stored name is turned into a URL by ImageUrlUtils.getImageUrl before loading,
            // and the returned target is kept on the holder for the next bind to clear.
            DrawableTypeRequest<String> glideRequest = Glide.with(activity).load(ImageUrlUtils.getImageUrl(model.headerPic));
            glideRequest.placeholder(R.mipmap.head_mail);
            glideRequest.error(R.mipmap.head_mail);
            ((CommentViewHolder) holder).headTarget = glideRequest.into(new CommentHeadTarget(this, holder));
        } else {
            ((CommentViewHolder) holder).headImage.setImageResource(R.mipmap.head_mail);
        }
        // 设置昵称
        if (model.nickname != null && !TextUtils.isEmpty(model.nickname.trim())) {
            ((CommentViewHolder) holder).nameText.setText(model.nickname);
        } else {
            ((CommentViewHolder) holder).nameText.setText("");
        }
        // 设置点赞数量
        if (model.thumbNum != null && !TextUtils.isEmpty(model.thumbNum.trim())) {
            ((CommentViewHolder) holder).likeText.setText(model.thumbNum);
        } else {
            ((CommentViewHolder) holder).likeText.setText("");
        }
        // 设置评论时间
        if (model.createTime != null && !TextUtils.isEmpty(model.createTime.trim())) {
            ((CommentViewHolder) holder).timeText.setText(model.createTime.split(" ")[0]);
        } else {
            ((CommentViewHolder) holder).timeText.setText("");
        }
        // 设置评论内容
        if (model.content != null && !TextUtils.isEmpty(model.content.trim())) {
            ((CommentViewHolder) holder).contentText.setText(model.content);
        } else {
            ((CommentViewHolder) holder).contentText.setText("");
        }
        // 加载尾部
        // Only the row at the last position shows the footer; every other bind hides it.
        if (position == items.size() - 1) {
            ((CommentViewHolder) holder).footerLayout.setVisibility(View.VISIBLE);
        } else {
            ((CommentViewHolder) holder).footerLayout.setVisibility(View.GONE);
        }
        // Replies become ReplyModel objects carrying only nickname and content; with no replies
        // all reply views and the expand icon are hidden, so a recycled row shows none.
        if (model.commentReplyList != null && model.commentReplyList.size() > 0) {
            // 设置回复数据
            List<ReplyModel> dynamicList1 = new ArrayList<ReplyModel>();
            List<ReplyModel> dynamicList2 = new ArrayList<ReplyModel>();
            ReplyAdapter itemAdapter1;
            ReplyAdapter itemAdapter2;
            // More than three replies: the first three go to dynamicList1 and the rest to
            // dynamicList2, which starts hidden behind the expand icon. Example: 5 replies give 3
            // shown and 2 hidden.
            if (model.commentReplyList.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    ReplyModel replyModel = new ReplyModel();
                    replyModel.nickName = model.commentReplyList.get(i).nickname;
                    replyModel.info = model.commentReplyList.get(i).content;
                    dynamicList1.add(replyModel);
                }
                for (int i = 3; i < model.commentReplyList.size(); i++) {
                    ReplyModel replyModel = new ReplyModel();
                    replyModel.nickName = model.commentReplyList.get(i).nickname;
                    replyModel.info = model.commentReplyList.get(i).content;
                    dynamicList2.add(replyModel);
                }
                if (dynamicList2.size() > 0) {
                    itemAdapter2 = new ReplyAdapter(activity, dynamicList2);
                    ((CommentViewHolder) holder).dynamicList2.setAdapter(itemAdapter2);
                    ((CommentViewHolder) holder).dynamicList2.setVisibility(View.GONE);
                    ((CommentViewHolder) holder).expandIcon.setVisibility(View.VISIBLE);
                } else {
                    ((CommentViewHolder) holder).expandIcon.setVisibility(View.GONE);
                }
            } else {
                // Three or fewer replies all go to the first list and the expand icon stays
                // hidden.
                for (int i = 0; i < model.commentReplyList.size(); i++) {
                    ReplyModel replyModel = new ReplyModel();
                    replyModel.nickName = model.commentReplyList.get(i).nickname;
                    replyModel.info = model.commentReplyList.get(i).content;
                    dynamicList1.add(replyModel);
                }
                ((CommentViewHolder) holder).expandIcon.setVisibility(View.GONE);
                ((CommentViewHolder) holder).dynamicList2.setVisibility(View.GONE);
            }
            // Each bind builds new ReplyAdapter instances, so the reply rows match the model bound
            // now.
            itemAdapter1 = new ReplyAdapter(activity, dynamicList1);
            ((CommentViewHolder) holder).dynamicList1.setAdapter(itemAdapter1);
            ((CommentViewHolder) holder).dynamicLayout.setVisibility(View.VISIBLE);
            ((CommentViewHolder) holder).dynamicList1.setVisibility(View.VISIBLE);
        } else {
            ((CommentViewHolder) holder).dynamicLayout.setVisibility(View.GONE);
            ((CommentViewHolder) holder).dynamicList1.setVisibility(View.GONE);
            ((CommentViewHolder) holder).dynamicList2.setVisibility(View.GONE);
            ((CommentViewHolder) holder).expandIcon.setVisibility(View.GONE);
        }

        ((CommentViewHolder) holder).headImage.setOnClickListener(new PersonalInfoClickListener(this, model));
        ((CommentViewHolder) holder).likeText.setOnClickListener(new LikeClickListener(this, position));
        ((CommentViewHolder) holder).commentIcon.setOnClickListener(new CommentClickListener(this, position));
        ((CommentViewHolder) holder).itemLayout.setOnClickListener(new ItemClickListener(this, position));
    }

    /**
     * Holds the row's views, looked up once per inflated row, plus the avatar target for the row
     * it currently shows.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {

        ImageView headImage;
        TextView nameText;
        TextView likeText;
        TextView contentText;
        TextView timeText;
        ImageView commentIcon;
        LinearLayout dynamicLayout;
        MyListView dynamicList1;
        MyListView dynamicList2;
        ImageView expandIcon;
        LinearLayout footerLayout;
        LinearLayout itemLayout;
        /**
         * Set only in bindContentViewHolder and cleared there before each new load; stays null
         * when the bound avatar is blank.
         */
        CommentHeadTarget headTarget;

        public CommentViewHolder(View view) {
            super(view);
            headImage = (ImageView) view.findViewById(R.id.iv_head);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            likeText = (TextView) view.findViewById(R.id.tv_like);
            contentText = (TextView) view.findViewById(R.id.tv_content);
            timeText = (TextView) view.findViewById(R.id.tv_time);
            commentIcon = (ImageView) view.findViewById(R.id.iv_comment);
            dynamicLayout = (LinearLayout) view.findViewById(R.id.ll_dynamic);
            dynamicList1 = (MyListView) view.findViewById(R.id.lv_fundraise_dynamic1);
            dynamicList2 = (MyListView) view.findViewById(R.id.lv_fundraise_dynamic2);
            expandIcon = (ImageView) view.findViewById(R.id.iv_open);
            footerLayout = (LinearLayout) view.findViewById(R.id.ll_footer);
            itemLayout = (LinearLayout) view.findViewById(R.id.item_layout);
        }
    }

    /**
     * Retry for the load-more row: asks the listener for the next page again; with no listener it
     * returns quietly.
     */
    @Override
    public void onRetry() {
        if (this.loadMoreListener == null) {
            return;
        }
        this.loadMoreListener.onLoadMore();
    }

    /**
     * @describe 加载更多监听器
     */
    public interface OnLoadMoreListener {

        void onLoadMore();
    }

    /**
     * @describe 列表项点击监听器
     */
    public interface OnItemClickCallback {

        /**
         * @param v        子视图
         * @param position 列表项位置
         */
        void onItemClick(View v, int position);
    }

    public interface OnReplySubmitListener {

        /**
         * Fired from LikeClickListener with the comment's id and row position.
         */
        void onReplySubmit(View v, String id, int position);
    }

    /**
     * @describe 回复点击监听器
     */
    public interface OnReplyClickListener {

        /**
         * Fired from CommentClickListener for a logged-in tap on the comment icon.
         */
        void onReplyClick(View v, String id, int position);
    }
}
