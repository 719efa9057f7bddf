/*
 * Sets up a screen that inflates its layout and configures the top bar, which gets this activity
 * to finish and a title colour from resources. No presenter is created, so the screen loads no
 * data.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.refundschedule;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.view.TopViewLayout;

//退款进度


public class RefundScheduleActivity extends BaseActivity {

    @BindView(R.id.topview)
    TopViewLayout mTopview;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_schedule;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {

        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));


    }
}
