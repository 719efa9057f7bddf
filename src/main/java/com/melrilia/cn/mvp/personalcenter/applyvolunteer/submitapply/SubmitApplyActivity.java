/*
 * Static apply-submitted screen: it only wires the top bar's back action to close itself.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.submitapply;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.view.TopViewLayout;

public class SubmitApplyActivity extends BaseActivity {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_apply;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, because this screen makes no requests.
        return null;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
    }
}
