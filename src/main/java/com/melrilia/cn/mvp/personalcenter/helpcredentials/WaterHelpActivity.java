/*
 * Hosts WaterHelpFragment in the fragment container of a shared layout, under a top bar that
 * closes the screen. No presenter is used.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.waterlove.help.WaterHelpFragment;
import com.melrilia.cn.view.TopViewLayout;

public class WaterHelpActivity extends BaseActivity {

    @BindView(R.id.topview)
    TopViewLayout mTopview;

    @Override
    public void initViews() {

        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        // The tag check stops a recreated activity from adding a second fragment, because the
        // fragment manager has already restored the first one.
        if (getSupportFragmentManager().findFragmentByTag("hlp") == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment, new WaterHelpFragment(), "hlp");
            transaction.commit();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment;
    }
}
