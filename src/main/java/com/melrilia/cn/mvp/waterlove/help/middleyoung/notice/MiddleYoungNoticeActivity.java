/*
 * Shows the plan name and disease text passed in the launching intent, and offers two actions from
 * one click handler fed by the generated binding's listeners. The tv_inconformity view opens a
 * full-screen popup whose confirm button leads to the main screen and whose cancel button only
 * closes it. The tv_next view opens AddMemberActivity when logged in and LoginActivity otherwise.
 */
package com.melrilia.cn.mvp.waterlove.help.middleyoung.notice;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.waterlove.help.PlanModel;
import com.melrilia.cn.mvp.waterlove.help.addmember.AddMemberActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.view.TopViewLayout;

public class MiddleYoungNoticeActivity extends BaseActivity {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_plan)
    TextView mPlanTv;
    @BindView(R.id.tv_plan_desc)
    TextView mPlanDescTv;

    /**
     * Read from the "model" extra. It may be null, in which case the text views keep their layout
     * defaults and no extra is forwarded to AddMemberActivity.
     */
    private PlanModel plan;

    @Override
   protected int getLayoutId() {
        // Sets a transparent status bar color as a side effect before returning the layout id.
        setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_middle_young_notice;
    }

    @Override
    public void initData() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));
        plan = getIntent().getParcelableExtra("model");
        if (plan != null) {
            mPlanTv.setText(plan.name);
            mPlanDescTv.setText(plan.disease);
        }

    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter, so nothing here may call one.
        return null;
    }


    private void showInconformityPopup() {
        View popupView = LayoutInflater.from(context).inflate(R.layout.layout_popup_inconformity, null);
        // Fills the screen, and the fourth argument makes the popup focusable so it takes key and
        // touch focus from the activity.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //点击外部控件就会消失
        popupWindow.setOutsideTouchable(true);
        //设置取消背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置监听
        popupWindow.setTouchable(true);
        // The interceptor returns false, so touches reach the popup's own handling.
        popupWindow.setTouchInterceptor(new PopupTouchListener(this));
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        TextView sureTv = popupView.findViewById(R.id.tv_sure);
        // Each button listener holds this popup instance so it can dismiss it. They are attached
        // after showing, which is fine because taps come later.
        sureTv.setOnClickListener(new PopupConfirmListener(this, popupWindow));
        TextView cancelTv = popupView.findViewById(R.id.tv_cancel);
        cancelTv.setOnClickListener(new PopupCancelListener(this, popupWindow));
    }

    @OnClick({R.id.tv_inconformity, R.id.tv_next})
    void click(View view) {
        // Only the tv_next branch uses this intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_inconformity:
                showInconformityPopup();
                break;
            case R.id.tv_next:
                // Logged in means the stored flag is true and the token is not empty. A null token
                // also passes, since only an empty token fails the equals test.
                if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    intent.setClass(context, AddMemberActivity.class);
                    if (plan != null) {
                        intent.putExtra("model", plan);
                    }
                } else {
                    intent.setClass(context, LoginActivity.class);
                }
                startActivity(intent);
                break;
        }
    }
}
