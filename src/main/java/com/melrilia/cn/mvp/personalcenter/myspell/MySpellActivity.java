/*
 * Hosts a three-tab pager of group lists for statuses 2, 0 and 1. initViews styles the tab strip,
 * builds one MySpellFragment per status and binds them with their titles through TabPagerAdapter.
 * The activity has no presenter of its own, and each fragment loads its own data.
 */
package com.melrilia.cn.mvp.personalcenter.myspell;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.adapter.TabPagerAdapter;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.personalcenter.myspell.send.MySpellFragment;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.view.PagerSlidingTabStrip;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;

public class MySpellActivity extends BaseActivity {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tab)
    PagerSlidingTabStrip mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    Resources resources;
    /**
     * The adapter and fragment list are kept as fields; the list is filled once in initViews.
     */
    TabPagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments;

    /**
     * Tab labels, used in the same order as the fragments list; the first label carries
     * surrounding spaces as part of its text.
     */
    private String titleAll = " 全部  ";
    private String titleSent = "发起的";
    private String titleJoined = "加入的";

    private MySpellFragment firstFragment;
    private MySpellFragment secondFragment;
    private MySpellFragment thirdFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_spell;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        resources = getResources();
        mTab.setNormalColor(ContextCompat.getColor(context, R.color.white_4d));
        mTab.setSelectColor(ContextCompat.getColor(context, R.color.white));
        mTab.setIndicatorColor(ContextCompat.getColor(context, R.color.white));
        int indicatorWidth = DensityUtil.dp2px(getResources(), 20);
        mTab.setIndicatorWidth(indicatorWidth);
        int paddingLeftRight = DensityUtil.dp2px(getResources(), 12);
        mTab.setTabPaddingLeftRight(paddingLeftRight);
        int indicatorHeight = DensityUtil.dp2px(getResources(), 2);
        mTab.setIndicatorHeight(indicatorHeight);
        // The underline and divider are set transparent, so only the indicator marks the selected
        // tab.
        mTab.setUnderlineColor(ContextCompat.getColor(context, R.color.transparent));
        mTab.setDividerColor(ContextCompat.getColor(context, R.color.transparent));
        fragments = new ArrayList<>();
        // Titles pair with fragments by position, so this array and the fragments list must keep
        // the same order and length.
        String[] titles = new String[]{titleAll, titleSent, titleJoined};

        // status 2: all, 0: started by the user, 1: joined by the user
        firstFragment = new MySpellFragment();
        firstFragment.setStatus(2);
        fragments.add(firstFragment);

        secondFragment = new MySpellFragment();
        secondFragment.setStatus(0);
        fragments.add(secondFragment);

        thirdFragment = new MySpellFragment();
        thirdFragment.setStatus(1);
        fragments.add(thirdFragment);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewpager.setAdapter(pagerAdapter);
        mTab.setViewPager(mViewpager);
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter here; loading is left to each fragment's own presenter.
        return null;
    }

}
