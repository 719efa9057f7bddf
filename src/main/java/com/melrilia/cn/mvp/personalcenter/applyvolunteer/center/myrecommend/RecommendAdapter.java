/*
 * Binds recommendation records into recycler rows and opens the call dialog and the change-phone
 * popup that those rows lead to. Each bind reads one RecommendModel from the inherited items list
 * by position. It fills the state labels, avatar, name, certifier count, status, up to three
 * pictures, progress and amounts. It then attaches new click listeners that carry this adapter
 * together with the model or position. The holder keeps its avatar's Glide target so the next bind
 * can clear it, and the change-phone popup is built once and kept for reuse.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterlove.rescue.details.ImageGridAdapter;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.RoundLabelTextView;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends BaseLoadMoreAdapter<RecommendModel> {
    /**
     * Package-visible so that helper classes built with this adapter can reach it;
     * PhoneCallClickListener reads it for the permission check and the call.
     */
    Activity activity;
    /**
     * Null until the first showUpdatePhonePopup call, which creates it. Later calls reuse the same
     * window.
     */
    PopupWindow phonePopup;
    /**
     * Called only from onRetry. It may be null, in which case a retry does nothing.
     */
    private RefreshListener listener;
    /**
     * Stored by setItemClickListener but not read in this class. It is package-visible for the
     * helper listeners that receive the adapter.
     */
    ItemClickListener itemClickListener;

    /**
     * The caller's list becomes items by reference, not by copy. Binding later writes a clamped
     * precent back into its models.
     */
    public RecommendAdapter(Activity activity, List<RecommendModel> data, RefreshListener refreshListener) {
        this.activity = activity;
        this.items = data;
        this.listener = refreshListener;
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int pos);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_my_recommend, parent, false));
    }

    @Override
    public void onRetry() {
        if (listener == null) {
            return;
        }
        listener.onRefresh();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Looks up each view once per inflated row so that binding only sets values. headTarget starts
     * null and is set only when an avatar load starts.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RoundLabelTextView stateLabel1;
        RoundLabelTextView stateLabel2;
        RoundLabelTextView stateLabel3;
        CircleImageView headImage;
        TextView nameText;
        TextView approveText;
        TextView stateText;
        TextView contentText;
        ProgressBar progressBar;
        TextView progressValueText;
        TextView progressPointText;
        RelativeLayout progressLayout;

        TextView totalText;
        TextView raisedText;
        TextView supportText;

        TextView blessText;
        TextView loveMoneyText;

        TextView timeText;
        TextView updatePhoneText;
        TextView phoneText;
        TextView lookText;

        MyGridView lookPicGrid;
        LinearLayout rescueLayout;
        LinearLayout blessLayout;
        LinearLayout itemLayout;
        RecommendImageTarget headTarget;

        public ViewHolder(View itemView) {
            super(itemView);
            stateLabel1 = (RoundLabelTextView) itemView.findViewById(R.id.tv_balance_state1);
            stateLabel2 = (RoundLabelTextView) itemView.findViewById(R.id.tv_balance_state2);
            stateLabel3 = (RoundLabelTextView) itemView.findViewById(R.id.tv_balance_state3);
            headImage = (CircleImageView) itemView.findViewById(R.id.iv_head);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            approveText = (TextView) itemView.findViewById(R.id.tv_approve);
            stateText = (TextView) itemView.findViewById(R.id.tv_state);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progesss);
            progressValueText = (TextView) itemView.findViewById(R.id.tv_progress_value);
            progressPointText = (TextView) itemView.findViewById(R.id.tv_progress_point);
            progressLayout = (RelativeLayout) itemView.findViewById(R.id.ll_progress);
            totalText = (TextView) itemView.findViewById(R.id.tv_total);
            raisedText = (TextView) itemView.findViewById(R.id.tv_raised);
            supportText = (TextView) itemView.findViewById(R.id.tv_support);
            blessText = (TextView) itemView.findViewById(R.id.tv_bless);
            loveMoneyText = (TextView) itemView.findViewById(R.id.tv_love_money);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            updatePhoneText = (TextView) itemView.findViewById(R.id.tv_update_phone);
            phoneText = (TextView) itemView.findViewById(R.id.tv_phone);
            lookText = (TextView) itemView.findViewById(R.id.tv_look);
            lookPicGrid = (MyGridView) itemView.findViewById(R.id.grid_look_pic);
            rescueLayout = (LinearLayout) itemView.findViewById(R.id.ll_rescue);
            blessLayout = (LinearLayout) itemView.findViewById(R.id.ll_bless);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rows are recycled, so the steps below reset or overwrite view state from the model.
        // isClear "0", "1" or "2" shows only the first, second or third label respectively, and a
        // null isClear hides all three.
        RecommendModel model = items.get(position);
        if (model.isClear != null) {
            if ("0".equals(model.isClear)) {
                ((ViewHolder) holder).stateLabel1.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).stateLabel2.setVisibility(View.GONE);
                ((ViewHolder) holder).stateLabel3.setVisibility(View.GONE);
            } else if ("1".equals(model.isClear)) {
                ((ViewHolder) holder).stateLabel1.setVisibility(View.GONE);
                ((ViewHolder) holder).stateLabel2.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).stateLabel3.setVisibility(View.GONE);
            } else if ("2".equals(model.isClear)) {
                ((ViewHolder) holder).stateLabel1.setVisibility(View.GONE);
                ((ViewHolder) holder).stateLabel2.setVisibility(View.GONE);
                ((ViewHolder) holder).stateLabel3.setVisibility(View.VISIBLE);
            }
        } else {
            ((ViewHolder) holder).stateLabel1.setVisibility(View.GONE);
            ((ViewHolder) holder).stateLabel2.setVisibility(View.GONE);
            ((ViewHolder) holder).stateLabel3.setVisibility(View.GONE);
        }

        // A load still pending for the holder's previous row is cancelled first.
        if (((ViewHolder) holder).headTarget != null) {
            com.bumptech.glide.Glide.clear(((ViewHolder) holder).headTarget);
            ((ViewHolder) holder).headTarget = null;
        }
        // The target ignores Glide's placeholder and error, so the row shows head_mail first. A row
        // without a member or headerPic keeps head_mail.
        ((ViewHolder) holder).headImage.setImageResource(R.mipmap.head_mail);
        // A load starts only when the member exists and headerPic is non-empty. The URL is
        // AppConstants.picHost with headerPic appended directly, so any separator must come from
        // one of the two. The returned target is kept on the holder so a later bind can clear it.
        if (model.member != null) {
            if (!TextUtils.isEmpty(model.member.headerPic)) {
                DrawableTypeRequest<String> requestBuilder = com.bumptech.glide.Glide.with(activity)
                        .load(AppConstants.picHost + model.member.headerPic);
                requestBuilder.placeholder(R.mipmap.head_mail);
                requestBuilder.error(R.mipmap.head_mail);
                ((ViewHolder) holder).headTarget = requestBuilder.into(
                        new RecommendImageTarget(this, holder));
            }
        }

        // The nickname is preferred. If it is empty, the mobile number is shown in the form
        // PhoneUtils2.maskPhoneNumber returns. If both are empty, or member is null, nameText is
        // not set here.
        if (model.member != null) {
            if (!TextUtils.isEmpty(model.member.nickName)) {
                ((ViewHolder) holder).nameText.setText(model.member.nickName);
            } else if (model.member != null && !TextUtils.isEmpty(model.member.mobile)) {
                ((ViewHolder) holder).nameText.setText(PhoneUtils2.maskPhoneNumber(model.member.mobile));
            }
        }

        // A count of zero uses the text_color_4a colour and any other count uses text_color_f10.
        // The count itself is shown as plain digits, for example 3 becomes "3".
        if (model.certifierCount == 0) {
            ((ViewHolder) holder).approveText.setTextColor(activity.getResources().getColor(R.color.text_color_4a));
        } else {
            ((ViewHolder) holder).approveText.setTextColor(activity.getResources().getColor(R.color.text_color_f10));
        }
        ((ViewHolder) holder).approveText.setText(model.certifierCount + "");

        // isStop equal to 1 overrides the authentication state and shows the ended label.
        // Otherwise isAuth 0, 1 or 2 picks the text and background. Only 1 gets the yellow
        // clickable background.
        if (1 == model.isStop) {
            ((ViewHolder) holder).stateText.setText("已结束");
            ((ViewHolder) holder).stateText.setBackground(activity.getResources().getDrawable(R.drawable.button_no_click));
        } else {
            // 认证状态（0待认证,1已认证中,2认证失败）
            if (0 == model.isAuth) {
                ((ViewHolder) holder).stateText.setText("未认证");
                ((ViewHolder) holder).stateText.setBackground(activity.getResources().getDrawable(R.drawable.button_no_click));
            } else if (1 == model.isAuth) {
                ((ViewHolder) holder).stateText.setText("进行中");
                ((ViewHolder) holder).stateText.setBackground(activity.getResources().getDrawable(R.drawable.button_click_yellow));
            } else if (2 == model.isAuth) {
                ((ViewHolder) holder).stateText.setText("认证失败");
                ((ViewHolder) holder).stateText.setBackground(activity.getResources().getDrawable(R.drawable.button_no_click));
            }
        }

        if (!TextUtils.isEmpty(model.title)) {
            ((ViewHolder) holder).contentText.setText(model.title);
        }

        // A null or empty list hides the grid. Otherwise a new ImageGridAdapter gets a fresh list
        // of at most three pictures, so a later change to model.pics does not change the grid.
        if (model.pics != null) {
            List<String> allPics = new ArrayList<>();
            List<String> pics = new ArrayList<>();
            allPics.addAll(model.pics);
            if (model.pics.size() > 0) {
                // show at most the first three pictures
                if (model.pics.size() > 3) {
                    // For five pictures this copies indices 0, 1 and 2. A list of three or fewer
                    // is copied whole through allPics.
                    for (int i = 0; i < 3; i++) {
                        pics.add(model.pics.get(i));
                    }
                } else {
                    pics.addAll(allPics);
                }
                ImageGridAdapter adapter = new ImageGridAdapter(activity, pics, (((ViewHolder) holder).lookPicGrid));
                ((ViewHolder) holder).lookPicGrid.setAdapter(adapter);
                ((ViewHolder) holder).lookPicGrid.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).lookPicGrid.setVisibility(View.GONE);
            }
        } else {
            ((ViewHolder) holder).lookPicGrid.setVisibility(View.GONE);
        }

        // The clamp is written back into the model, so a value of 130 stays 100 on later binds and
        // shows as "100%". Values under 100 pass through unchanged.
        if (model.precent > 100) {
            model.precent = 100;
        }
        ((ViewHolder) holder).progressBar.setProgress(model.precent);
        ((ViewHolder) holder).progressValueText.setText(model.precent + "%");
        ((ViewHolder) holder).progressLayout.post(new PaddedProgressRunnable(this, holder));
        ((ViewHolder) holder).progressPointText.post(new ProgressRunnable(this, holder));

        // itemType 0 shows the rescue layout with target, raised and supporter figures. Any other
        // value shows the bless layout. Both use totalNum and totalMoney, and money strings go
        // through ImageUrlUtils.formatMoney.
        if (model.itemType == 0) {
            ((ViewHolder) holder).rescueLayout.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).blessLayout.setVisibility(View.GONE);
            // Each text is set only when its value is non-empty. An empty value leaves whatever
            // the recycled view already showed.
            if (!TextUtils.isEmpty(model.totalAmount)) {
                ((ViewHolder) holder).totalText.setText(ImageUrlUtils.formatMoney(model.totalAmount));
            }

            if (!TextUtils.isEmpty(model.totalMoney)) {
                ((ViewHolder) holder).raisedText.setText(ImageUrlUtils.formatMoney(model.totalMoney));
            }

            if (!TextUtils.isEmpty(model.totalNum)) {
                ((ViewHolder) holder).supportText.setText(model.totalNum);
            }

        } else {
            ((ViewHolder) holder).rescueLayout.setVisibility(View.GONE);
            ((ViewHolder) holder).blessLayout.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(model.totalNum)) {
                ((ViewHolder) holder).blessText.setText(model.totalNum);
            }

            if (!TextUtils.isEmpty(model.totalMoney)) {
                ((ViewHolder) holder).loveMoneyText.setText(ImageUrlUtils.formatMoney(model.totalMoney));
            }
        }

        // Also set only when non-empty, like the amounts.
        if (!TextUtils.isEmpty(model.time)) {
            ((ViewHolder) holder).timeText.setText(model.time);
        }

        // Enabled only when isEditMobile is exactly 1. Visibility is decided separately below from
        // whether a mobile number exists, so the button can show while disabled.
        if (1 == model.isEditMobile) {
            ((ViewHolder) holder).updatePhoneText.setEnabled(true);
        } else {
            ((ViewHolder) holder).updatePhoneText.setEnabled(false);
        }

        // The button shows only when a member with a non-empty mobile exists.
        if (model.member != null && !TextUtils.isEmpty(model.member.mobile)) {
            ((ViewHolder) holder).updatePhoneText.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).updatePhoneText.setVisibility(View.GONE);
        }

        ((ViewHolder) holder).updatePhoneText.setOnClickListener(new EditPhoneClickListener(this, model, position));
        ((ViewHolder) holder).phoneText.setOnClickListener(new CallPhoneClickListener(this, model));
        ((ViewHolder) holder).lookPicGrid.setOnItemClickListener(new PositionItemClickListener(this, position));
        ((ViewHolder) holder).lookText.setOnClickListener(new WithdrawClickListener(this, model));
        ((ViewHolder) holder).itemLayout.setOnClickListener(new PositionClickListener(this, position));
    }

    /**
     * The positive button hands the number to PhoneCallClickListener, which checks the call
     * permission before dialing. The negative button has no listener, so tapping it only closes
     * the dialog.
     */
    void showCallDialog(final String phone) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
        builder.setTitle("是否拨打电话");
        builder.setMessage(phone);
        builder.setPositiveButton("拨打", new PhoneCallClickListener(this, phone));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    final void showUpdatePhonePopup() {
        View popupView;
        if (phonePopup == null) {
            popupView = LayoutInflater.from(activity).inflate(R.layout.layout_popup_update_phone, null);
            // The popup fills the screen and is focusable. Combined with the background drawable
            // and outside-touchable flag set next, touches outside its content can dismiss it.
            phonePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            phonePopup.setOutsideTouchable(true);
            phonePopup.setBackgroundDrawable(new BitmapDrawable());
            phonePopup.setTouchable(true);
            // Touch events reach TouchIgnoreListener, which is built with this adapter, before the
            // popup's own handling.
            phonePopup.setTouchInterceptor(new TouchIgnoreListener(this));
        } else {
            popupView = phonePopup.getContentView();
        }

        // The popup is anchored to its own content view and centred with no offset.
        phonePopup.showAtLocation(popupView, Gravity.CENTER, 0, 0);

        ((TextView) popupView.findViewById(R.id.tv_sure)).setOnClickListener(new DismissClickListener(this));

    }
}
