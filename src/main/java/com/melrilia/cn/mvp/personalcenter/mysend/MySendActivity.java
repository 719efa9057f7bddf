/*
 * Hosts a two-page tab screen. initViews styles the top bar and the tab strip, then builds the
 * MyRescueFragment and MyBlessFragment pages. It hands those pages and their titles to a
 * TabPagerAdapter that drives the ViewPager. The tab strip is attached to the pager only after the
 * pager has its adapter. No presenter backs this screen, so createPresenter returns null.
 */
package com.melrilia.cn.mvp.personalcenter.mysend;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.adapter.TabPagerAdapter;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.personalcenter.mysend.bless.MyBlessFragment;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.MyRescueFragment;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.view.PagerSlidingTabStrip;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;

public class MySendActivity extends BaseActivity {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tab)
    PagerSlidingTabStrip mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    private String mRescueTitle = "项目管理";
    private String mBlessTitle = "祈福管理";

    ArrayList<Fragment> mFragments;
    TabPagerAdapter mPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_send;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        mTab.setNormalColor(ContextCompat.getColor(context,R.color.white_4d));
        mTab.setSelectColor(ContextCompat.getColor(context,R.color.white));
        mTab.setIndicatorColor(ContextCompat.getColor(context,R.color.white));
        // Indicator sizes are given in dp and converted to pixels for the current screen density:
        // 20 dp wide and 2 dp high.
        int indicatorWidth = DensityUtil.dp2px(getResources( ), 20f);
        mTab.setIndicatorWidth(indicatorWidth);
        int indicatorHeight = DensityUtil.dp2px(getResources( ), 2f);
        mTab.setIndicatorHeight(indicatorHeight);
        mTab.setUnderlineColor(ContextCompat.getColor(context,R.color.transparent));
        mTab.setDividerColor(ContextCompat.getColor(context,R.color.white_4d));

        mFragments = new ArrayList<>( );
        // The adapter pairs titles and mFragments by index, so the rescue title labels the first
        // page and the bless title labels the second; adding a page means adding to both in the
        // same order.
        String[] titles = {mRescueTitle,mBlessTitle};
        mFragments.add(new MyRescueFragment( ));
        mFragments.add(new MyBlessFragment( ));
        mPagerAdapter = new TabPagerAdapter(getSupportFragmentManager( ), mFragments, titles);
        mViewpager.setAdapter(mPagerAdapter);
        mTab.setViewPager(mViewpager);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
