/*
 * Binds each donation record to one row of a load-more list, filling in the avatar, display name,
 * amount, member ID, message, time, love value, merchant name and up to two nested reply lists. It
 * overrides the base class's hooks for creating and binding content rows, and onRetry hands a
 * retry to the LoadMoreListener given at construction. Each bind first cancels the holder's
 * earlier avatar load. It then chooses an anonymous or a named display, and splits the replies
 * into a first three that stay visible and a rest that can be shown and hidden. Taps on the
 * comment icon, the expand icon and the row go to listener objects built with this adapter and a
 * position or the holder.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.ReplyModel;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class LoveDonationAdapter extends BaseLoadMoreAdapter<LoveDonationModel> {
    Context context;
    private LoadMoreListener loadMoreListener;

    OnReplyClickListener commentListener;
    public LoveDonationAdapter(Context context, List<LoveDonationModel> items, LoadMoreListener loadListener, OnReplyClickListener replyListener) {
        this.context = context;
        this.items = items;
        this.loadMoreListener = loadListener;
        this.commentListener = replyListener;
    }

    @Override
    public void onRetry() {
        // Without a load-more listener, a retry does nothing.
        if (this.loadMoreListener == null) {
            return;
        }

        this.loadMoreListener.onLoadMore();
    }

    /**
     * Stays null until setOnItemClickListener is called.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener){
        itemClickListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new LoveDonationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_love_donation,parent,false));
    }

    @Override
    protected void bindContentViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // position indexes items directly, so the base class must pass only positions of content
        // rows.
        final LoveDonationModel data = items.get(position);

        // A recycled holder may still have an avatar load running for its previous row. Clearing
        // it keeps that image from landing on this row later.
        if (((LoveDonationViewHolder) holder).avatarTarget != null) {
            Glide.clear(((LoveDonationViewHolder) holder).avatarTarget);
            ((LoveDonationViewHolder) holder).avatarTarget = null;
        }
        //头像
        if ("1".equals(data.isAnonymous)) {
            ((LoveDonationViewHolder) holder).avatar.setImageResource(R.mipmap.head_anonymous);
            ((LoveDonationViewHolder) holder).nameText.setText("清源公益爱心人士");
        } else {
            // An image load starts only for a non-blank headerPic; otherwise the default head is
            // shown. HolderImageTarget receives the result for this holder.
            if (data.headerPic != null && !TextUtils.isEmpty(data.headerPic.trim())) {
                DrawableTypeRequest<String> request = Glide.with(context).load(ImageUrlUtils.getImageUrl(data.headerPic));
                // Placeholder and error both use head_mail, so a slow or failed load looks the
                // same as having no headerPic.
                request.placeholder(R.mipmap.head_mail);
                request.error(R.mipmap.head_mail);
                ((LoveDonationViewHolder) holder).avatarTarget = request.into(new HolderImageTarget(this, holder));
            } else {
                ((LoveDonationViewHolder) holder).avatar.setImageResource(R.mipmap.head_mail);
            }
            // A nickname is used only if it is non-null, is not the text "null", is not a single
            // space and is not blank after trimming. For example, nickname "null" with a mobile
            // set shows the masked mobile. With neither, the name is empty.
            if ((data.nickname != null && !"null".equals(data.nickname)) && (!" ".equals(data.nickname)) && (!TextUtils.isEmpty(data.nickname.trim()))) {
                ((LoveDonationViewHolder) holder).nameText.setText(data.nickname);
            } else {
                if (data.mobile != null && !TextUtils.isEmpty(data.mobile.trim())) {
                    // The raw mobile goes through PhoneUtils2.maskPhoneNumber before it is shown.
                    String mobile = PhoneUtils2.maskPhoneNumber(data.mobile);
                    ((LoveDonationViewHolder) holder).nameText.setText(mobile);
                } else {
                    ((LoveDonationViewHolder) holder).nameText.setText("");
                }
            }
        }
        ((LoveDonationViewHolder) holder).moneyText.setText(ImageUrlUtils.formatMoney(data.money));
        // Each text field below is set even when its value is missing, so a recycled row never
        // keeps the last record's text.
        if (data.memberId != null && !TextUtils.isEmpty(data.memberId.trim())) {
            ((LoveDonationViewHolder) holder).memberIdText.setText("会员ID：" + data.memberId);
        } else {
            ((LoveDonationViewHolder) holder).memberIdText.setText("");
        }
        if (data.info != null && !TextUtils.isEmpty(data.info.trim())) {
            ((LoveDonationViewHolder) holder).contentText.setText(data.info);
        } else {
            ((LoveDonationViewHolder) holder).contentText.setText("");
        }
        if (data.addTime != null && !TextUtils.isEmpty(data.addTime.trim())) {
            ((LoveDonationViewHolder) holder).timeText.setText(data.addTime);
        } else {
            ((LoveDonationViewHolder) holder).timeText.setText("");
        }

        // INVISIBLE rather than GONE keeps the love-value space in the row's layout for anonymous
        // donors.
        if ("1".equals(data.isAnonymous)) {
            ((LoveDonationViewHolder) holder).loveValueLayout.setVisibility(View.INVISIBLE);
        } else {
            ((LoveDonationViewHolder) holder).loveValueLayout.setVisibility(View.VISIBLE);
        }
        // loveValue is parsed as a double and then cast to int, which drops the fraction; for
        // example "12.9" shows 12. A string that is not a number makes parseDouble throw
        // NumberFormatException.
        if (data.loveValue != null && !TextUtils.isEmpty(data.loveValue.trim())) {
            ((LoveDonationViewHolder) holder).loveValueText.setText("" + (int)(Double.parseDouble(data.loveValue)));
        } else {
            ((LoveDonationViewHolder) holder).loveValueText.setText("");
        }


        // The underline flag is added to the paint's other flags.
        if (!TextUtils.isEmpty(data.merchantName)){
            ((LoveDonationViewHolder) holder).shopNameText.setText("爱心商家“"+ data.merchantName +"”");
            ((LoveDonationViewHolder) holder).shopNameText.getPaint().setFlags(((LoveDonationViewHolder) holder).shopNameText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            ((LoveDonationViewHolder) holder).shopNameLayout.setVisibility(View.VISIBLE);
        } else {
            ((LoveDonationViewHolder) holder).shopNameLayout.setVisibility(View.GONE);
        }

        //筹款动态
        if (data.fundraisingReply != null && data.fundraisingReply.size() > 0) {
            // dyList1 feeds dynamicList1, which is shown whenever there are replies. dyList2 feeds
            // dynamicList2, which starts hidden behind openIcon.
            List<ReplyModel> dyList1 = new ArrayList<>();
            List<ReplyModel> dyList2 = new ArrayList<>();
            // For example, 5 replies put indexes 0 to 2 in dyList1 and indexes 3 and 4 in dyList2.
            if (data.fundraisingReply.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    dyList1.add(data.fundraisingReply.get(i));
                }
                for (int i = 3; i < data.fundraisingReply.size(); i++) {
                    dyList2.add(data.fundraisingReply.get(i));
                }
                if (dyList2.size() > 0) {
                    // A new ReplyAdapter is built on every bind and dynamicList2 is hidden each
                    // time, so a row that was expanded before recycling comes back collapsed.
                    ReplyAdapter adapter = new ReplyAdapter(context, dyList2);
                    ((LoveDonationViewHolder) holder).dynamicList2.setAdapter(adapter);
                    ((LoveDonationViewHolder) holder).dynamicList2.setVisibility(View.GONE);
                    ((LoveDonationViewHolder) holder).openIcon.setVisibility(View.VISIBLE);
                } else {
                    ((LoveDonationViewHolder) holder).openIcon.setVisibility(View.GONE);
                }

            } else {
                // With three or fewer replies, all of them go into the first list, and the expand
                // icon and the second list are hidden.
                dyList1.addAll(data.fundraisingReply);
                ((LoveDonationViewHolder) holder).openIcon.setVisibility(View.GONE);
                ((LoveDonationViewHolder) holder).dynamicList2.setVisibility(View.GONE);
            }
            // The first list is shown whether it got exactly three replies or fewer.
            ReplyAdapter adapter = new ReplyAdapter(context, dyList1);
            ((LoveDonationViewHolder) holder).dynamicList1.setAdapter(adapter);
            ((LoveDonationViewHolder) holder).dynamicLayout.setVisibility(View.VISIBLE);
            ((LoveDonationViewHolder) holder).dynamicList1.setVisibility(View.VISIBLE);
        } else {
            ((LoveDonationViewHolder) holder).dynamicLayout.setVisibility(View.GONE);
            ((LoveDonationViewHolder) holder).dynamicList1.setVisibility(View.GONE);
            ((LoveDonationViewHolder) holder).dynamicList2.setVisibility(View.GONE);
            ((LoveDonationViewHolder) holder).openIcon.setVisibility(View.GONE);
        }
        ((LoveDonationViewHolder) holder).commentIcon.setOnClickListener(new CommentClickListener(this,position));
        ((LoveDonationViewHolder) holder).openIcon.setOnClickListener(new ExpandToggleListener(this, holder));

        ((LoveDonationViewHolder) holder).itemLayout.setOnClickListener(new ItemClickListener(this, position));
    }


    /**
     * Looks up the row's views once, when the holder is created. avatarTarget remembers the avatar
     * load still running so that the next bind can clear it.
     */
    class LoveDonationViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        TextView nameText;
        TextView moneyText;
        TextView memberIdText;
        TextView contentText;
        TextView timeText;
        TextView loveValueText;
        LinearLayout loveValueLayout;
        LinearLayout dynamicLayout;
        LinearLayout shopNameLayout;
        TextView shopNameText;
        MyListView dynamicList1;
        MyListView dynamicList2;
        ImageView openIcon;
        ImageView commentIcon;
        LinearLayout itemLayout;
        HolderImageTarget avatarTarget;

        public LoveDonationViewHolder(View itemView) {
            super(itemView);
            avatar = (CircleImageView) itemView.findViewById(R.id.iv_head);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            moneyText = (TextView) itemView.findViewById(R.id.tv_money);
            memberIdText = (TextView) itemView.findViewById(R.id.tv_member_id);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            loveValueText = (TextView) itemView.findViewById(R.id.tv_love_value);
            loveValueLayout = (LinearLayout) itemView.findViewById(R.id.ll_love_value);
            dynamicLayout = (LinearLayout) itemView.findViewById(R.id.ll_dynamic);
            shopNameLayout = (LinearLayout) itemView.findViewById(R.id.ll_shop_name);
            shopNameText = (TextView) itemView.findViewById(R.id.tv_shop_name);
            dynamicList1 = (MyListView) itemView.findViewById(R.id.lv_fundraise_dynamic1);
            dynamicList2 = (MyListView) itemView.findViewById(R.id.lv_fundraise_dynamic2);
            openIcon = (ImageView) itemView.findViewById(R.id.iv_open);
            commentIcon = (ImageView) itemView.findViewById(R.id.iv_comment);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }

    /**
     * onRetry calls this to ask for more data again.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    public interface OnReplyClickListener {
        void onReplyClick(View view, String name, int position);
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
