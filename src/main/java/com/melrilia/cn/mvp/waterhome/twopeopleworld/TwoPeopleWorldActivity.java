/*
 * Shows a paged list of goods with three tabs: a distance list, a food-type list, and a select tab
 * that clears both filters. initView sets up the adapters and then either requests page one for
 * the saved city or asks LocationHelper for a location; the presenter answers through showGoods
 * and showFoodTypes. Every request reads the shared fields distanceFilter, typeFilter, pageSize
 * and pageNo, which the filter listeners set before they call loadGoods. During paging the
 * adapter's allLoaded flag marks a page in flight, and totalPages from the latest response ends
 * the paging.
 */
package com.melrilia.cn.mvp.waterhome.twopeopleworld;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterhome.filter.FilterAdapter;
import com.melrilia.cn.mvp.waterhome.filter.FoodTypeDataModel;
import com.melrilia.cn.mvp.waterhome.filter.FoodTypeModel;
import com.melrilia.cn.mvp.waterhome.filter.SubFilterAdapter;
import com.melrilia.cn.mvp.waterhome.sendspell.address.CityModel;
import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsDataModel;
import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;
import com.melrilia.cn.mvp.waterhome.todaydeal.TodayDealPresenter;
import com.melrilia.cn.mvp.waterhome.todaydeal.TodayDealView;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.LocationHelper;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class TwoPeopleWorldActivity extends BaseActivity<TodayDealPresenter>
        implements TodayDealView, TwoPeopleWorldAdapter.LoadMoreListener {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;
    @BindView(R.id.tv_distance)
    TextView mDistanceTv;
    @BindView(R.id.tv_type)
    TextView mTypeTv;
    @BindView(R.id.tv_select)
    TextView mSelectTv;
    @BindView(R.id.ll_filter)
    LinearLayout mFilterLl;
    @BindView(R.id.rv_distance)
    RecyclerView mDistanceRv;
    @BindView(R.id.rv_type)
    RecyclerView mTypeRv;
    @BindView(R.id.ll_near)
    LinearLayout mNearLl;
    @BindView(R.id.ll_type)
    LinearLayout mTypeLl;
    @BindView(R.id.ll_layout)
    LinearLayout mLayoutLl;

    /**
     * This list is shared with the adapter and read by GoodsItemClickListener; the field is never
     * reassigned, only cleared or appended to.
     */
    List<GoodsModel> goodsList = new ArrayList<>();
    private TwoPeopleWorldAdapter goodsAdapter;
    int pageSize = 10;
    /**
     * Page index that starts at one; every reload sets it back to 1, onLoadMore adds one and
     * onPageFailed takes one away.
     */
    int pageNo = 1;
    /**
     * Page count from the latest response; it is 0 until one arrives, so onLoadMore at page 1
     * shows the no-more footer instead of sending a request.
     */
    private int totalPages;
    /**
     * Saved city read in initView; while it is null, requests are built from the default city
     * code.
     */
    private CityModel city;

    // Filter
    List<String> filterNames;
    List<String> distanceItems; // Names of distances
    /**
     * Distance in metres as a string; "0" means no limit, and the field stays null until a
     * distance is picked or the filters are cleared.
     */
    String distanceFilter; // Distance filter
    private FilterAdapter distanceAdapter;
    /**
     * foodTypes and foodTypeNames are filled together in showFoodTypes, so index i of the names is
     * the name of foodTypes[i]; the names list has one extra entry at the end.
     */
    List<FoodTypeModel> foodTypes = new ArrayList<>(); // Food types
    List<String> foodTypeNames = new ArrayList<>(); // Names of food types
    private SubFilterAdapter typeAdapter;
    private String categoryId;
    String typeFilter; // Type filter
    int sortType = 1;
    /**
     * 0 distance, 1 type, 2 select, or -1 after a close; it only counts while filterShown is true.
     */
    private int filterPosition; // Current position of filter
    private boolean filterShown;
    /**
     * The bounds of both arrows are set in initView because setCompoundDrawables draws a drawable
     * at its current bounds.
     */
    private Drawable downArrow;
    private Drawable upArrow;

    // Reloads the goods list from the first page
    final void loadGoods() {
        // The old rows are cleared and the adapter is notified before the request, so the results
        // for the new filters are appended to an empty list.
        goodsList.clear();
        goodsAdapter.notifyDataSetChanged();
        pageNo = 1;
        // Without a saved city the default code is sent along with a second code made from it by
        // replacing its last two characters with "00", so "123456" becomes "123400"; the code
        // needs at least two characters or substring throws.
        if (city != null) {
            presenter.requestGoods(sortType, categoryId, city.id,
                    ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distanceFilter, typeFilter,
                    pageSize, pageNo);
        } else {
            presenter.requestGoods(sortType, ContextApplication.defaultCityCode,
                    ContextApplication.defaultCityCode.substring(0, ContextApplication.defaultCityCode.length() - 2) + "00",
                    ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distanceFilter, typeFilter,
                    pageSize, pageNo);
        }
    }

    @OnClick({R.id.tv_distance, R.id.tv_select, R.id.tv_type})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_distance:
                toggleFilter(0);
                break;
            case R.id.tv_select:
                toggleFilter(2);
                break;
            case R.id.tv_type:
                toggleFilter(1);
                break;
        }
    }

    /**
     * Show or hide filter list
     *
     * @param position Position of filter, 0 is distance, 1 is type, 2 is select
     */
    void toggleFilter(int position) {
        // Tapping the tab whose panel is open closes it, and tapping another tab switches straight
        // to that one: with the distance panel open (position 0), a tap on type fails this test
        // and the type list opens.
        if (filterShown && this.filterPosition == position) {
            // Hide filter list
            resetFilterTabs();
            mFilterLl.setVisibility(View.GONE);
            filterShown = false;
            this.filterPosition = -1;
            return;
        }

        if (0 == position) {
            showDistanceFilter();
        } else if (1 == position) {
            showTypeFilter();
        } else if (2 == position) {
            // Clear all filters
            showLoading();
            // selectedPosition is static on both adapter classes, so resetting it clears the
            // highlight in every instance; the notify calls redraw both lists.
            distanceFilter = "0";
            FilterAdapter.selectedPosition = -1;
            distanceAdapter.notifyDataSetChanged();
            typeFilter = "";
            SubFilterAdapter.selectedPosition = -1;
            typeAdapter.notifyDataSetChanged();
            // Of the three tabs, only opening this one sends a request; tapping it again while it
            // is open only closes the panel.
            loadGoods();
            showSelectFilter();
        }
        mFilterLl.setVisibility(View.VISIBLE);
        filterShown = true;
        filterPosition = position;
    }

    /**
     * Shows the distance list inside the panel and marks only the distance tab as active, in blue
     * with an up arrow.
     */
    private void showDistanceFilter() {
        mLayoutLl.setVisibility(View.VISIBLE);
        mNearLl.setVisibility(View.VISIBLE);
        mTypeLl.setVisibility(View.GONE);
        mDistanceTv.setTextColor(getResources().getColor(R.color.text_color_blue));
        mDistanceTv.setCompoundDrawables(null, null, upArrow, null);
        mTypeTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mTypeTv.setCompoundDrawables(null, null, downArrow, null);
        mSelectTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mSelectTv.setCompoundDrawables(null, null, downArrow, null);
    }

    private void showTypeFilter() {
        mLayoutLl.setVisibility(View.VISIBLE);
        mNearLl.setVisibility(View.GONE);
        mTypeLl.setVisibility(View.VISIBLE);
        mDistanceTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mDistanceTv.setCompoundDrawables(null, null, downArrow, null);
        mTypeTv.setTextColor(getResources().getColor(R.color.text_color_blue));
        mTypeTv.setCompoundDrawables(null, null, upArrow, null);
        mSelectTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mSelectTv.setCompoundDrawables(null, null, downArrow, null);
    }

    /**
     * Hides the panel's inner layout, so the select tab shows as active with no list under it.
     */
    private void showSelectFilter() {
        mLayoutLl.setVisibility(View.GONE);
        mNearLl.setVisibility(View.GONE);
        mTypeLl.setVisibility(View.GONE);
        mDistanceTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mDistanceTv.setCompoundDrawables(null, null, downArrow, null);
        mTypeTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mTypeTv.setCompoundDrawables(null, null, downArrow, null);
        mSelectTv.setTextColor(getResources().getColor(R.color.text_color_blue));
        mSelectTv.setCompoundDrawables(null, null, upArrow, null);
    }

    /**
     * Only restores the tab colours and arrows; the lists disappear because the caller sets
     * mFilterLl to GONE.
     */
    private void resetFilterTabs() {
        mDistanceTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mDistanceTv.setCompoundDrawables(null, null, downArrow, null);
        mTypeTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mTypeTv.setCompoundDrawables(null, null, downArrow, null);
        mSelectTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mSelectTv.setCompoundDrawables(null, null, downArrow, null);
    }

    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (pageNo > 1) {
            // For example, if page 3 fails, pageNo drops back to 2 and the next onLoadMore asks
            // for page 3 again; a failed first page leaves pageNo at 1 and the flag unchanged.
            pageNo--;
            goodsAdapter.setAllLoaded(false);
        }
    }

    @Override
    public void onLoadMore() {
        // allLoaded also serves as an in-flight guard: it is set before a request, so repeated
        // scroll calls return here until showGoods or onPageFailed clears it.
        if (goodsAdapter.isAllLoaded()) return;
        // Save loading status
        goodsAdapter.setAllLoaded(true);

        // With totalPages 3 and pageNo 3 the footer is shown and the flag stays set, so later
        // calls stop at the guard until the showGoods that follows a reload clears it.
        if (pageNo >= totalPages) {
            // Last page
            goodsAdapter.showNoMoreFooter();
        } else {
            pageNo += 1;
            if (city != null) {
                presenter.requestGoods(sortType, categoryId, city.id,
                        ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distanceFilter, typeFilter,
                        pageSize, pageNo);
            } else {
                presenter.requestGoods(sortType, ContextApplication.defaultCityCode,
                        ContextApplication.defaultCityCode.substring(0, ContextApplication.defaultCityCode.length() - 2) + "00",
                        ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distanceFilter, typeFilter,
                        pageSize, pageNo);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_two_people_world;
    }

    @Override
    protected TodayDealPresenter createPresenter() {
        return new TodayDealPresenter(this);
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        // The adapter is created and attached before any request below, because showGoods and
        // loadGoods use goodsAdapter without a null check.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, 1,
                DensityUtil.dp2px(getResources(), 1.0F), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView, false));
        goodsAdapter = new TwoPeopleWorldAdapter(context, goodsList, this);
        goodsAdapter.setFooterHeight(DensityUtil.dp2px(getResources(), 40.0F));
        mRecyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setItemClickListener(new GoodsItemClickListener(this));

        filterNames = new ArrayList<>();
        distanceItems = new ArrayList<>();
        // The four "<n>km" labels must keep that form and the catch-all entry must stay last,
        // because DistanceFilterListener parses every entry but the last as a number.
        distanceItems.add("1km");
        distanceItems.add("3km");
        distanceItems.add("5km");
        distanceItems.add("10km");
        distanceItems.add("全城");
        distanceAdapter = new FilterAdapter(context, distanceItems);
        mDistanceRv.setLayoutManager(new LinearLayoutManager(context));
        mDistanceRv.setAdapter(distanceAdapter);
        distanceAdapter.setOnItemClickListener(new DistanceFilterListener(this));
        typeAdapter = new SubFilterAdapter(context, foodTypeNames);
        mTypeRv.setLayoutManager(new LinearLayoutManager(context));
        mTypeRv.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new FoodTypeFilterListener(this));

        // Setting each arrow's bounds to its minimum size gives it a visible area; without bounds
        // setCompoundDrawables would draw nothing.
        downArrow = getResources().getDrawable(R.mipmap.down_arrow_filter);
        downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());
        upArrow = getResources().getDrawable(R.mipmap.up_arrow_filter);
        upArrow.setBounds(0, 0, upArrow.getMinimumWidth(), upArrow.getMinimumHeight());

        // With a saved city, page one is requested right away; otherwise this method only starts a
        // location request and does not request goods itself.
        city = PreferenceHelper.getInstance(context).getCity(AppConstants.KEY_CITY);
        // Load goods
        goodsList.clear();
        pageNo = 1;
        if (city != null) {
            presenter.requestGoods(sortType, categoryId, city.id,
                    ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distanceFilter, typeFilter,
                    pageSize, pageNo);
        } else {
            LocationHelper.getInstance().requestLocation(new LocationListener(this));
        }
        // Load food types
        presenter.requestFoodTypes(AppConstants.token, "2");
    }

    @Override
    public void showGoods(GoodsDataModel model) {
        // Set loading done
        goodsAdapter.setAllLoaded(false);
        // The flag is cleared first, so even a null or empty response releases the paging guard;
        // such a response leaves the list unchanged and shows the no-more footer.
        if (model == null || model.data == null || model.data.list == null) {
            goodsAdapter.showNoMoreFooter();
            return;
        }
        // Each response sets the page count, so a reload with new filters takes its own count.
        totalPages = model.data.pages;
        goodsList.addAll(model.data.list);
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFoodTypes(FoodTypeDataModel model) {
        if (model == null || model.data == null || model.data.size() <= 0)
            return;
        for (FoodTypeModel foodType : model.data) {
            // Only the children of the top-level entry whose id is "25" become choices; all other
            // entries are skipped.
            if ("25".equals(foodType.id)) {
                for (FoodTypeModel t : foodType.sub) {
                    foodTypes.add(t);
                    foodTypeNames.add(t.name);
                }
            }
        }
        // This label is appended after the loop, so it ends up last with no matching foodTypes
        // entry, and FoodTypeFilterListener treats its position as clearing the filter.
        foodTypeNames.add("全部");
        typeAdapter.notifyDataSetChanged();
    }
}
