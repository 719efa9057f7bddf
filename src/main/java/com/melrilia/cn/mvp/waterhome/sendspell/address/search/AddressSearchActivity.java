/*
 * Lets the user pick a city, either from a grid of recently chosen cities or by typing a keyword.
 * initViews loads the saved recent list from PreferenceHelper into selectedCities and
 * recentCities. It then wires the grid, the search box and the result list to listener classes
 * that read this activity's package-private fields. Each text change clears searchResults and
 * calls searchCities, which filters ContextApplication.cities into that list. A pick in either
 * list reorders selectedCities, saves it together with the chosen city, sets RESULT_OK and
 * finishes.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address.search;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.waterhome.sendspell.address.CityGridAdapter;
import com.melrilia.cn.mvp.waterhome.sendspell.address.CityModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.PinyinUtils;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class AddressSearchActivity extends BaseActivity {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.et_city)
    EditText mCityEt;
    @BindView(R.id.gv_recent)
    MyGridView mRecentGv;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;

    private CityGridAdapter recentAdapter;
    private SearchResultAdapter resultAdapter;
    private LinearLayout footerLayout;
    PreferenceHelper cityCache;
    /**
     * recentCities backs the grid and is changed only when the screen starts or history is
     * cleared; searchResults is shared with resultAdapter.
     */
    List<CityModel> recentCities = new ArrayList<>();
    List<CityModel> searchResults = new ArrayList<>();
    /**
     * The list that the click listeners reorder and write back under KEY_RECENT_CITIES; it is kept
     * separate from recentCities, so a pick never reshuffles the grid that is on screen.
     */
    List<CityModel> selectedCities = new ArrayList<>();
    /**
     * Size cap that the click listeners apply after inserting a pick, by dropping the last entry.
     */
    int maxRecentCount = 10; // 常用城市个数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_search;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        mCityEt.addTextChangedListener(new SearchTextWatcher(this));

        cityCache = PreferenceHelper.getInstance(getApplicationContext());

        List<CityModel> list = cityCache.getList(AppConstants.KEY_RECENT_CITIES);
        if (list != null && list.size() > 0) {
            // 从缓存里面来的数据，取消显示`定位`
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isShowPosition) {
                    list.get(i).isShowPosition = false;
                }
            }
            // After the flags are reset, selectedCities takes the cached entries and recentCities
            // is refilled from it, so both start with the same CityModel objects in the same
            // order.
            selectedCities.addAll(list);
            recentCities.clear();
            recentCities.addAll(selectedCities);
        }

        // mRecentGv is passed so the adapter can measure the grid's width when it sizes the cells.
        recentAdapter = new CityGridAdapter(this, recentCities, mRecentGv);
        mRecentGv.setAdapter(recentAdapter);
        mRecentGv.setOnItemClickListener(new RecentItemClickListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1,
                DensityUtil.dp2px(getResources(), 1.0F), getResources().getColor(R.color.background_color)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(mContext, mRecyclerView, false));
        resultAdapter = new SearchResultAdapter(this, searchResults);
        // The adapter's footer is turned off here because results arrive in one filtered pass
        // rather than in pages.
        resultAdapter.setFooterDisabled(true);
        mRecyclerView.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener(new ResultItemClickListener(this));
    }

    /**
     * Appends to searchResults every city that matches keyword; the caller clears the list first.
     * A city matches when its name contains the keyword, when its pinYin contains a keyword of two
     * or more characters, or when its initials from PinyinUtils contain it. For example, a
     * one-letter keyword can match only through the name or the initials, because the pinYin test
     * is skipped. With an empty keyword, or no loaded cities, the method does nothing.
     */
    final void searchCities(String keyword) {
        final List<CityModel> cities = ContextApplication.cities;
        if (cities != null && cities.size() > 0 && !TextUtils.isEmpty(keyword)) {

            for (CityModel city : ContextApplication.cities) {
                String headerFirstLetters = PinyinUtils.toPinyinInitials(city.name);
                if (city.name.contains(keyword) || (keyword.length() > 1 && city.pinYin.contains(keyword))
                        || headerFirstLetters.contains(keyword)) {
                    searchResults.add(city);
                }
            }
            if (footerLayout == null) {
                LinearLayout layout = new LinearLayout(this);
                layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                layout.setPadding(0, DensityUtil.dp2px(getResources(), 20.0F), 0, 0);
                // Adds a footer with 20dp top padding below the results, once.
                mRecyclerView.addFooterView(layout);
                footerLayout = layout;
            }
            // The keyword must be set before the refresh, because bindContentViewHolder reads it
            // to gray out the matched text.
            resultAdapter.setKeyword(keyword);
            resultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.iv_clear, R.id.tv_cancel, R.id.iv_clear_history})
    void click(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_clear:
                // Setting the text fires SearchTextWatcher, which empties searchResults.
                mCityEt.setText("");
                break;
            case R.id.iv_clear_history:
                // Both the grid list and the stored list are emptied. Saving the empty
                // selectedCities overwrites the cached history, so the next launch starts with no
                // recent cities.
                recentCities.clear();
                recentAdapter.notifyDataSetChanged();
                selectedCities.clear();
                cityCache.putList(AppConstants.KEY_RECENT_CITIES, selectedCities);
                break;
            default:
                break;
        }
    }
}
