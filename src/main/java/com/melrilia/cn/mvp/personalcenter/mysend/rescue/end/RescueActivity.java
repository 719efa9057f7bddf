/*
 * Screen that shows a title bar and hosts a WaterRescueFragment in the fragment container; it has
 * no presenter of its own.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.end;

import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueFragment;
import com.melrilia.cn.view.TopViewLayout;

public class RescueActivity extends BaseActivity {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitle("滴水救助");
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        // Looking up the "hlpe" tag first keeps a second fragment from being added when the
        // activity is recreated and the fragment manager restores the earlier one.
        if (getSupportFragmentManager().findFragmentByTag("hlpe") == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            WaterRescueFragment waterRescueFragment = new WaterRescueFragment();
            fragmentTransaction.add(R.id.fragment, waterRescueFragment, "hlpe");
            fragmentTransaction.commit();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
