/*
 * Shows a title bar and hosts one WaterBlessFragment, with no presenter of its own. initViews sets
 * the title bar's back action, title text and color. It then adds the fragment to the
 * R.id.fragment container under the tag "hlpe", unless a fragment with that tag is already there.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless.end;

import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.waterlove.bless.WaterBlessFragment;
import com.melrilia.cn.view.TopViewLayout;

public class BlessActivity extends BaseActivity {

    @BindView(R.id.topview)
    TopViewLayout mTopview;

    @Override
    protected BasePresenter createPresenter() {
        // Returning null leaves this screen without a presenter, so the hosted fragment does all
        // the content work.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitle("滴水祈福");
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        // When the activity is recreated, the fragment manager restores the tagged fragment
        // itself, and this check keeps a second copy from being added.
        if (getSupportFragmentManager().findFragmentByTag("hlpe") == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment, new WaterBlessFragment(), "hlpe");
            transaction.commit();
        }
    }
}
