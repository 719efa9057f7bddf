/*
 * Binds WaterRescueModel items into item_love_transmit cards in a load-more RecyclerView. Each
 * bind cancels the holder's pending avatar load and starts a new one, and picks a display name
 * from the nickname or the masked phone number. It derives a status label and background from
 * isStop and then isAuth, caps progress at 100 and shows it as a bar and a percent label. It also
 * fills a nested HeadGridAdapter with helper avatars and attaches listeners for the help list,
 * details and continue actions. onRetry delegates to the DataChangeListener given at construction.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.MyGridView;

import java.util.List;

public class LoveTransmitAdapter extends BaseLoadMoreAdapter<WaterRescueModel> {

    /**
     * Used as the inflater context, as the Glide lifecycle owner and as the source of the state
     * backgrounds.
     */
    BaseActivity activity;
    /**
     * Package-private and set through setItemClickListener; it is null until then.
     */
    AdapterItemClickListener itemClickListener;

    public String selectedId;
    private DataChangeListener listener;

    String detailUrl = AppConstants.host + "/seriousillness/detail/";

    /**
     * The retry is handed to the owner's onRefresh; with a null listener it is dropped.
     */
    @Override
    public void onRetry() {
        if(listener == null)
        {
            return;
        }

        listener.onRefresh();
    }

    public interface AdapterItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface DataChangeListener {
        void onRefresh();
    }

    /**
     * The list is stored in the inherited items field by reference; listener may be null.
     */
    public LoveTransmitAdapter(BaseActivity activity, List<WaterRescueModel> items, DataChangeListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    public void setItemClickListener(AdapterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the RecyclerView's layout params apply
        // and the RecyclerView attaches the view itself.
        return new LoveTransmitHolder(LayoutInflater.from(activity).inflate(R.layout.item_love_transmit, parent, false));
    }

    @Override
    protected void bindContentViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        WaterRescueModel item = items.get(position);

        // A load still pending for the holder's previous row is cancelled first.
        if(((LoveTransmitHolder)viewHolder).headTarget != null)
        {
            // headTarget is nulled so that a later bind which loads no avatar does not clear the
            // same target again.
            Glide.clear(((LoveTransmitHolder)viewHolder).headTarget);
            ((LoveTransmitHolder)viewHolder).headTarget = null;
        }

        // Null is checked before trim(), which would throw on null; a null, empty or
        // whitespace-only headerPic skips the request and shows head_mail.
        if(item.headerPic != null && !TextUtils.isEmpty(item.headerPic.trim()))
        {
            // Only the blank test used the trimmed value; headerPic reaches getFullUrl with any
            // surrounding spaces.
            String headUrl = ImageUrlUtils.getFullUrl(item.headerPic);

            // The target ignores Glide's placeholder and error, so the row shows head_mail first.
            ((LoveTransmitHolder)viewHolder).headImage.setImageResource(R.mipmap.head_mail);
            // Glide.with(activity) ties the request to the activity's lifecycle, so loads pause
            // and stop along with it.
            DrawableTypeRequest<String> requestBuilder = Glide
                    .with(activity)
                    .load(headUrl);

            requestBuilder.placeholder(R.mipmap.head_mail);
            requestBuilder.error(R.mipmap.head_mail);//设置默认的图片

            ((LoveTransmitHolder)viewHolder).headTarget = requestBuilder.into(new DrawableImageTarget(this, viewHolder));
        }
        else
        {
            ((LoveTransmitHolder)viewHolder).headImage.setImageResource(R.mipmap.head_mail);
        }

        // The name falls back in order: a non-blank nickName, then the phone number masked by
        // PhoneUtils2, then empty text. For example, nickName "  " trims to empty, so a non-blank
        // mobileNum is shown masked instead.
        if(item.nickName != null && !TextUtils.isEmpty(item.nickName.trim()))
        {
            ((LoveTransmitHolder)viewHolder).nameText.setText(item.nickName);
        }
        else if(item.mobileNum != null && !TextUtils.isEmpty(item.mobileNum.trim()))
        {
            String phoneNum = PhoneUtils2.maskPhoneNumber(item.mobileNum);
            ((LoveTransmitHolder)viewHolder).nameText.setText(phoneNum);
        }
        else
        {
            ((LoveTransmitHolder)viewHolder).nameText.setText("");
        }

        //是否已停止传递（1：结束）
        if(1 == item.isStop) {
            ((LoveTransmitHolder)viewHolder).stateText.setText("已结束");
            ((LoveTransmitHolder)viewHolder).stateText.setBackground(activity.getResources().getDrawable(R.drawable.approve_no));
        } else {
            //认证状态
            if (0 == item.isAuth) {
                ((LoveTransmitHolder) viewHolder).stateText.setText("未认证");
                ((LoveTransmitHolder) viewHolder).stateText.setBackground(activity.getResources().getDrawable(R.drawable.approve_no));
            } else if (1 == item.isAuth) {
                ((LoveTransmitHolder) viewHolder).stateText.setText("进行中");
                ((LoveTransmitHolder) viewHolder).stateText.setBackground(activity.getResources().getDrawable(R.drawable.button_click_yellow));
            } else if (2 == item.isAuth) {
                ((LoveTransmitHolder) viewHolder).stateText.setText("认证失败");
                ((LoveTransmitHolder) viewHolder).stateText.setBackground(activity.getResources().getDrawable(R.drawable.approve_no));
            }
        }

        // A null or blank title writes empty text, which also wipes whatever a reused holder
        // showed before.
        if(item.title != null && !TextUtils.isEmpty(item.title.trim()))
        {
            ((LoveTransmitHolder)viewHolder).contentText.setText(item.title);
        }
        else
        {
            ((LoveTransmitHolder)viewHolder).contentText.setText("");
        }

        // Progress above 100 is clamped and written back into the model, so the item keeps the
        // capped value. For example, precent 135 gives a full bar and the label "100%".
        if(item.precent > 100)
        {
            item.precent = 100;
        }

        ((LoveTransmitHolder)viewHolder).progressBar.setProgress(item.precent);
        ((LoveTransmitHolder)viewHolder).progressValue.setText(item.precent + "%");

        ((LoveTransmitHolder)viewHolder).progressLayout.post(new ProgressMarginRunnable(this, viewHolder));

        //显示头像的九宫格
        if(item.headerPics != null && item.headerPics.size() > 0)
        {
            // A fresh HeadGridAdapter is built on each bind and wraps item.headerPics directly; a
            // null or empty list hides the grid with GONE instead.
            HeadGridAdapter gridAdapter = new HeadGridAdapter(activity, item.headerPics);
            ((LoveTransmitHolder)viewHolder).helpGrid.setAdapter(gridAdapter);
            ((LoveTransmitHolder)viewHolder).helpGrid.setVisibility(View.VISIBLE);
        }
        else
        {
            ((LoveTransmitHolder)viewHolder).helpGrid.setVisibility(View.GONE);
        }

        //显示多少人帮助他
        ((LoveTransmitHolder)viewHolder).helpNumText.setText("有" + item.friendNum + "位好友帮助了Ta");

        //查看帮助列表的点击事件
        ((LoveTransmitHolder)viewHolder).lookHelpLayout.setOnClickListener(new RescueHelpClickListener(this, item, position));
        //查看详情的点击事件
        ((LoveTransmitHolder)viewHolder).detailsText.setOnClickListener(new RescueDetailsClickListener(this, item));
        //继续传递的点击事件
        ((LoveTransmitHolder)viewHolder).continueText.setOnClickListener(new RescueShareClickListener(this, item));
    }

    /**
     * Caches the card's child views, looked up once when the holder is created, together with the
     * avatar request in flight.
     */
    class LoveTransmitHolder extends RecyclerView.ViewHolder {

        CircleImageView headImage;
        TextView nameText;
        TextView stateText;
        TextView contentText;
        ProgressBar progressBar;
        TextView progressValue;
        RelativeLayout progressLayout;
        MyGridView helpGrid;
        TextView helpNumText;
        LinearLayout lookHelpLayout;
        TextView detailsText;
        TextView continueText;
        LinearLayout itemLayout;
        /**
         * Set only when an avatar URL was loaded and reset to null right after Glide.clear, so a
         * non-null value means a request may still deliver to headImage.
         */
        DrawableImageTarget headTarget;

        /**
         * Each id must exist in item_love_transmit with the cast type; a type mismatch throws
         * ClassCastException here.
         */
        public LoveTransmitHolder(View itemView) {
            super(itemView);

            headImage = (CircleImageView)itemView.findViewById(R.id.iv_head);
            nameText = (TextView)itemView.findViewById(R.id.tv_name);
            stateText = (TextView)itemView.findViewById(R.id.tv_state);
            contentText = (TextView)itemView.findViewById(R.id.tv_content);
            progressBar = (ProgressBar)itemView.findViewById(R.id.progress);
            progressValue = (TextView)itemView.findViewById(R.id.tv_progress_value);
            progressLayout = (RelativeLayout)itemView.findViewById(R.id.ll_progress);
            helpGrid = (MyGridView)itemView.findViewById(R.id.grid_view);
            helpNumText = (TextView)itemView.findViewById(R.id.tv_help_num);
            lookHelpLayout = (LinearLayout)itemView.findViewById(R.id.ll_look_help_num);
            detailsText = (TextView)itemView.findViewById(R.id.tv_details);
            continueText = (TextView)itemView.findViewById(R.id.tv_continue_transmit);
            itemLayout = (LinearLayout)itemView.findViewById(R.id.item_layout);
        }
    }
}
