/*
 * Screen that hosts a rescue fragment and a bless fragment in a ViewPager and switches between
 * them with the tv_send button instead of the hidden tab strip. The start page comes from the
 * "position" intent extra. The static currentFragment field decides which fragment receives
 * activity results and permission results. The fragments' cameraPending flags change how those
 * results are handled. Destroying the screen clears a stored preference and the static field.
 */
package com.melrilia.cn.mvp.waterlove.send;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.adapter.TabPagerAdapter;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.event.UpdateMyRescueEvent;
import com.melrilia.cn.mvp.waterlove.send.bless.SendBlessFragment;
import com.melrilia.cn.mvp.waterlove.send.rescue.SendRescueFragment;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.view.PagerSlidingTabStrip;
import com.melrilia.cn.view.TopViewLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendRescueAndBlessActivity extends BaseActivity {

    /**
     * Compared by identity with the two fragments, which routes activity and permission results.
     * This class only clears it, so it has to be set elsewhere before those results arrive.
     */
    public static Fragment currentFragment;
    private TabPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    private SendRescueFragment rescueFragment;
    private SendBlessFragment blessFragment;
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tab)
    PagerSlidingTabStrip mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.tv_send)
    TextView mSendTv;
    private String rescueTitle = "发起求助";
    private String blessTitle = "发起祈福";
    /**
     * 0 is the rescue page and 1 is the bless page, matching the order of the fragments list.
     */
    private int currentPosition;

    private void setCurrentPage(int position) {
        // Sets the pager's current item directly so it opens on the page without scrolling.
        try {
            // Reflection writes the private mCurItem field; if the lookup or write fails, the
            // trace is printed and the method goes on.
            Field field = Class.forName("android.support.v4.view.ViewPager").getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.setInt(mViewpager, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter refresh comes before setCurrentItem, so the pager rebuilds its pages around
        // the position that was just written.
        pagerAdapter.notifyDataSetChanged();
        mViewpager.setCurrentItem(position);
    }

    @OnClick(R.id.tv_send)
    void click(View v){
      if (1 == currentPosition){
          currentPosition = 0;
          mViewpager.setCurrentItem(currentPosition);
          mTopview.setTitle("发起救助");
          mSendTv.setText("发起祈福");
      }else {
          currentPosition = 1;
          mViewpager.setCurrentItem(currentPosition);
          mTopview.setTitle("发起祈福");
          mSendTv.setText("发起救助");
      }
    }

    @Override
    protected int getLayoutId() {
        BaseActivity.setStatusBarColor(this,R.color.transparent);
        return R.layout.activity_send_rescue_and_bless;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));

        mTab.setNormalColor(ContextCompat.getColor(mContext, R.color.white_4d));
        mTab.setSelectColor(ContextCompat.getColor(mContext, R.color.white));
        mTab.setIndicatorColor(ContextCompat.getColor(mContext, R.color.white));
        // Indicator size is 20dp by 2dp, converted to pixels for the current screen density.
        int width = DensityUtil.dpToPx(getResources(), 20.0F);
        mTab.setIndicatorWidth(width);
        int height = DensityUtil.dpToPx(getResources(), 2.0F);
        mTab.setIndicatorHeight(height);
        mTab.setUnderlineColor(ContextCompat.getColor(mContext, R.color.transparent));
        mTab.setDividerColor(ContextCompat.getColor(mContext, R.color.white));

        fragments = new ArrayList<>();
        // Titles are listed in the same order as the fragments added below, since the adapter
        // pairs them by index.
        String[] titles = {rescueTitle, blessTitle};
        rescueFragment = new SendRescueFragment();
        blessFragment = new SendBlessFragment();
        fragments.add(rescueFragment);
        fragments.add(blessFragment);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewpager.setAdapter(pagerAdapter);
        mTab.setViewPager(mViewpager);
        // The tab strip is still bound to the pager but hidden, so the tv_send button is the
        // visible way to change pages.
        mTab.setVisibility(View.GONE);

        // A missing extra defaults to 0. Only 1 changes the page and texts here; any other value
        // leaves the pager on its first page.
        currentPosition = getIntent().getIntExtra("position",0);
        if (1 == currentPosition){
            setCurrentPage(currentPosition);
            mTopview.setTitle("发起祈福");
            mSendTv.setText("发起救助");
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before any fragment sees them.
        if (resultCode != RESULT_OK) {
            return;
        }
        // If currentFragment matches neither fragment, the result is ignored.
        if (currentFragment == rescueFragment) {
            // While a camera capture is pending, every OK result counts as that capture, whatever
            // its request code.
            if (rescueFragment.cameraPending) {
                rescueFragment.addCapturedPicture();
                return;
            }
            // 160 adds images from the selector data, 161 adds the captured picture, 163 closes
            // this screen, and any other code is ignored.
            switch (requestCode) {
                case 160:
                    rescueFragment.addSelectedImages(data);
                    break;
                case 161:
                    rescueFragment.addCapturedPicture();
                    break;
                case 163:
                    finish();
                    break;
            }
        } else if (currentFragment == blessFragment) {
            // For the bless fragment, a pending camera result only dismisses its loading dialog.
            if (blessFragment.cameraPending) {
                blessFragment.dismissLoadingDialog();
                return;
            }
            switch (requestCode) {
                case 160:
                    blessFragment.onImagesSelected(data);
                    break;
                case 161:
                    blessFragment.dismissLoadingDialog();
                    break;
                case 163:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stores an empty string under the send-page key when the screen is destroyed.
        PreferenceHelper.getInstance(getApplicationContext()).putString(AppConstants.SEND_PAGE_PREF_KEY, "");
        // Cleared so the static field does not keep this screen's fragment alive.
        currentFragment = null;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdate(UpdateMyRescueEvent event) {
        // The screen closes only when the event has isUpdate set.
        if (event.isUpdate) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        // Granted needs exactly two results, both granted. For example, [GRANTED, DENIED] gives
        // false, and an empty array from a cancelled request also gives false.
        boolean granted = grantResults.length == 2
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED;
        // When currentFragment matches neither fragment, super is never called for any request
        // code.
        if (currentFragment == rescueFragment) {
            switch (requestCode) {
                // Code 162 launches the fragment's camera (showLoadingDialog) only when both
                // permissions were granted; every other code goes to super.
                case 162:
                    if (granted) {
                        rescueFragment.showLoadingDialog();
                    }
                    break;
                default:
                    super.onRequestPermissionsResult(
                            requestCode,
                            permissions,
                            grantResults
                    );
            }
        } else if (currentFragment == blessFragment) {
            switch (requestCode) {
                case 162:
                    if (granted) {
                        blessFragment.showLoadingDialog();
                    }
                    break;
                default:
                    super.onRequestPermissionsResult(
                            requestCode,
                            permissions,
                            grantResults
                    );
            }
        }
    }
}
