/*
 * Shows a screen with a fixed layout and a bound top bar that can finish the activity and has a
 * recolored title; createPresenter returns null, so the screen has no presenter.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit.track;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.view.TopViewLayout;

public class PublicWelfareTrackActivity extends BaseActivity {

    @BindView(R.id.topview)
    TopViewLayout mTopview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_welfare_track;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
