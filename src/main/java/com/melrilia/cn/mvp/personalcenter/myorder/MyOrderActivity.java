/*
 * Hosts five order-list tabs in a ViewPager, each a MyOrderFragment filtered by its own type code.
 * The tab strip is styled first. Then the five fragments are built in a fixed order, each given a
 * type code, and wrapped with a parallel title array in a TabPagerAdapter. The adapter is attached
 * to the pager and the pager to the tab strip. Finally the "position" intent extra selects the
 * starting tab.
 */
package com.melrilia.cn.mvp.personalcenter.myorder;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.adapter.TabPagerAdapter;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.view.PagerSlidingTabStrip;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tab)
    PagerSlidingTabStrip mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    TabPagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments;//保存当前fragments
    Resources resources;

    private MyOrderFragment allFragment;
    private MyOrderFragment unpaidFragment;
    private MyOrderFragment unusedFragment;
    private MyOrderFragment reviewFragment;
    private MyOrderFragment refundFragment;
    private String allTitle="全部";
    private String unpaidTitle="待付款";
    private String unusedTitle="待消费";
    private String reviewTitle="待评价";
    private String refundTitle="退款/售后";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen; the order data is loaded by the fragments' own
        // presenters.
        return null;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        // Kept in a field, but initView itself goes on calling getResources() directly.
        resources = getResources();

        //tabbar配置修改
        mTab.setNormalColor(ContextCompat.getColor(context, R.color.white_4d));
        mTab.setSelectColor(ContextCompat.getColor(context, R.color.white));
        mTab.setIndicatorColor(ContextCompat.getColor(context, R.color.white));
        int indicatorWidth = DensityUtil.dpToPx(getResources(), 20);
        mTab.setIndicatorWidth(indicatorWidth);
        int indicatorHeight = DensityUtil.dpToPx(getResources(), 2);
        mTab.setIndicatorHeight(indicatorHeight);
        mTab.setUnderlineColor(ContextCompat.getColor(context, R.color.transparent));//去除分割线
        mTab.setDividerColor(ContextCompat.getColor(context, R.color.transparent));

        //初始化fragment
        fragments = new ArrayList<>();
        // Titles and fragments are matched by index, so adding or reordering a tab means changing
        // both in the same order.
        String[] titles = {allTitle,unpaidTitle,unusedTitle,reviewTitle,refundTitle};
        allFragment=new MyOrderFragment();
        // An empty type code is passed to the fragment for the "全部" tab, while the other tabs get
        // "0", "1", "4" and "8" in title order.
        allFragment.setOrderType("");
        fragments.add(allFragment);
        unpaidFragment=new MyOrderFragment();
        unpaidFragment.setOrderType("0");
        fragments.add(unpaidFragment);
        unusedFragment=new MyOrderFragment();
        unusedFragment.setOrderType("1");
        fragments.add(unusedFragment);
        reviewFragment=new MyOrderFragment();
        reviewFragment.setOrderType("4");
        fragments.add(reviewFragment);
        refundFragment=new MyOrderFragment();
        refundFragment.setOrderType("8");
        fragments.add(refundFragment);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewpager.setAdapter(pagerAdapter);
        mTab.setViewPager(mViewpager);
        // Callers pick the starting tab by index (0 to 4 in the order above); with no extra the
        // first tab, index 0, is shown.
        int position = getIntent().getIntExtra("position", 0);
        mViewpager.setCurrentItem(position);

    }
}
