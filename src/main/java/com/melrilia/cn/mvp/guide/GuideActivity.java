/*
 * Shows a one-time guide of three full-screen images before the main screen. initData first checks
 * the KEY_GUIDE_SHOWN preference. If it is set, initData opens MainActivity and finishes.
 * Otherwise it wires the start button to GuideStartClickListener, builds the pages and then the
 * indicator row, in that order because the indicators are sized from the page list. Selecting a
 * page swaps the indicator images and shows the start button only on the last page.
 */
package com.melrilia.cn.mvp.guide;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.main.MainActivity;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    /**
     * Built by initPages and handed to GuidePagerAdapter as the same list; its size sets how many
     * indicators initIndicators creates.
     */
    private List<View> pageViews;
    private int[] guideImageIds;
    /**
     * One indicator per page, in the same order as pageViews, so a pager position indexes both.
     */
    private ImageView[] indicatorViews;
    private ImageView indicatorView;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_start)
    TextView mStartTv;
    @BindView(R.id.tag_viewgroup)
    ViewGroup mViewGroup;


    /**
     * Precondition: initPages has already filled pageViews. The first indicator starts with
     * page_indicator, the image onPageSelected gives the current page, and the rest start with
     * page_indicator_focused. Each gets 4dp of horizontal padding converted to pixels.
     */
    private void initIndicators() {
        indicatorViews = new ImageView[pageViews.size()];
        for (int i = 0; i < pageViews.size(); i++) {
            indicatorView = new ImageView(GuideActivity.this);
            int dpValue = DensityUtil.dp2px(super.context.getResources(), 4.0F);
            indicatorView.setPadding(dpValue, 0, dpValue, 0);
            indicatorViews[i] = indicatorView;
            if (i == 0) {
                indicatorViews[i].setImageResource(R.drawable.page_indicator);
            } else {
                indicatorViews[i].setImageResource(R.drawable.page_indicator_focused);
            }
            mViewGroup.addView(indicatorViews[i]);
        }
    }

    private void initPages() {
        // The page count comes from this array alone; adding an id here adds a page and an
        // indicator.
        guideImageIds = new int[]{R.mipmap.guide01, R.mipmap.guide02, R.mipmap.guide03};
        pageViews = new ArrayList<>();
        ImageView imageView;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < guideImageIds.length; i++) {
            imageView = new ImageView(this);
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(guideImageIds[i]);
            pageViews.add(imageView);
        }
        GuidePagerAdapter mPagerAdapter = new GuidePagerAdapter(pageViews);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * Example with three pages and position 2: indicator 2 gets page_indicator, indicators 0 and 1
     * get page_indicator_focused, and the start button becomes visible because 2 equals length
     * minus 1. Any earlier position hides it.
     */
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < indicatorViews.length; i++) {
            indicatorViews[position].setImageResource(R.drawable.page_indicator);
            if (position != i) {
                indicatorViews[i].setImageResource(R.drawable.page_indicator_focused);
            }
        }
        if (position == indicatorViews.length - 1) {
            mStartTv.setVisibility(View.VISIBLE);
        } else {
            mStartTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    /**
     * Returns null because this screen does its work without a presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * requestWindowFeature only works before a content view is set, so the no-title and fullscreen
     * window setup is done here, where the layout id is supplied.
     */
    @Override
    protected int getLayoutId() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {
        // A stored true flag skips the guide: finish drops this activity, and the return keeps the
        // pages and indicators from being built.
        if (PreferenceHelper.getInstance(getApplicationContext()).getBoolean(AppConstants.KEY_GUIDE_SHOWN, false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        mStartTv.setOnClickListener(new GuideStartClickListener(this));
        initPages();
        initIndicators();
    }

}
