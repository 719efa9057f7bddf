/*
 * Draws each settlement record as a row showing its month, project count, total, reward and a
 * status button, with the footer handling coming from BaseLoadMoreAdapter. Taps go to small
 * listener classes that call back into this adapter. For status "0", a confirmation popup opens
 * whose settle button reports the position to the balance listener. For status "1", a processing
 * notice opens. A footer retry calls the load-more listener. The item list is the caller's own
 * instance, so the caller's changes show after notifyDataSetChanged.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;

import java.util.List;

/**
 * 业绩列表
 */

public class AchievementAdapter extends BaseLoadMoreAdapter<AchievementModel>{
    private AdapterLoadMoreListener loadMoreListener;
    /**
     * Package-private so that AchievementItemClickListener and BalanceConfirmListener can read it.
     */
    AdapterBalanceListener balanceListener;
    private Context context;
    /**
     * Package-private and read by ItemClickListener. While it is null, row taps do nothing.
     */
    AdapterItemClickListener itemClickListener;

    public interface AdapterLoadMoreListener {
        void onLoadMore();
    }

    public interface AdapterBalanceListener {
        void onBalanceClick(View view, int position);
    }
    public interface AdapterItemClickListener{
        void onItemClick(View view , int position);
    }

    public AchievementAdapter(Context context, List<AchievementModel> list, AdapterLoadMoreListener loadMoreListener,
                              AdapterBalanceListener balanceListener) {
        this.context = context;
        // The caller's list is kept, not a copy, so the activity's appends and clears show up
        // here.
        this.items = list;
        this.loadMoreListener = loadMoreListener;
        this.balanceListener = balanceListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new AchievementViewHolder(LayoutInflater.from(context).inflate(R.layout.item_achievement, parent, false));
    }

    @Override
    public void onRetry() {
        // With no listener set, a retry does nothing.
        if (loadMoreListener == null) {
            return;
        }
        loadMoreListener.onLoadMore();
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AchievementModel model = items.get(position);
        // Every text is set on each bind, including the empty case, so a recycled holder never
        // shows the previous row's text.
        if (!TextUtils.isEmpty(model.clearMonth)) {
            ((AchievementViewHolder)holder).timeTv.setText(model.clearMonth);
        } else {
            ((AchievementViewHolder)holder).timeTv.setText("");
        }
        if (!TextUtils.isEmpty(model.projectNum)) {
            ((AchievementViewHolder)holder).numberTv.setText("项目个数：" + model.projectNum + "个");
        } else {
            ((AchievementViewHolder)holder).numberTv.setText("项目个数：");
        }
        if (!TextUtils.isEmpty(model.projectMoney)) {
            ((AchievementViewHolder)holder).achievementTv.setText("项目总业绩：" + ImageUrlUtils.formatMoney(model
                    .projectMoney) + "元");
        } else {
            ((AchievementViewHolder)holder).achievementTv.setText("项目总业绩：");
        }
        if (!TextUtils.isEmpty(model.rewardMoney)) {
            ((AchievementViewHolder)holder).moneyTv.setText(ImageUrlUtils.formatMoney(model.rewardMoney) + "元");
        } else {
            ((AchievementViewHolder)holder).moneyTv.setText("");
        }
        // The status picks the button: "0" is an enabled settle button, "1" is an enabled
        // in-progress button that opens the notice, and "2" is disabled. Any other value leaves
        // the button as the holder's previous bind left it.
        if ("0".equals(model.status)) {
            // 结算按钮
            ((AchievementViewHolder)holder).stateTv.setText("结算");
            ((AchievementViewHolder)holder).stateTv.setEnabled(true);
            ((AchievementViewHolder)holder).stateTv.setBackground(context.getResources().getDrawable(R
                    .drawable.button_click));
        } else if ("1".equals(model.status)) {
            // 结算中按钮
            ((AchievementViewHolder)holder).stateTv.setText("结算中...");
            ((AchievementViewHolder)holder).stateTv.setEnabled(true);
            ((AchievementViewHolder)holder).stateTv.setBackground(context.getResources().getDrawable(R
                    .drawable.button_click));
        } else if ("2".equals(model.status)) {
            // 已结算按钮
            ((AchievementViewHolder)holder).stateTv.setText("已结算");
            ((AchievementViewHolder)holder).stateTv.setEnabled(false);
            ((AchievementViewHolder)holder).stateTv.setBackground(context.getResources().getDrawable(R
                    .drawable.button_no_click));
        }
        ((AchievementViewHolder)holder).stateTv.setOnClickListener(new AchievementItemClickListener(this,
                model, position));
        //item点击
        ((AchievementViewHolder)holder).itemLayout.setOnClickListener(new ItemClickListener(this, position));
    }

    /**
     * Looks up the row's views once per holder, so binding only sets texts and listeners.
     */
    class AchievementViewHolder extends RecyclerView.ViewHolder {
        TextView timeTv;
        TextView numberTv;
        TextView achievementTv;
        TextView moneyTv;
        TextView stateTv;
        LinearLayout itemLayout;

        public AchievementViewHolder(View itemView) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.tv_time);
            numberTv = itemView.findViewById(R.id.tv_number);
            achievementTv = itemView.findViewById(R.id.tv_achievement);
            moneyTv = itemView.findViewById(R.id.tv_money);
            stateTv = itemView.findViewById(R.id.tv_state);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    /**
     * Shows a full-screen confirmation popup. The month shown is the part of clearMonth between
     * the first 年 and any next one; for example, "A年B" gives "B". The money is shown as received,
     * without formatMoney.
     */
    void showBalanceTips(String clearMonth, String money, final int position) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.layout_popup_balance_tips, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);// 设置sPopupWindow外部可点击
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 设置 sPopupWindow的背景
        popupWindow.setTouchable(true); // 设置sPopupWindow可触摸
        popupWindow.setTouchInterceptor(new AdapterTouchListener(this));
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        TextView contentTv = popupView.findViewById(R.id.tv_content);
        contentTv.setText("您正在申请" +clearMonth.split("年")[1] + "份业绩回报" + money +
                "元，申请结算后所涉及项目新增筹款额不再进行统计和二次结算，是否继续申请？");
        // The tv_sure view only dismisses the popup here; settling is done through tv_balance.
        TextView cancelTv = popupView.findViewById(R.id.tv_sure);
        cancelTv.setOnClickListener(new ConfirmDismissListener(this, popupWindow));
        TextView balanceTv = popupView.findViewById(R.id.tv_balance);
        // The position is captured now and reported to balanceListener only if the user confirms.
        balanceTv.setOnClickListener(new BalanceConfirmListener(this, position, popupWindow));
    }

    /**
     * Opened by tapping an in-progress row. The expected finish text is built from
     * DensityUtil.addDays(applyTime, "3").
     */
    void showBalanceProcessing(String applyTime) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.layout_popup_balance, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);// 设置sPopupWindow外部可点击
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 设置 sPopupWindow的背景
        popupWindow.setTouchable(true); // 设置sPopupWindow可触摸
        popupWindow.setTouchInterceptor(new BalanceTouchListener(this));
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        TextView timeTv = popupView.findViewById(R.id.tv_time);
        String time = "您提交的申请正在结算，预计" + DensityUtil.addDays(applyTime, "3") + "前完成处理，请耐心等待！";
        timeTv.setText(time);
        TextView sureTv = popupView.findViewById(R.id.tv_sure);
        sureTv.setOnClickListener(new CloseButtonListener(this, popupWindow));
    }
}
