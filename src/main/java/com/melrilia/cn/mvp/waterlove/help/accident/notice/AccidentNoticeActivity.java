/*
 * Shows the plan received under the "model" extra and sends both of the screen's buttons through
 * click(). The nonconformity button opens a full-screen confirmation popup, whose buttons are
 * handled by ConfirmClickListener and CancelClickListener. The next button goes on to member entry
 * or to login. initView reads the plan once and keeps it in plan, so click() can forward that same
 * object to AddMemberActivity.
 */
package com.melrilia.cn.mvp.waterlove.help.accident.notice;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.waterlove.help.PlanModel;
import com.melrilia.cn.mvp.waterlove.help.addmember.AddMemberActivity;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.view.TopViewLayout;

public class AccidentNoticeActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen runs without a presenter.
        return null;
    }

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_plan)
    TextView mPlanTv;
    @BindView(R.id.tv_plan_desc)
    TextView mPlanDescTv;

    private PlanModel plan;

    private void showInconformityPopup() {

        // Inflated with a null parent, so the layout root's own size params are dropped and the
        // window's MATCH_PARENT size decides the popup size.
        View popupView = LayoutInflater.from(context).inflate(R.layout.layout_popup_inconformity, null);

        final PopupWindow window = new PopupWindow(popupView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);

        window.setOutsideTouchable(true);
        // The background is set together with setOutsideTouchable because on older Android
        // versions a PopupWindow with no background ignores outside touches.
        window.setBackgroundDrawable(new BitmapDrawable());

        window.setTouchable(true);
        // The interceptor always returns false, so each touch still reaches the popup's normal
        // handling.
        window.setTouchInterceptor(new OutsideTouchListener(AccidentNoticeActivity.this));

        window.showAtLocation(popupView, Gravity.CENTER, 0, 0);

        // Listeners are attached after the window is shown; both get the window so either button
        // can dismiss it.
        TextView sureTv = popupView.findViewById(R.id.tv_sure);
        sureTv.setOnClickListener(new ConfirmClickListener(AccidentNoticeActivity.this, window));
        TextView cancelTv = popupView.findViewById(R.id.tv_cancel);
        cancelTv.setOnClickListener(new CancelClickListener(AccidentNoticeActivity.this, window));
    }


    @OnClick({R.id.tv_inconformity, R.id.tv_next})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_inconformity:
                showInconformityPopup();
                break;
            case R.id.tv_next:
                Intent intent = new Intent();
                // Member entry needs both the stored login flag and a non-empty in-memory token.
                // Example: the flag is true but the token is "", so the user goes to LoginActivity
                // and the plan is not forwarded.
                if (PreferenceHelper.getInstance(context).
                        getBoolean(AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)) {
                    intent.setClass(context, AddMemberActivity.class);
                    // With no plan, the extra is left out and AddMemberActivity reads a null
                    // "model".
                    if (plan != null) {
                        intent.putExtra("model", plan);
                    }
                } else {
                    intent.setClass(context, LoginActivity.class);
                }
                startActivity(intent);
                break;
            default:
        }

    }

    @Override
    protected int getLayoutId() {
        // Also applies the transparent status bar colour whenever the layout id is requested.
        setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_accident_notice;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));
        // Kept for click(); with no extra, the plan text views keep whatever the layout gives
        // them.
        plan = getIntent().getParcelableExtra("model");
        if (plan != null) {
            mPlanTv.setText(plan.name);
            mPlanDescTv.setText(plan.disease);
        }
    }
}
