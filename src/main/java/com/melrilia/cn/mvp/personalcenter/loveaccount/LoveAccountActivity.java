/*
 * Shows the love account balance above two paged tabs, income and expenditure. initViews styles
 * the tab strip and then asks the presenter for account data. The presenter's callback later calls
 * showAccount, which fills the balance text and only then attaches the ViewPager adapter and the
 * tab strip, so the tabs exist only once showAccount has run. A click on the tv_to_love view goes
 * back to MainActivity.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.adapter.TabPagerAdapter;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.main.MainActivity;
import com.melrilia.cn.mvp.personalcenter.loveaccount.expend.ExpendFragment;
import com.melrilia.cn.mvp.personalcenter.loveaccount.income.InComeFragment;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.PagerSlidingTabStrip;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;

/**
 * 描述: 爱心账户
 */
public class LoveAccountActivity extends BaseActivity<LoveAccountPresenter> implements LoveAccountView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tab)
    PagerSlidingTabStrip mTab;
    @BindView(R.id.tv_money)
    TextView mToLoveTv;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    /**
     * These are the fallback tab titles used when the response has no data, and each shows a zero
     * amount on its second line.
     */
    private String incomeLabel = "收入\n0元";
    private String expendLabel = "支出\n0元";
    /**
     * Created in initViews, so showAccount must not run before initViews or the add calls meet a
     * null list.
     */
    ArrayList<Fragment> fragments;
    TabPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_love_account;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        mTab.setNormalColor(ContextCompat.getColor(context, R.color.white_4d));
        mTab.setSelectColor(ContextCompat.getColor(context, R.color.white));
        mTab.setIndicatorColor(ContextCompat.getColor(context, R.color.white));
        // The indicator size is given in dp and converted to pixels for the screen density: 30 dp
        // wide and 2 dp high.
        int width = DensityUtil.dpToPx(getResources(), 30.0F);
        mTab.setIndicatorWidth(width);
        int height = DensityUtil.dpToPx(getResources(), 2.0F);
        mTab.setIndicatorHeight(height);
        mTab.setUnderlineColor(ContextCompat.getColor(context, R.color.transparent));
        mTab.setDividerColor(ContextCompat.getColor(context, R.color.white_4d));
        // Multi-line tab text lets each title show its label and its amount on separate lines,
        // split at the newline in the titles.
        mTab.setTextSingLine(false);
        mTab.setTextSize((int) getResources().getDimension(R.dimen.font_12));

        fragments = new ArrayList<>();
        // AppConstants.token is passed as the uid argument of loadAccount.
        presenter.loadAccount(AppConstants.token);
    }

    @OnClick({R.id.tv_to_love})
    void click(View view) {
        // Only tv_to_love is bound to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.tv_to_love:
                // Opens MainActivity with the extra position set to 0, and finishes this screen so
                // that back does not return here.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected LoveAccountPresenter createPresenter() {
        return new LoveAccountPresenter(this);
    }

    @Override
    public void showAccount(LoveAccountDataModel dataModel) {
        String[] title;

        // A null model or null data takes the else branch, which still builds both tabs but with
        // the zero-amount fallback titles.
        if (dataModel != null && dataModel.data != null) {
            // An empty balance leaves the tv_money text as the layout set it.
            if (!TextUtils.isEmpty(dataModel.data.loveBalance)) {
                mToLoveTv.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatMoney(dataModel.data.loveBalance));
            }

            title = new String[]{"收入\n" + ImageUrlUtils.formatMoney(dataModel.data.totalAmount) + "元",
                    "支出\n" + ImageUrlUtils.formatMoney(dataModel.data.devoteAmount) + "元"};
            fragments.add(new InComeFragment());
            fragments.add(new ExpendFragment());
            // The adapter gets the fragment manager, the fragments and the titles. The tab strip
            // is attached after setAdapter, so the pager already has its adapter when the strip
            // receives it.
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, title);
            mViewpager.setAdapter(pagerAdapter);
            mTab.setViewPager(mViewpager);
        } else {
            title = new String[]{incomeLabel, expendLabel};
            fragments.add(new InComeFragment());
            fragments.add(new ExpendFragment());
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, title);
            mViewpager.setAdapter(pagerAdapter);
            mTab.setViewPager(mViewpager);
        }
    }
}
