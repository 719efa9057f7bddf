/*
 * Shows the landing-page layout with no data setup and no presenter; it does not read the id and
 * pic extras it is started with.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.select;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;

public class LandingPageActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_landing_page;
    }

    @Override
    public void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
