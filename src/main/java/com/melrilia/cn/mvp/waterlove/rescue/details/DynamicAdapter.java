/*
 * Binds DynamicModel items to item_dynamic rows in a RecyclerView on top of BaseLoadMoreAdapter,
 * which holds the items list and calls onCreateContentViewHolder and bindContentViewHolder. Each
 * bind fills in the avatar through Glide, the name, the HTML body and the time. It also fills an
 * optional picture grid fed by ImageGridAdapter and up to two reply lists fed by ReplyAdapter.
 * Click handling goes to small listener classes that are given this adapter and the holder, item
 * or position, so they read state such as context from here. The comment icon shows only for the
 * logged-in member whose id matches ownerId.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.ReplyModel;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.MyListView;
import com.melrilia.cn.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the context, ownerId and callback given at construction, while items is inherited and
 * assigned by the constructor.
 */
public class DynamicAdapter extends BaseLoadMoreAdapter<DynamicModel> {

    Context context;

    ItemClickCallback listener;
    /**
     * Member id compared with ContextApplication.userInfo.memberId to decide whether each row
     * shows its comment icon. A null or empty value hides the icon on every row.
     */
    private String ownerId;

    /**
     * Inflates item_dynamic with the parent supplying layout params but without attaching it,
     * since RecyclerView attaches the row itself.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic, parent, false));
    }

    /**
     * Fills one row from items at position. The field checks below set their views in both
     * branches, because a recycled holder would otherwise keep the previous row's text, image or
     * visibility.
     */
    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        DynamicModel item = items.get(position);
        String headerPic = item.headerPic;
        // Cancels the Glide load started when this holder last bound another row, so that older
        // avatar cannot arrive after this row's and overwrite it.
        if (((ViewHolder) holder).headTarget != null) {
            Glide.clear(((ViewHolder) holder).headTarget);
            ((ViewHolder) holder).headTarget = null;
        }
        // The avatar is loaded only when headerPic has non-blank text. Otherwise headImage shows
        // the default head.
        if (headerPic != null && !TextUtils.isEmpty(headerPic.trim())) {
            // The target ignores Glide's placeholder and error, so the row shows head_mail first.
            ((ViewHolder) holder).headImage.setImageResource(R.mipmap.head_mail);
            // The headerPic path goes through ImageUrlUtils.getImageUrl before loading. The
            // returned target is kept in headTarget so the next bind of this holder can clear it.
            DrawableTypeRequest<String> g = Glide.with(context).load(ImageUrlUtils.getImageUrl(item.headerPic));
            g.placeholder(R.mipmap.head_mail);
            g.error(R.mipmap.head_mail);
            ((ViewHolder) holder).headTarget = g.into(new ViewHolderImageTarget(this, holder));
        } else {
            ((ViewHolder) holder).headImage.setImageResource(R.mipmap.head_mail);
        }

        // The name falls back from nickName to the text PhoneUtils2.maskPhoneNumber returns for
        // mobile, then to an empty string. Each value counts only if it has non-blank text, so a
        // nickName of spaces alone falls through to the mobile.
        String nickName = item.nickName;
        if (nickName != null && !TextUtils.isEmpty(nickName.trim())) {
            ((ViewHolder) holder).nameText.setText(item.nickName);
        } else {
            String mobile = item.mobile;
            if (mobile != null && !TextUtils.isEmpty(mobile.trim())) {
                String numberStar = PhoneUtils2.maskPhoneNumber(item.mobile);
                ((ViewHolder) holder).nameText.setText(numberStar);
            } else {
                ((ViewHolder) holder).nameText.setText("");
            }
        }

        // info is parsed with Html.fromHtml, so any markup in it shows as styled text. A blank
        // info sets contentText to GONE, which also removes its space from the row.
        String info = item.info;
        if (info != null && !TextUtils.isEmpty(info.trim())) {
            ((ViewHolder) holder).contentText.setText(Html.fromHtml(item.info));
            ((ViewHolder) holder).contentText.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).contentText.setVisibility(View.GONE);
        }

        String addTime = item.addTime;
        // timeText is set only for a non-blank addTime. Otherwise it is cleared.
        if (addTime != null && !TextUtils.isEmpty(addTime.trim())) {
            ((ViewHolder) holder).timeText.setText(item.addTime);
        } else {
            ((ViewHolder) holder).timeText.setText("");
        }

        // The comment icon shows only when ContextApplication.userInfo is set and its memberId
        // equals ownerId. TextUtils.isEmpty rules out a null ownerId before equals is called on
        // it.
        if (ContextApplication.userInfo != null && !TextUtils.isEmpty(ownerId) && ownerId.equals(ContextApplication.userInfo.memberId)) {
            ((ViewHolder) holder).commentIcon.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).commentIcon.setVisibility(View.GONE);
        }

        // picGrid starts hidden. A null or empty dynamicPics leaves it hidden.
        ((ViewHolder) holder).picGrid.setVisibility(View.GONE);
        // dynamicPics is copied into imgUrls, so ImageGridAdapter is given its own list rather
        // than the model's.
        if (item.dynamicPics != null) {
            List<String> strings = new ArrayList<>();
            List<String> imgUrls = new ArrayList<>();
            strings.addAll(item.dynamicPics);
            if (item.dynamicPics.size() > 0) {
                // joinedPics only tests whether any path is non-empty, and empty entries stay in
                // imgUrls. For ["", "a.jpg"], joinedPics becomes "a.jpg" and the grid is shown
                // with two cells.
                String joinedPics = "";
                imgUrls.addAll(strings);
                for (int i = 0; i < imgUrls.size(); i++) {
                    if (!TextUtils.isEmpty(imgUrls.get(i))) {
                        joinedPics = joinedPics + imgUrls.get(i);
                    }
                }
                // the grid is only filled when at least one picture path is not empty
                if (!TextUtils.isEmpty(joinedPics)) {
                    ImageGridAdapter adapter = new ImageGridAdapter(context, imgUrls, ((ViewHolder) holder).picGrid);
                    ((ViewHolder) holder).picGrid.setAdapter(adapter);
                    ((ViewHolder) holder).picGrid.setVisibility(View.VISIBLE);
                }
            } else {
                ((ViewHolder) holder).picGrid.setVisibility(View.GONE);
            }
        }

        // Replies are split so that at most three show at once. With five replies, indexes 0 to 2
        // go to replyList and 3 to 4 go to moreReplyList, which starts hidden behind expandIcon.
        // With three or fewer, all go to replyList and the expand control is hidden.
        List<ReplyModel> dynamicList = item.dynamicReply;
        if (dynamicList != null && dynamicList.size() > 0) {
            List<ReplyModel> list1 = new ArrayList<>();
            List<ReplyModel> list2 = new ArrayList<>();
            if (item.dynamicReply.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    list1.add(item.dynamicReply.get(i));
                }
                for (int i = 3; i < item.dynamicReply.size(); i++) {
                    list2.add(item.dynamicReply.get(i));
                }

                if (list2.size() > 0) {
                    ReplyAdapter replyAdapter2 = new ReplyAdapter(context, list2);
                    ((ViewHolder) holder).moreReplyList.setAdapter(replyAdapter2);
                    ((ViewHolder) holder).moreReplyList.setVisibility(View.GONE);
                    ((ViewHolder) holder).expandIcon.setVisibility(View.VISIBLE);
                }
            } else {
                list1.addAll(item.dynamicReply);
                ((ViewHolder) holder).expandIcon.setVisibility(View.GONE);
                ((ViewHolder) holder).moreReplyList.setVisibility(View.GONE);
            }
            // The first list is built in both branches and holds either the first three replies or
            // all of them.
            ReplyAdapter replyAdapter = new ReplyAdapter(context, list1);
            ((ViewHolder) holder).replyList.setAdapter(replyAdapter);
            ((ViewHolder) holder).replyLayout.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).replyList.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).replyLayout.setVisibility(View.GONE);
            ((ViewHolder) holder).replyList.setVisibility(View.GONE);
            ((ViewHolder) holder).moreReplyList.setVisibility(View.GONE);
            ((ViewHolder) holder).expandIcon.setVisibility(View.GONE);
        }

        // control the toggling of extra content.
        ((ViewHolder) holder).expandIcon.setOnClickListener(new ExpandCollapseClickListener(this, holder));

        ((ViewHolder) holder).picGrid.setOnItemClickListener(new PicItemClickListener(this, item));

        ((ViewHolder) holder).commentIcon.setOnClickListener(new LoginCheckClickListener(this, position));
    }

    /**
     * Keeps the given list itself as items, and ownerId and the callback stay fixed for the
     * adapter's lifetime.
     */
    public DynamicAdapter(Context mContext, List<DynamicModel> items, String ownerId, ItemClickCallback l) {
        this.context = mContext;
        this.items = items;
        this.ownerId = ownerId;
        this.listener = l;
    }

    @Override
    public void onRetry() {
    }

    /**
     * Looks up each row view once, when the holder is created, so binds only set content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView headImage;
        TextView nameText, contentText, timeText;
        ImageView commentIcon, expandIcon;
        LinearLayout replyLayout;
        MyListView replyList, moreReplyList;
        MyGridView picGrid;
        /**
         * Pending avatar load for this holder, cleared at the start of the next bind.
         */
        ViewHolderImageTarget headTarget;

        public ViewHolder(View view) {
            super(view);
            headImage = (RoundImageView) view.findViewById(R.id.iv_head);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            contentText = (TextView) view.findViewById(R.id.tv_content);
            timeText = (TextView) view.findViewById(R.id.tv_time);
            commentIcon = (ImageView) view.findViewById(R.id.iv_comment);

            picGrid = (MyGridView) view.findViewById(R.id.grid_look_pic);

            replyLayout = (LinearLayout) view.findViewById(R.id.ll_dynamic);
            replyList = (MyListView) view.findViewById(R.id.lv_fundraise_dynamic1);
            moreReplyList = (MyListView) view.findViewById(R.id.lv_fundraise_dynamic2);
            expandIcon = (ImageView) view.findViewById(R.id.iv_open);
        }
    }

    /**
     * Callback passed to the constructor and kept in listener. It receives the clicked view and
     * the row position.
     */
    public interface ItemClickCallback {
        void onItemClick(View v, int pos);
    }


}
