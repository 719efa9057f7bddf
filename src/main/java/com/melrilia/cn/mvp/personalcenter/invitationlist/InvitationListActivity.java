/*
 * Hosts a four-tab screen. initViews builds four fragments and four titles in matching order,
 * hands them to a TabPagerAdapter on the view pager, and links the tab strip to that pager.
 * InvitationListActivity_ViewBinding fills in the top bar, tab strip and pager fields, and routes
 * the send-invitation button to click through InvitationClickListener.
 */
package com.melrilia.cn.mvp.personalcenter.invitationlist;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.adapter.TabPagerAdapter;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.personalcenter.invitationlist.invitation.WaterInvitationFragment;
import com.melrilia.cn.mvp.personalcenter.invitationlist.send.SendInvitationActivity;
import com.melrilia.cn.mvp.waterlove.bless.WaterBlessFragment;
import com.melrilia.cn.mvp.waterlove.help.WaterHelpFragment;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueFragment;
import com.melrilia.cn.view.PagerSlidingTabStrip;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;

/**
 * 请柬管理
 */
public class InvitationListActivity extends BaseActivity {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tab)
    PagerSlidingTabStrip mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    TabPagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments;
    Resources resources;
    
    /**
     * These are the tab titles in page order; initViews places all four into an array whose
     * positions line up with the fragment list.
     */
    private String firstTabTitle = "滴水请柬";
    private String secondTabTitle = "线上礼单";
    private String thirdTabTitle = "线下礼单";
    private String fourthTabTitle = "礼金提现";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_list;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        resources = getResources();
        // Colours are resolved from resources through ContextCompat, which behaves the same on
        // every API level.
        mTab.setNormalColor(ContextCompat.getColor(context, R.color.text_color_66));
        mTab.setSelectColor(ContextCompat.getColor(context, R.color.button_no_click));
        mTab.setDividerColor(ContextCompat.getColor(context, R.color.divide_color));
        fragments = new ArrayList<>();
        // titles and fragments are built in the same order, four entries each, so add or move a
        // tab in both lists together.
        String titles[] = {firstTabTitle, secondTabTitle, thirdTabTitle, fourthTabTitle};
        fragments.add(new WaterInvitationFragment());
        fragments.add(new WaterRescueFragment());
        fragments.add(new WaterBlessFragment());
        fragments.add(new WaterHelpFragment());
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewpager.setAdapter(pagerAdapter);
        mTab.setViewPager(mViewpager);
    }

    /**
     * Only tv_send_invitation is bound to this method, so the switch has one case, which opens
     * SendInvitationActivity with an explicit Intent and no extras.
     */
    @OnClick({R.id.tv_send_invitation})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_send_invitation:
                Intent intent = new Intent();
                intent.setClass(context, SendInvitationActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
