/*
 * Binds the comment floors of a thank-you story. Each row shows the poster's avatar and name
 * chosen by poster type, along with the like count, content, floor number and time. Its replies
 * and their second-level replies are flattened into one list, which is split into a first page of
 * three and a hidden remainder, each shown by a CommentAdapter. Taps go to small listener classes
 * that hold this adapter plus a position or holder, and they read activity, items, likedPositions,
 * likeLocked and the listener fields set in the constructor. onRetry hands a load-more retry to
 * the RefreshListener.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 感恩评论适配器
 */

public class ThankGuysCommentAdapter extends BaseLoadMoreAdapter<ThankGuysCommentModel> {

    /**
     * May be null, in which case onRetry does nothing.
     */
    private RefreshListener refreshListener;//重新加载数据
    /**
     * Read by CommentLikeClickListener. It holds row positions, not comment ids, so its entries
     * refer to indexes in items.
     */
    List<Integer> likedPositions = new ArrayList<>();//已点赞位置的集合
    /**
     * Defaults to false, and while it is false every like tap is forwarded regardless of
     * likedPositions.
     */
    boolean likeLocked;//是否屏蔽已点赞位置的重复点赞
    /**
     * Used for inflating, Glide loads, starting the login screen and reading the login flag
     * through PreferenceHelper.
     */
    Activity activity;//活动

    /**
     * The phone, like and reply listeners are called by their click listeners without null checks,
     * so they must be non-null if those buttons can be tapped. The refresh listener may be null.
     */
    public ThankGuysCommentAdapter(Activity activity, List<ThankGuysCommentModel> list,
                                   RefreshListener listener,
                                   OnPhoneClickListener phoneListener, OnLikeClickListener likeListener,
                                   OnReplyClickListener replyListener) {
        // items is inherited from BaseLoadMoreAdapter and set to the caller's list itself, so the
        // caller and this adapter share one list.
        this.activity = activity;
        this.items = list;
        this.refreshListener = listener;

        this.phoneListener = phoneListener;
        this.likeListener = likeListener;
        this.replyListener = replyListener;
    }

    ArrayList<CommentModel> replies = new ArrayList<>();

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row gets the RecyclerView's layout
        // params.
        return new CommentViewHolder(LayoutInflater.from(activity).
                inflate(R.layout.item_thank_guys_comment, parent, false));
    }

    @Override
    public void onRetry() {
        // A retry from the load-more base class reaches refresh only when a listener was given.
        if (refreshListener == null) {
            return;
        }
        refreshListener.refresh();
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The floor label counts from one, so position 0 shows floor 1.
        final ThankGuysCommentModel model = items.get(position);
        // An avatar load still pending from the row's earlier item is cancelled first.
        CommentViewHolder commentHolder = (CommentViewHolder) holder;
        if (commentHolder.avatarTarget != null) {
            com.bumptech.glide.Glide.clear(commentHolder.avatarTarget);
            // Nulling after the clear means the holder keeps a target only while a load started
            // below is in flight.
            commentHolder.avatarTarget = null;
        }
        // Poster type 0 gets a fixed avatar and name, the service badge, a hidden call button and
        // no Glide load. Type 1 gets a fixed name and a call button, and any other type uses the
        // member's nickName or masked mobile.
        if (model.posterType == 0) {//客服
            ((CommentViewHolder) holder).avatar.setImageResource(R.mipmap.head_anonymous);
            ((CommentViewHolder) holder).nameView.setText("滴水之家客服");
            ((CommentViewHolder) holder).serviceView.setVisibility(View.VISIBLE);
            ((CommentViewHolder) holder).callButton.setVisibility(View.GONE);
        } else {
            //加载用户
            if (model.member != null && !TextUtils.isEmpty(model.member.headerPic)) {
                // headerPic passes through ImageUrlUtils before loading. into returns the target
                // it was given, and that target is stored so the next bind can cancel it.
                com.bumptech.glide.DrawableTypeRequest<String> builder = com.bumptech.glide.Glide.with(activity).load(ImageUrlUtils.buildImageUrl(model.member.headerPic));
                // The same default head picture covers the placeholder, the error and the
                // no-picture case below.
                builder.placeholder(R.mipmap.head_mail);
                builder.error(R.mipmap.head_mail);
                commentHolder.avatarTarget = builder.into(new CommentImageTarget(this, holder));
            } else {
                ((CommentViewHolder) holder).avatar.setImageResource(R.mipmap.head_mail);
            }
            //显示用户
            if (model.posterType == 1) {
                ((CommentViewHolder) holder).nameView.setText("专属志愿者");
                ((CommentViewHolder) holder).callButton.setVisibility(View.VISIBLE);
            } else {
                // With no member, nameView is cleared.
                if (model.member != null && !TextUtils.isEmpty(model.member.nickName)) {
                    ((CommentViewHolder) holder).nameView.setText(model.member.nickName);
                } else if (model.member != null) {
                    ((CommentViewHolder) holder).nameView.setText(PhoneUtils2.maskPhoneNumber(model.member.mobile));
                } else {
                    ((CommentViewHolder) holder).nameView.setText("");
                }

                ((CommentViewHolder) holder).callButton.setVisibility(View.GONE);
            }
            ((CommentViewHolder) holder).serviceView.setVisibility(View.GONE);
        }

        ((CommentViewHolder) holder).likeView.setText(model.likeNum + "");
        //判断感恩内容是否存在.
        if (!TextUtils.isEmpty(model.content)) {
            ((CommentViewHolder) holder).contentView.setText(model.content);
        } else {
            ((CommentViewHolder) holder).contentView.setText("");
        }
        ((CommentViewHolder) holder).floorView.setText((position + 1) + "楼");

        // An empty time clears timeView.
        if (!TextUtils.isEmpty(model.time)) {
            ((CommentViewHolder) holder).timeView.setText(model.time);
        } else {
            ((CommentViewHolder) holder).timeView.setText("");
        }
        //动态
        if (model.subReplyList != null && model.subReplyList.size() > 0) {
            // commentSort flattens the two reply levels depth first: each first-level reply is
            // followed directly by its own second-level replies. For example, reply A with replies
            // a1 and a2, then reply B, gives A, a1, a2, B, and no level deeper than the second is
            // read.
            List<CommentModel> commentSort = new ArrayList<>();

            for (CommentModel subEntity : model.subReplyList) {
                // The nickname field of the reply model is overwritten in place, so every bind
                // writes the support or volunteer label into the model again, while other types
                // keep their own nickname.
                if (subEntity.posterType == 0) {
                    //客服
                    subEntity.nickname = "滴水之家客服";
                } else if (1 == subEntity.posterType) {
                    //志愿者
                    subEntity.nickname = "专属志愿者";
                }
                commentSort.add(subEntity);
                //子回复（二级回复）
                if (subEntity.subReplyList != null && subEntity.subReplyList.size() > 0) {
                    // The parent name is the first-level reply's member nickName only, with no
                    // mobile fallback. It is empty without a member, and a null nickName is
                    // concatenated as the text null.
                    String parentNickName = subEntity.member != null ? subEntity.member.nickName : "";
                    for (CommentModel twoReply : subEntity.subReplyList) {
                        // Each second-level name becomes HTML in the form of poster label, a
                        // colored reply word, then the parent name.
                        if (twoReply.posterType == 0) {
                            //客服
                            twoReply.nickname = "滴水之家客服" + "<font color=\"#4A4A4A\">回复</font>" + parentNickName;
                        } else if (1 == twoReply.posterType) {
                            //志愿者
                            twoReply.nickname = "专属志愿者" + "<font color=\"#4A4A4A\">回复</font>" + parentNickName;
                        } else {
                            // For other poster types, the reply's own member name falls back from
                            // nickName to masked mobile, then to empty, the same order
                            // CommentAdapter uses.
                            String nickName = "";
                            if (null != twoReply.member) {
                                if (!TextUtils.isEmpty(twoReply.member.nickName)) {
                                    nickName = twoReply.member.nickName;
                                } else if (!TextUtils.isEmpty(twoReply.member.mobile)) {
                                    // No trim is applied here, unlike CommentAdapter's member
                                    // branch, so a mobile of only spaces still goes to
                                    // maskPhoneNumber.
                                    nickName = PhoneUtils2.maskPhoneNumber(twoReply.member.mobile);
                                }
                            }
                            // CommentAdapter reads nickname only for replies whose member is null.
                            // A reply that has a member is shown by its member's nickName or
                            // masked mobile instead of this built string.
                            twoReply.nickname = nickName + "<font color=\"#4A4A4A\">回复</font>" + parentNickName;
                        }
                        commentSort.add(twoReply);
                    }
                }
            }

            // comments1 is the page shown at once, and comments2 holds the rest behind the expand
            // icon.
            List<CommentModel> comments1 = new ArrayList<>();
            List<CommentModel> comments2 = new ArrayList<>();
            // More than three entries are split into indexes 0 to 2 and indexes 3 onward. For
            // example, six entries give three on each page.
            if (commentSort.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    comments1.add(commentSort.get(i));
                }
                for (int i = 3; i < commentSort.size(); i++) {
                    comments2.add(commentSort.get(i));
                }
                //第二页
                if (comments2.size() > 0) {
                    // A fresh CommentAdapter is set on each bind and replyList2 is reset to GONE,
                    // so a reused row starts with its extra replies collapsed.
                    CommentAdapter adapter2 = new CommentAdapter(activity, comments2);
                    ((CommentViewHolder) holder).replyList2.setAdapter(adapter2);
                    ((CommentViewHolder) holder).replyList2.setVisibility(View.GONE);
                    ((CommentViewHolder) holder).expandIcon.setVisibility(View.VISIBLE);
                } else {
                    ((CommentViewHolder) holder).expandIcon.setVisibility(View.GONE);
                }
            } else {
                // With three or fewer entries, all go to replyList1. replyList2 is hidden and gets
                // no new adapter here.
                comments1.addAll(commentSort);
                ((CommentViewHolder) holder).expandIcon.setVisibility(View.GONE);
                ((CommentViewHolder) holder).replyList2.setVisibility(View.GONE);
            }
            //第一页
            CommentAdapter adapter = new CommentAdapter(activity, comments1);
            ((CommentViewHolder) holder).replyList1.setAdapter(adapter);

            ((CommentViewHolder) holder).replyList1.setVisibility(View.VISIBLE);
            ((CommentViewHolder) holder).dynamicLayout.setVisibility(View.VISIBLE);
        } else {
            //没有二级评论
            ((CommentViewHolder) holder).dynamicLayout.setVisibility(View.GONE);
            ((CommentViewHolder) holder).replyList1.setVisibility(View.GONE);
            ((CommentViewHolder) holder).replyList2.setVisibility(View.GONE);
            ((CommentViewHolder) holder).expandIcon.setVisibility(View.GONE);
        }

        // Only the row at the last position shows footerLayout; every other bind hides it.
        if (position == items.size() - 1) {
            ((CommentViewHolder) holder).footerLayout.setVisibility(View.VISIBLE);
        } else {
            ((CommentViewHolder) holder).footerLayout.setVisibility(View.GONE);
        }
        //电话的响应事件
        ((CommentViewHolder) holder).callButton.setOnClickListener(new CommentPhoneClickListener(this, model));
        //点赞的响应事件
        ((CommentViewHolder) holder).likeView.setOnClickListener(new CommentLikeClickListener(this, position));
        //回复的响应事件
        ((CommentViewHolder) holder).commentButton.setOnClickListener(new CommentReplyClickListener(this, position));
        //发送救助和祝福的响应事件
        ((CommentViewHolder) holder).sendRescueButton.setOnClickListener(new CommentSendClickListener(this));
        //展开的响应事件
        ((CommentViewHolder) holder).expandIcon.setOnClickListener(new ExpandClickListener(this, holder));

        //条目的响应事件
        ((CommentViewHolder) holder).itemLayout.setOnClickListener(new CommentFloorClickListener(this, position));

    }

    public interface OnPhoneClickListener {
        /**
         * phoneNumber is the raw, unmasked member mobile, and CommentPhoneClickListener calls this
         * only when it is non-empty.
         */
        void onPhoneClick(View view, String phoneNumber);
    }

    public interface OnLikeClickListener {
        /**
         * goodNum receives the comment's id from CommentLikeClickListener, not a like count.
         */
        void onLikeClick(View view, String goodNum, int position);
    }

    public interface OnReplyClickListener {
        /**
         * tId receives the comment's id from CommentReplyClickListener.
         */
        void onReplyClick(View view, String tId, int position);
    }

    public interface RefreshListener {
        /**
         * Called only from onRetry.
         */
        void refresh();
    }

    OnPhoneClickListener phoneListener;//拨打电话
    OnLikeClickListener likeListener;//点赞
    OnReplyClickListener replyListener;//回复

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * CommentFloorClickListener checks this for null, so row taps do nothing while it is unset.
     */
    OnItemClickListener itemClickListener;

    /**
     * Holds the row's views, looked up once per inflated row, along with the avatar target of the
     * load now running, which bindContentViewHolder clears before reuse.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        TextView nameView;
        TextView serviceView;
        ImageView callButton;
        TextView likeView;
        ImageView commentButton;
        TextView contentView;
        TextView floorView;
        TextView timeView;
        TextView loveValueView;
        ImageView sendRescueButton;
        LinearLayout dynamicLayout;
        LinearLayout shopNameLayout;
        TextView shopNameView;
        /**
         * replyList1 shows up to three flattened replies, and replyList2 shows the rest, toggled
         * by expandIcon through ExpandClickListener.
         */
        MyListView replyList1;
        MyListView replyList2;
        ImageView expandIcon;
        LinearLayout footerLayout;

        LinearLayout itemLayout;
        /**
         * Set only when a Glide avatar load starts, and set to null once it has been cleared.
         */
        CommentImageTarget avatarTarget;

        public CommentViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_head);
            nameView = itemView.findViewById(R.id.tv_name);
            serviceView = itemView.findViewById(R.id.tv_service);
            callButton = itemView.findViewById(R.id.iv_call_phone);
            likeView = itemView.findViewById(R.id.tv_like);
            commentButton = itemView.findViewById(R.id.iv_comment);
            contentView = itemView.findViewById(R.id.tv_content);
            floorView = itemView.findViewById(R.id.tv_floor);
            timeView = itemView.findViewById(R.id.tv_time);
            loveValueView = itemView.findViewById(R.id.tv_love_value);
            sendRescueButton = itemView.findViewById(R.id.iv_send_rescue);
            dynamicLayout = itemView.findViewById(R.id.ll_dynamic);
            shopNameLayout = itemView.findViewById(R.id.ll_shop_name);
            shopNameView = itemView.findViewById(R.id.tv_shop_name);
            replyList1 = itemView.findViewById(R.id.lv_fundraise_dynamic1);
            replyList2 = itemView.findViewById(R.id.lv_fundraise_dynamic2);
            expandIcon = itemView.findViewById(R.id.iv_open);
            footerLayout = itemView.findViewById(R.id.ll_footer);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }
}
