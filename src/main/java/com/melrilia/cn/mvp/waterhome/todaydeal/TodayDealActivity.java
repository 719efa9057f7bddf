/*
 * Shows a paged goods list filtered by distance and food type, with a drop-down filter panel under
 * three header tabs. initViews wires the goods list and both filter lists, then asks the presenter
 * for the first goods page and the food types, and the presenter's callbacks come back through
 * showGoods, showFoodTypes and onPageFailed. Every filter change goes through reloadGoods, which
 * empties the list and requests page 1 with the current distance and typeId. onLoadMore, the
 * adapter's load-more hook, uses the adapter's allLoaded flag as a busy guard so only one later
 * page is in flight at a time, and stops at totalPages.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal;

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
import com.melrilia.cn.mvp.waterhome.filter.FilterAdapter;
import com.melrilia.cn.mvp.waterhome.filter.FoodTypeDataModel;
import com.melrilia.cn.mvp.waterhome.filter.FoodTypeModel;
import com.melrilia.cn.mvp.waterhome.filter.SubFilterAdapter;
import com.melrilia.cn.mvp.waterhome.sendspell.address.CityModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.LocationHelper;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class TodayDealActivity extends BaseActivity<TodayDealPresenter> implements TodayDealView, GoodsAdapter.LoadMoreListener {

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

    private List<String> labels;
    /**
     * Built in initViews over the goods list itself, so clearing or appending goods and then
     * calling notifyDataSetChanged updates the rows.
     */
    GoodsAdapter goodsAdapter;
    /**
     * Rows gathered across pages: cleared by reloadGoods and appended by showGoods, while
     * MerchantClickListener reads entries by row position.
     */
    List<GoodsModel> goods = new ArrayList<>();
    /**
     * Set from the first non-null response after a reload. reloadGoods, which every filter change
     * goes through, resets it to 0.
     */
    private int totalPages;
    /**
     * Page size sent with every goods request.
     */
    int pageSize = 10;
    /**
     * 1-based number of the page last requested; onLoadMore raises it and onPageFailed lowers it
     * after a failure.
     */
    int pageNum = 1;

    /**
     * Sub-types of the matching parent category, index-aligned with typeNames except for its final
     * extra entry.
     */
    List<FoodTypeModel> foodTypes = new ArrayList<>();
    /**
     * Labels of the form "<n>km" followed by one last entry, set up in initViews and parsed by
     * DistanceSelectListener.
     */
    List<String> distanceItems;
    /**
     * Names shown in the type list: one per foodTypes entry, then a final entry appended by
     * showFoodTypes.
     */
    List<String> typeNames = new ArrayList<>();

    /**
     * Filter distance in metres as a string; null until a pick, "0" for the last distance entry or
     * after a reset.
     */
    String distance;
    /**
     * Selected food type id; null before any pick, "" when cleared.
     */
    String typeId;

    private FilterAdapter distanceAdapter;
    private SubFilterAdapter typeAdapter;

    private String region ;
    /**
     * Passed as the first argument of every goods request.
     */
    private int dealType = 2;

    private Drawable downArrow;
    private Drawable upArrow;
    /**
     * filterVisible and filterMode together record the open panel: filterMode is 0 distance, 1
     * type, 2 select, and -1 after the panel closes.
     */
    private boolean filterVisible;
    private int filterMode;

    /**
     * Loaded from preferences in initViews; when null, goods requests fall back to
     * ContextApplication.defaultCityCode.
     */
    private CityModel city;

    /**
     * Maps each header view to a filter mode for toggleFilter: distance 0, type 1, select 2; other
     * ids do nothing.
     */
    @OnClick({R.id.tv_distance, R.id.tv_type, R.id.tv_select})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_distance:
                toggleFilter(0);
                break;
            case R.id.tv_type:
                toggleFilter(1);
                break;
            case R.id.tv_select:
                toggleFilter(2);
                break;
        }
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // 添加分割线
        mRecyclerView.addItemDecoration(new  DividerItemDecoration(mContext,1,DensityUtil.dp2px(getResources(),1.0F), getResources().getColor(R.color.white)));
        // 为mRecyclerView添加滑动监听
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this,mRecyclerView,false) );

        // The adapter gets the same goods list the activity changes, and this activity as its
        // load-more listener.
        goodsAdapter = new GoodsAdapter(mContext, goods, this);
        mRecyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new MerchantClickListener(this));

        labels = new ArrayList<>();

        // The last entry stands apart: DistanceSelectListener parses any earlier position as
        // "<n>km" and sets distance "0" for the last.
        distanceItems = new ArrayList<>();
        distanceItems.add("1km");
        distanceItems.add("3km");
        distanceItems.add("5km");
        distanceItems.add("10km");
        distanceItems.add("全城");

        distanceAdapter = new FilterAdapter(mContext, distanceItems);
        mDistanceRv.setLayoutManager(new LinearLayoutManager(mContext));
        mDistanceRv.setAdapter(distanceAdapter);
        distanceAdapter.setOnItemClickListener(new DistanceSelectListener(this));

        // typeNames is still empty here; showFoodTypes fills it when the category response
        // arrives.
        typeAdapter = new SubFilterAdapter(mContext, typeNames);
        mTypeRv.setLayoutManager(new LinearLayoutManager(mContext));
        mTypeRv.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new FoodTypeSelectListener(this));

        // setCompoundDrawables draws with a drawable's existing bounds, so both arrows get bounds
        // from their minimum size here; without them the header arrows would not show.
        downArrow = getResources().getDrawable(R.mipmap.down_arrow_filter);
        downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());
        upArrow = getResources().getDrawable(R.mipmap.up_arrow_filter);
        upArrow.setBounds(0, 0, upArrow.getMinimumWidth(), upArrow.getMinimumHeight());

        // A saved city lets the first page be requested at once; otherwise a location request
        // starts and no goods request is made here.
        city = PreferenceHelper.getInstance(mContext).getCity(AppConstants.KEY_CITY);

        // Starts empty at page 1, the same state reloadGoods sets, so the first showGoods fills
        // the list and sets totalPages from its default 0.
        goods.clear();
        pageNum = 1;
        if (city != null) {
            mPresenter.requestGoods(dealType, region, city.id, ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distance, typeId, pageSize, pageNum);
        } else {
            // 没有已选城市时先定位
            LocationHelper.getInstance().requestLocation(new CityLocateListener(this));
        }
        // Food types are requested whether or not a city is saved, so the type list can fill while
        // location is pending.
        mPresenter.requestFoodTypes(AppConstants.token, "2");
    }

    /**
     * Opens the panel for mode, or closes it when that same mode is already open. Example: tapping
     * distance twice opens mode 0, then closes it with filterMode -1; tapping type while distance
     * is open switches straight to mode 1.
     */
    void toggleFilter(int mode) {
        if (filterVisible && this.filterMode == mode) {
            resetFilterColors();
            mFilterLl.setVisibility(View.GONE);
            filterVisible = false;
            this.filterMode = -1;
        } else {
            if (mode == 0) {
                showNearMode();
            } else if (1 == mode) {
                showTypeMode();
            } else if (2 == mode) {
                // Mode 2 is a reset: distance goes back to "0" and typeId to "", and both
                // adapters' static selectedPosition goes to -1 so no row shows as picked; goods
                // then reload from page 1.
                showLoading();
                distance = "0";
                FilterAdapter.selectedPosition = -1;
                distanceAdapter.notifyDataSetChanged();
                typeId = "";
                SubFilterAdapter.selectedPosition = -1;
                typeAdapter.notifyDataSetChanged();

                reloadGoods();

                // showSelectMode hides mLayoutLl and both lists and highlights only the select
                // header.
                showSelectMode();
            }

            // Any opened mode, 2 included, is recorded as visible, so the next tap on the same
            // header closes the panel.
            mFilterLl.setVisibility(View.VISIBLE);
            filterVisible = true;
            this.filterMode = mode;
        }
    }

    /**
     * Distance mode: shows the distance list and hides the type list; only the distance header
     * turns blue with an up arrow, and the other two go grey with down arrows.
     */
    private void showNearMode() {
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

    /**
     * Type mode: the mirror of showNearMode, with the type list shown and the type header
     * highlighted.
     */
    private void showTypeMode() {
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
     * Select mode: hides the list container and both lists and highlights only the select header.
     */
    private void showSelectMode() {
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
     * Closed state: all three headers grey with down arrows; visibility is left to the caller.
     */
    private void resetFilterColors() {
        mDistanceTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mDistanceTv.setCompoundDrawables(null, null, downArrow, null);

        mTypeTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mTypeTv.setCompoundDrawables(null, null, downArrow, null);

        mSelectTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mSelectTv.setCompoundDrawables(null, null, downArrow, null);
    }

    /**
     * Clears goods and totalPages before requesting page 1, so showGoods appends onto an empty
     * list and sets the new page count.
     */
    final void reloadGoods() {
        // Notifying right after clear empties the rows at once, before the page 1 response
        // arrives.
        goods.clear();
        goodsAdapter.notifyDataSetChanged();
        pageNum = 1;
        totalPages = 0;
        // With a saved city, region is sent as the city code and city.id as the region id;
        // otherwise both come from ContextApplication.defaultCityCode.
        if (city != null) {
            mPresenter.requestGoods(dealType, region, city.id, ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distance, typeId, pageSize, pageNum);
        } else {
            // The region id replaces the last two characters of the default code with "00", so
            // "123456" gives "123400"; the code must be at least two characters long.
            mPresenter.requestGoods(dealType, ContextApplication.defaultCityCode, ContextApplication.defaultCityCode.substring(0, ContextApplication.defaultCityCode.length() - 2) + "00", ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distance, typeId, pageSize, pageNum);
        }
    }

    /**
     * Example: page 3 fails, pageNum drops back to 2 and allLoaded is cleared, so the next
     * onLoadMore asks for page 3 again. A page 1 failure leaves pageNum at 1.
     */
    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (pageNum > 1) {
            pageNum--;
            goodsAdapter.setAllLoaded(false);
        }
    }

    /**
     * allLoaded serves as a busy flag: it is set before any request or before the no-more footer,
     * and only showGoods or onPageFailed clear it.
     */
    @Override
    public void onLoadMore() {
        // Returns while a page is in flight or after the no-more footer was shown.
        if (goodsAdapter.isAllLoaded()) {
            return;
        }

        goodsAdapter.setAllLoaded(true);
        // Example: with totalPages 3 and pageNum 2, page 3 is requested; with pageNum 3 the footer
        // shows and the flag stays set. While totalPages is still 0 because no page has come back,
        // the footer shows at once.
        if (pageNum < totalPages) {
            pageNum++;
            // The same two request forms as reloadGoods, now with the raised pageNum.
            if (city != null) {
                mPresenter.requestGoods(dealType, region, city.id, ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distance, typeId, pageSize, pageNum);
            } else {
                mPresenter.requestGoods(dealType, ContextApplication.defaultCityCode, ContextApplication.defaultCityCode.substring(0, ContextApplication.defaultCityCode.length() - 2) + "00", ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distance, typeId, pageSize, pageNum);
            }
        } else {
            goodsAdapter.showNoMoreFooter();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_deal;
    }

    /**
     * The presenter keeps this activity as its view, and its callbacks call showGoods,
     * showFoodTypes and onPageFailed on it.
     */
    @Override
    protected TodayDealPresenter createPresenter() {
        return new TodayDealPresenter(this);
    }

    /**
     * Clears the busy flag first, so even a response without a list lets onLoadMore run again;
     * such a response shows the no-more footer instead of appending.
     */
    @Override
    public void showGoods(GoodsDataModel model) {
        goodsAdapter.setAllLoaded(false);
        if (model == null || model.data == null || model.data.list == null) {
            goodsAdapter.showNoMoreFooter();
        } else {
            // Only the first response after a reload or initViews sets totalPages, since both
            // leave it at 0; a response reporting 0 pages leaves it open for the next one.
            if (totalPages == 0) {
                totalPages = model.data.pages;
            }
            // Appends rather than replaces, because page 1 lands on a list that reloadGoods or
            // initViews has already cleared.
            goods.addAll(model.data.list);
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only sub-types of the parent whose id is "25" are taken, each added to foodTypes and
     * typeNames together so their indices match. Example: three sub-types take indices 0 to 2 and
     * the final entry lands at 3. With no matching parent only the final entry is listed; a null
     * or empty response adds nothing.
     */
    @Override
    public void showFoodTypes(FoodTypeDataModel model) {
        if (model != null && model.data != null && model.data.size() > 0) {
            for (FoodTypeModel parentModel : model.data) {
                if ("25".equals(parentModel.id)) {
                    for (FoodTypeModel typeModel : parentModel.sub) {
                        foodTypes.add(typeModel);
                        typeNames.add(typeModel.name);
                    }
                }
            }
            typeNames.add("全部");
            typeAdapter.notifyDataSetChanged();
        }
    }
}
