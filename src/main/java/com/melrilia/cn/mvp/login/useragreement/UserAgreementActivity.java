package com.melrilia.cn.mvp.login.useragreement;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.view.TopViewLayout;

/**
 * 用户协议
 */
public class UserAgreementActivity extends BaseActivity {

    /**
     * Bound from the layout returned by getLayoutId(); the field stays null until binding runs.
     */
    @BindView(R.id.topview)
    TopViewLayout mTopview;

    @Override
    protected int getLayoutId() {
        // Layout inflated for this screen.
        return R.layout.activity_user_agreement;
    }

    @Override
    public void initData() {
        // Lets the top bar's control close this activity.
        mTopview.setFinishActivity(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null: this screen has no presenter.
        return null;
    }
}
