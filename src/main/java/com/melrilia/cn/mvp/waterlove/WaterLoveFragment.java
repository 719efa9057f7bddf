/*
 * Hosts three tabs (rescue, bless and help) in a ViewPager driven by a tab strip, plus a send
 * button that shakes. initViews styles the strip, builds the three child fragments with titles in
 * matching order, sets up the pager and sets the animation on the send button. A click on send
 * leads to login, user selection or the send screen, based on login state and role, and passes the
 * index of the current tab. Between initViews and onDestroy the fragment is subscribed to EventBus
 * so that a StartTabEvent can switch the tab.
 */
package com.melrilia.cn.mvp.waterlove;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.adapter.TabPagerAdapter;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.event.StartTabEvent;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.waterlove.bless.WaterBlessFragment;
import com.melrilia.cn.mvp.waterlove.help.WaterHelpFragment;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueFragment;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueView;
import com.melrilia.cn.mvp.waterlove.send.SendRescueAndBlessActivity;
import com.melrilia.cn.mvp.waterlove.userselect.UserSelectActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.view.PagerSlidingTabStrip;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaterLoveFragment extends BaseFragment {

    @BindView(R.id.tab)
    PagerSlidingTabStrip mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.ll_send)
    LinearLayout mSendLl;
    private String rescueTitle = "滴水救助";
    private String blessTitle = "滴水祈福";
    private String helpTitle = "滴水互助";

    TabPagerAdapter pagerAdapter;

    Resources resources;
    ArrayList<Fragment> fragments;

    /**
     * Moves along x from 0 toward 6 px; CycleInterpolator(delta) turns that into a sine wave, so
     * the offset swings between -6 and +6 px delta times per duration. With delta 6 and duration
     * 20000 ms that is six shakes every 20 seconds, repeated 100000 times.
     */
    private Animation createShakeAnimation(int delta, int duration) {
        Animation mTranslateAnimation = new TranslateAnimation(0, 6, 0, 0);
        mTranslateAnimation.setInterpolator(new CycleInterpolator(delta));
        mTranslateAnimation.setRepeatCount(100000);
        mTranslateAnimation.setDuration(duration);
        return mTranslateAnimation;
    }

    /**
     * Routing: with no login flag or an empty token the target is LoginActivity; a logged-in user
     * with roleId 1 goes to UserSelectActivity; any other role goes to SendRescueAndBlessActivity.
     */
    @OnClick({R.id.ll_send})
    void click(View view) {
        if (view.getId() == R.id.ll_send) {
            Intent intent = new Intent();
            if (!PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) || "".equals(AppConstants.token)) {
                intent.setClass(context, LoginActivity.class);
            } else {
                // Reads ContextApplication.userInfo, so it must be set whenever the login flag and
                // token say the user is logged in.
                if (1 == ContextApplication.userInfo.roleId) {
                    intent.setClass(context, UserSelectActivity.class);
                } else {
                    intent.setClass(context, SendRescueAndBlessActivity.class);
                }
            }
            // The current tab index (0 rescue, 1 bless, 2 help) goes with every target, the login
            // screen included.
            intent.putExtra("position", mViewpager.getCurrentItem());
            startActivity(intent);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_water_love;
    }

    @Override
    public void initViews() {
        // Pairs with unregister in onDestroy; EventBus throws if the same subscriber is registered
        // twice.
        EventBus.getDefault().register(this);
        resources = getResources();

        mTab.setNormalColor(ContextCompat.getColor(context, R.color.white_4d));
        mTab.setSelectColor(ContextCompat.getColor(context, R.color.white));
        mTab.setIndicatorColor(ContextCompat.getColor(context, R.color.white));
        // Indicator size in dp (20 wide, 2 tall) is turned into pixels for the strip.
        mTab.setIndicatorWidth(DensityUtil.dp2px(getResources(), 20));
        mTab.setIndicatorHeight(DensityUtil.dp2px(getResources(), 2));

        // Underline and dividers are made transparent so that only the white indicator marks the
        // chosen tab.
        mTab.setUnderlineColor(ContextCompat.getColor(context, R.color.transparent));
        mTab.setDividerColor(ContextCompat.getColor(context, R.color.transparent));

        fragments = new ArrayList<>();

        // Titles and fragments must stay in the same order; the index of each is the tab position
        // used by click and by StartTabEvent.
        String[] titles = new String[]{rescueTitle, blessTitle, helpTitle};
        fragments.add(new WaterRescueFragment());
        fragments.add(new WaterBlessFragment());
        fragments.add(new WaterHelpFragment());

        // Uses the child fragment manager because the pages live inside this fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);

        mViewpager.setAdapter(pagerAdapter);
        mTab.setViewPager(mViewpager);

        mSendLl.setAnimation(createShakeAnimation(6, 20000));
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * This fragment has no presenter, so null is returned.
     */
    @Override
    protected BasePresenter<WaterRescueView> createPresenter() {
        return null;
    }

    /**
     * Delivered on the main thread, as the ViewPager must be changed there; ViewPager clamps
     * childTab to the range 0 to 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainTab(StartTabEvent tabEvent) {
        if (tabEvent != null) {
            mViewpager.setCurrentItem(tabEvent.childTab);
        }
    }
}
