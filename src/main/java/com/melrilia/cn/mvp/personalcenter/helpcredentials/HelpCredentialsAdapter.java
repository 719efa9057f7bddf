/*
 * Adapter for the plan rows, built on BaseLoadMoreAdapter. items is the activity's planList, and
 * bindContentViewHolder fills each row. Retry requests from the base class are forwarded to the
 * activity. Each bind installs fresh listeners that capture the row's model or position: recharge,
 * details, the help screen, the waiting-period popup and the whole-row tap. Those listeners read
 * this adapter's context to start activities.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.ImageUrlUtils;

import java.util.List;

/**
 * Plan rows with a footer block shown on the last row. Rows link to recharge, details, the
 * help screen and a waiting-period popup.
 */
public class HelpCredentialsAdapter extends BaseLoadMoreAdapter<HelpCredentialsModel> {

    /**
     * The click listeners in this package read this to build intents and call startActivity.
     */
    Context context;
    /**
     * Set through setOnItemClickListener and read by PositionClickListener at tap time. It stays
     * null until set.
     */
    OnItemClickListener itemClickListener;
    private OnRetryListener retryListener;

    public HelpCredentialsAdapter(Context context, List<HelpCredentialsModel> planList, OnRetryListener retryListener){
        this.context = context;
        // Stores the caller's list itself, with no copy, so later adds and clears by the activity
        // show up after a notify.
        items = planList;
        this.retryListener = retryListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new CredentialsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_credentials, parent, false));
    }

    @Override
    public void onRetry() {
        if (retryListener == null) {
            return;
        }
        retryListener.onRetry();
    }

    /**
     * Empty or null text fields are shown as blank, so a recycled row keeps no old text.
     */
    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder vh, int position) {
        // position indexes items directly. Beyond the text fields, the footer block is shown only
        // when position equals items.size() - 1 and is hidden otherwise, so a recycled row does
        // not keep it. All five listeners are replaced on every bind, so a reused view never acts
        // on its previous model.
        HelpCredentialsModel model = items.get(position);
        if(!TextUtils.isEmpty(model.username))
            ((CredentialsViewHolder)vh).nameTv.setText(model.username);
        else
            ((CredentialsViewHolder)vh).nameTv.setText("");
        // An empty day means no waiting period, and the row shows "正常" in the yellow colour.
        // Otherwise it shows the days left in colour 85; for example, day "5" gives "等待期还剩余5天".
        if(!TextUtils.isEmpty(model.day)) {
            ((CredentialsViewHolder)vh).waitTimeTv.setText("等待期还剩余" + model.day + "天");
            ((CredentialsViewHolder)vh).waitTimeTv.setTextColor(context.getResources().getColor(R.color.text_color_85));
        } else{
            ((CredentialsViewHolder)vh).waitTimeTv.setText("正常");
            ((CredentialsViewHolder)vh).waitTimeTv.setTextColor(context.getResources().getColor(R.color.text_color_yellow_fa));
        }
        if(!TextUtils.isEmpty(model.planName))
            ((CredentialsViewHolder)vh).planNameTv.setText(model.planName);
        else
            ((CredentialsViewHolder)vh).planNameTv.setText("");
        // A non-empty maxMoney goes through formatMoney and is shown as "最高" + amount + "元".
        // balance below gets the same formatting with only the "元" suffix.
        if(!TextUtils.isEmpty(model.maxMoney))
            ((CredentialsViewHolder)vh).planMoneyTv.setText("最高" + ImageUrlUtils.formatMoney(model.maxMoney) + "元");
        else
            ((CredentialsViewHolder)vh).planMoneyTv.setText("");
        if(!TextUtils.isEmpty(model.addTime))
            ((CredentialsViewHolder)vh).timeTv.setText(model.addTime);
        else
            ((CredentialsViewHolder)vh).timeTv.setText("");
        if(!TextUtils.isEmpty(model.balance))
            ((CredentialsViewHolder)vh).moneyTv.setText(ImageUrlUtils.formatMoney(model.balance) + "元");
        else
            ((CredentialsViewHolder)vh).moneyTv.setText("");

        //加载完所有列表显示底部布局
        if (position == items.size() - 1) {
            ((CredentialsViewHolder)vh).footerLl.setVisibility(View.VISIBLE);
        } else {
            ((CredentialsViewHolder)vh).footerLl.setVisibility(View.GONE);
        }

        ((CredentialsViewHolder)vh).rechargeTv.setOnClickListener(new RechargeClickListener(this, model));
        ((CredentialsViewHolder)vh).lookTv.setOnClickListener(new CredentialsDetailsClickListener(this, model));
        ((CredentialsViewHolder)vh).helpTv.setOnClickListener(new WaterHelpClickListener(this));
        ((CredentialsViewHolder)vh).waitTimeIv.setOnClickListener(new WaitTimeClickListener(this, model));
        ((CredentialsViewHolder)vh).itemLayout.setOnClickListener(new PositionClickListener(this, position));
    }

    /**
     * Looks up the row's views once per inflated item so each bind can reuse them without repeated
     * findViewById calls.
     */
    class CredentialsViewHolder extends RecyclerView.ViewHolder {

        TextView nameTv, waitTimeTv, planNameTv, planMoneyTv, timeTv, moneyTv;
        TextView rechargeTv, lookTv, helpTv;
        LinearLayout footerLl, itemLayout;
        ImageView waitTimeIv;

        public CredentialsViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            waitTimeTv = (TextView) itemView.findViewById(R.id.tv_wait_time);
            waitTimeIv = (ImageView) itemView.findViewById(R.id.iv_wait_time);
            planNameTv = (TextView) itemView.findViewById(R.id.tv_plan_name);
            planMoneyTv = (TextView) itemView.findViewById(R.id.tv_plan_money);
            timeTv = (TextView) itemView.findViewById(R.id.tv_time);
            moneyTv = (TextView) itemView.findViewById(R.id.tv_money);
            rechargeTv = (TextView) itemView.findViewById(R.id.tv_recharge);
            lookTv = (TextView) itemView.findViewById(R.id.tv_look);
            helpTv = (TextView) itemView.findViewById(R.id.tv_help);
            footerLl = (LinearLayout) itemView.findViewById(R.id.ll_footer);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        itemClickListener = listener;
    }

    public interface OnRetryListener {
        void onRetry();
    }

    /**
     * Shows a full-screen, focusable popup centred on screen. A background drawable is set because
     * PopupWindow needs one for outside taps and back to dismiss it on older Android versions. The
     * touch interceptor returns false, so it never consumes touches.
     */
    void showWaitTimeInfo(String planId){
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_credentials, null);
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setOutsideTouchable( true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setTouchable(true);
        window.setTouchInterceptor(new PopupTouchListener(this));
        // The sure button's listener is attached after the popup is shown. It captures this
        // window, so each popup closes only itself.
        window.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        ((TextView)contentView.findViewById(R.id.tv_sure)).setOnClickListener(new PopupDismissClickListener(this, window));
    }
}
