/*
 * Screen that lists the merchants matching a keyword from the starting intent, ten per page.
 * initViews sets up the list and asks the presenter for page 1. Results arrive in
 * showMerchantInfo, which appends them to merchants. loadMore, which the adapter calls on footer
 * retry, asks for the next page until pages is reached. The adapter's all-loaded flag also serves
 * as an in-flight guard: loadMore sets it before each request, and showMerchantInfo or
 * onPageFailed clears it. When nothing matched, an error panel appears and a ShopFragment is
 * added.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant.info;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.main.MainActivity;
import com.melrilia.cn.mvp.qualityshop.ShopFragment;
import com.melrilia.cn.mvp.waterhome.sendspell.address.CityModel;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;
import com.melrilia.cn.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchMerchantInfoActivity extends BaseActivity<SearchMerchantInfoPresenter> implements SearchMerchantInfoView, SearchMerchantAdapter.LoadMoreListener {
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.ll_search_error)
    LinearLayout mSearchErrorLl;
    @BindView(R.id.topview)
    TopViewLayout mTopview;

    /**
     * Backing list shared with the adapter and read by OrderOnlineListener. Rows are only ever
     * appended to it here.
     */
    List<SearchMerchantInfoModel> merchants = new ArrayList<>();

    private int pageSize = 10;
    /**
     * The 1-based page last requested. loadMore moves it forward and onPageFailed moves it back.
     */
    private int pageNum = 1;
    /**
     * Total page count, taken from the first non-empty response. It stays 0 until then.
     */
    private int pages;

    private String keyword;

    private SearchMerchantAdapter adapter;

    private PreferenceHelper cityHelper;
    private CityModel city;


    @OnClick(R.id.tv_look_more)
    void click(View v) {
        switch (v.getId()) {
            case R.id.tv_look_more: {
                // Look-more opens MainActivity with position 1 and closes this screen.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                this.finish();
            }
            break;
        }
    }

    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (pageNum > 1) {
            // Page 1 is never counted back, because it is the first load and not a load-more.
            pageNum--;
            adapter.setAllLoaded(false);
        }
    }

    @Override
    public void loadMore() {
        // Returning while the flag is set stops a second request from starting before the first
        // one answers.
        if (adapter.isAllLoaded()) {
            return;
        }

        // The flag is set before the request, so a repeated call made while the request is in
        // flight also returns early.
        adapter.setAllLoaded(true);
        // With pages 3 and pageNum 3, no request is sent and the no-more footer shows instead.
        // While pages is still 0, this else branch is taken as well.
        if (pageNum < pages) {
            pageNum++;
            if (city != null) {
                super.presenter.loadMerchantInfo(keyword, city.id, ContextApplication.defaultLongitude, ContextApplication.defaultLatitude, pageSize, pageNum);
            } else {
                // Without a saved city, the last two characters of the default city code are
                // replaced by 00, so 310115 becomes 310100. The code must be at least two
                // characters long.
                super.presenter.loadMerchantInfo(keyword,
                        ContextApplication.defaultCityCode.substring(0,
                                ContextApplication.defaultCityCode.length() - 2) + "00",
                        ContextApplication.defaultLongitude,
                        ContextApplication.defaultLatitude, pageSize, pageNum);
            }

        } else {
            adapter.showNoMoreFooter();
        }
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        cityHelper = PreferenceHelper.getInstance(getApplicationContext());
        // The saved city, if any, chooses the city id for every request this screen makes.
        city = cityHelper.getCity(AppConstants.KEY_CITY);


        Intent intent = getIntent();
        // The keyword sets both the highlighted text and the search term of every request.
        keyword = intent.getStringExtra("keyword");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(super.context));

        // Puts a 5dp gap between rows, drawn in the background colour.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(super.context,
                1, DensityUtil.dp2px(getResources(), 5.0F),
                getResources().getColor(R.color.background_color)));

        mRecyclerView.setOnScrollListener(new LoginScrollListener(super.context, mRecyclerView, false));// 加入滚动监听
        adapter = new SearchMerchantAdapter(SearchMerchantInfoActivity.this, merchants, this);
        adapter.setKeyword(keyword);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OrderOnlineListener(this));

        // First page request, with pageNum still 1.
        if (city != null) {
            super.presenter.loadMerchantInfo(keyword, city.id, ContextApplication.defaultLongitude, ContextApplication.defaultLatitude, pageSize, pageNum);
        } else {
            super.presenter.loadMerchantInfo(keyword,
                    ContextApplication.defaultCityCode.substring(0,
                            ContextApplication.defaultCityCode.length() - 2) + "00",
                    ContextApplication.defaultLongitude,
                    ContextApplication.defaultLatitude, pageSize, pageNum);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_info_search;
    }


    @Override
    protected SearchMerchantInfoPresenter createPresenter() {
        return new SearchMerchantInfoPresenter(this);
    }

    @Override
    public void showMerchantInfo(SearchMerchantInfoDataModel searchMerchantInfo) {
        // Clearing the flag first lets loadMore run again after any response, empty or not.
        adapter.setAllLoaded(false);
        if (searchMerchantInfo != null && searchMerchantInfo.data != null
                && searchMerchantInfo.data.list != null && searchMerchantInfo.data.list.size() > 0) {
            // pages is read only from the first non-empty response, so later values the server
            // sends are ignored.
            if (pages == 0) {
                pages = searchMerchantInfo.data.pages;
            }
            merchants.addAll(searchMerchantInfo.data.list);
            adapter.notifyDataSetChanged();
        } else {
            // A missing or empty list adds no rows and shows the no-more footer.
            adapter.showNoMoreFooter();
        }

        // merchants is cumulative, so this branch runs only when no page has ever returned rows.
        if (merchants.size() == 0) {
            mSearchErrorLl.setVisibility(View.VISIBLE);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ShopFragment shopFragment =new ShopFragment();
            shopFragment.setLayoutMode(1);
            ft.add(R.id.fragment, shopFragment, "shop");
            // commitAllowingStateLoss lets the add go ahead even after the activity's state has
            // been saved, in which case the fragment is not restored with that state.
            ft.commitAllowingStateLoss();
        } else {
            mSearchErrorLl.setVisibility(View.GONE);
        }
    }
}
