/*
 * Shows a paged, filterable merchant list under a bar of three filter tabs. initViews wires the
 * list, the distance and food-type filter lists and their listeners, then asks the presenter for
 * page 1 and for the food types; the presenter answers through showMerchants, showFoodTypes and
 * onPageFailed. A filter change, the select tab or a city-change event empties merchants, sets
 * pageIndex back to 1 and requests again. onLoadMore asks for the next page, and the adapter's
 * all-loaded flag stops it from sending again until a response or failure clears the flag.
 */
package com.melrilia.cn.mvp.qualityshop;

import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.event.ChangeCityEvent;
import com.melrilia.cn.mvp.waterhome.filter.FilterAdapter;
import com.melrilia.cn.mvp.waterhome.filter.FoodTypeDataModel;
import com.melrilia.cn.mvp.waterhome.filter.FoodTypeModel;
import com.melrilia.cn.mvp.waterhome.filter.SubFilterAdapter;
import com.melrilia.cn.mvp.waterhome.newshop.MerchantDataModel;
import com.melrilia.cn.mvp.waterhome.newshop.MerchantModel;
import com.melrilia.cn.mvp.waterhome.newshop.MerchantPresenter;
import com.melrilia.cn.mvp.waterhome.newshop.MerchantView;
import com.melrilia.cn.mvp.waterhome.sendspell.address.CityModel;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.LocationHelper;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 品质商城
 */
public class ShopFragment extends BaseFragment<MerchantPresenter> implements MerchantView, MerchantAdapter.OnLoadMoreListener{

    /**
     * The bound views are filled by ShopFragment_ViewBinding from the layout and set back to null
     * by its unbind.
     */
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mReFreshLayout;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    /**
     * Created in initViews, so every method that touches the list relies on initViews having run
     * first.
     */
    MerchantAdapter merchantAdapter;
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
    @BindView(R.id.ll_filter_layout)
    LinearLayout mFilterLayout;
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

    private List<String> sortLabels;
    /**
     * Distance choices in display order; the last entry means no distance limit, which
     * DistanceSelectListener sends as "0".
     */
    List<String> distanceLabels;
    private SubFilterAdapter typeFilterAdapter;
    private FilterAdapter distanceFilterAdapter;
    /**
     * Backing data for the merchant list, handed to the adapter in initViews; every change to it
     * here is followed by notifyDataSetChanged.
     */
    List<MerchantModel> merchants = new ArrayList<>();
    /**
     * Sent unchanged as the page size with every loadMerchants call.
     */
    int pageSize = 10;
    /**
     * One-based page number. Every reload sets it back to 1, and onLoadMore advances it one page
     * at a time; onPageFailed steps it back when that page fails.
     */
    int pageIndex = 1;
    /**
     * Distance filter in metres as a string, for example "3000" for 3km or "0" for no limit; it
     * stays null until a distance is picked or the select tab is opened, and is sent as is.
     */
    String distance;
    /**
     * Id of the chosen food sub-type, or empty for all types; it stays null until first set and is
     * sent as is.
     */
    String foodTypeId;
    /**
     * Stays 0 until the first response with a list arrives. It is then updated from each such
     * response's page count.
     */
    private int totalPages;
    /**
     * Makes sure the spacer footer in showMerchants is added only once; initViews sets it back to
     * false.
     */
    private boolean footerAdded;
    /**
     * foodTypes and foodTypeNames share indexes: name i belongs to type i, and the names list has
     * one extra trailing entry that stands for all types.
     */
    List<FoodTypeModel> foodTypes = new ArrayList<>();
    List<String> foodTypeNames = new ArrayList<>();
    /**
     * Passed unchanged to every loadMerchants call; nothing in this class changes it.
     */
    int sortType = 2;
    String keyword;
    /**
     * filterShown and selectedTab describe the open panel: selectedTab is 0 for distance, 1 for
     * type, 2 for select, or -1 after the panel closes.
     */
    private boolean filterShown;
    private int selectedTab;
    /**
     * The arrow icons get their bounds in initViews, because setCompoundDrawables draws nothing
     * for drawables without bounds.
     */
    private Drawable arrowDown;
    private Drawable arrowUp;
    /**
     * With the value 1, the filter bar is hidden and every merchant response shows the no-more
     * footer; any other value keeps the filters.
     */
    private int layoutMode;
    CityModel city;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected MerchantPresenter createPresenter() {
        return new MerchantPresenter(this);
    }

    /**
     * Must be called before initViews if it should hide the filter bar, because that check runs
     * only there; showMerchants reads the value on every response.
     */
    public void setLayoutMode(int i) {
        layoutMode = i;
    }

    @OnClick({R.id.tv_distance, R.id.tv_type,R.id.tv_select})
    void click(View view){
        switch (view.getId()){
            case R.id.tv_distance:
                toggleFilter(0);
                break;
            case R.id.tv_type:
                toggleFilter(1);
                break;
            case R.id.tv_select:
                toggleFilter(2);
                break;
            default:
                break;
        }

    }

    @Override
    public void initViews() {
        // The isRegistered check keeps a second initViews call from registering twice, which
        // EventBus rejects; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mReFreshLayout.setOnRefreshListener(new RefreshListener(this));
        if(1 == layoutMode){
            mFilterLayout.setVisibility(View.GONE);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, DensityUtil.dpToPx(getResources(), 1f), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(context, mRecyclerView, false));
        // merchants and this fragment are passed to the adapter, so later changes to merchants
        // show up once notifyDataSetChanged is called.
        merchantAdapter = new MerchantAdapter(context, merchants, this);
        merchantAdapter.setFooterHeight(DensityUtil.dpToPx(context.getResources(), 60f));
        mRecyclerView.setAdapter(merchantAdapter);
        footerAdded = false;
        merchantAdapter.setItemClickListener(new MerchantItemClickListener(this));

        sortLabels = new ArrayList<>();

        distanceLabels = new ArrayList<>();

        // Every label except the last must be a whole number followed by km, because
        // DistanceSelectListener parses it: "5km" gives 5 * 1000 = "5000".
        distanceLabels.add("1km");
        distanceLabels.add("3km");
        distanceLabels.add("5km");
        distanceLabels.add("10km");
        distanceLabels.add("全城");
        distanceFilterAdapter = new FilterAdapter(context, distanceLabels);
        mDistanceRv.setLayoutManager(new LinearLayoutManager(context));
        mDistanceRv.setAdapter(distanceFilterAdapter);
        distanceFilterAdapter.setOnItemClickListener(new DistanceSelectListener(this));

        // Built over foodTypeNames, which stays empty until showFoodTypes fills it.
        typeFilterAdapter = new SubFilterAdapter(context, foodTypeNames);
        mTypeRv.setLayoutManager(new LinearLayoutManager(context));
        mTypeRv.setAdapter(typeFilterAdapter);
        typeFilterAdapter.setOnItemClickListener(new FoodTypeSelectListener(this));

        arrowDown = getResources().getDrawable(R.mipmap.down_arrow_filter);
        arrowDown.setBounds(0, 0, arrowDown.getMinimumWidth(), arrowDown.getMinimumHeight());
        arrowUp = getResources().getDrawable(R.mipmap.up_arrow_filter);
        arrowUp.setBounds(0, 0, arrowUp.getMinimumWidth(), arrowUp.getMinimumHeight());

        // Page 1 is requested right away only when a city is saved. Without one, the location
        // request with LocationCallback runs instead and no merchant request is sent here.
        city = PreferenceHelper.getInstance(context).getCity(AppConstants.KEY_CITY);
        merchants.clear();
        merchantAdapter.notifyDataSetChanged();
        pageIndex = 1;
        if(city != null){
            presenter.loadMerchants(sortType, keyword, city.id, ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distance, foodTypeId, pageSize, pageIndex);
        }else {
            LocationHelper.getInstance().requestLocation(new LocationCallback(this));
        }
        // Food types are requested on every initViews call, whether or not a city is saved.
        presenter.loadFoodTypes(AppConstants.token, "2");
    }

    @Override
    public void showMerchants(MerchantDataModel response) {
        mReFreshLayout.setRefreshing(false);
        mReFreshLayout.setRefreshing(false);
        // Clears the flag that onLoadMore set, so a later load-more call can send again.
        merchantAdapter.setAllLoaded(false);
        if(1 == layoutMode){
            merchantAdapter.showNoMoreFooter();
        }
        if(response != null && response.data != null && response.data.list != null){
            // The list is cleared only for the first page, so later pages are appended.
            if(pageIndex == 1){
                merchants.clear();
            }
            // The page count follows every response with data; the 40dp spacer footer is added
            // only once.
            totalPages = response.data.pages;
            if(!footerAdded){
                footerAdded = true;
                LinearLayout footer = new LinearLayout(context);
                footer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                footer.setPadding(0, DensityUtil.dpToPx(getResources(), 40f), 0, 0);
                mRecyclerView.addFooterView(footer);
            }
            // Appends after the optional clear, so page 2 adds its rows below the rows of page 1.
            merchants.addAll(response.data.list);
            merchantAdapter.notifyDataSetChanged();
        }else{
            // A missing body or list ends paging: the no-more footer is shown and the merchants
            // already loaded stay.
            merchantAdapter.showNoMoreFooter();
        }
    }

    @Override
    public void showFoodTypes(FoodTypeDataModel response) {
        // Both lists are cleared first, so a second successful call replaces the names.
        if (response != null && response.data != null && response.data.size() > 0) {
            foodTypes.clear();
            foodTypeNames.clear();
            for (FoodTypeModel item : response.data) {
                // Only the sub-entries of the item whose id is "25" become choices and all other
                // top-level items are skipped; with no such item, only the trailing entry is left.
                if ("25".equals(item.id)) {
                    for (FoodTypeModel subItem : item.sub) {
                        foodTypes.add(subItem);
                        foodTypeNames.add(subItem.name);
                    }
                }
            }
            // Added last so its index equals foodTypes.size(); FoodTypeSelectListener treats that
            // index as no food-type filter.
            foodTypeNames.add("全部");
            typeFilterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (pageIndex > 1) {
            pageIndex--;
            merchantAdapter.setAllLoaded(false);
        }
    }

    @Override
    public void onLoadMore() {
        if (merchantAdapter.isAllLoaded()) {
            return;
        }
        // Blocks further load-more calls until showMerchants or onPageFailed clears the flag.
        // Note that the flag stays set when no request is sent.
        merchantAdapter.setAllLoaded(true);
        // While totalPages is still 0 no page is requested; with pageIndex 3 and totalPages 5,
        // page 4 is requested.
        if (pageIndex < totalPages) {
            ++pageIndex;
            if(city != null){
                presenter.loadMerchants(sortType, keyword, city.id, ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distance, foodTypeId, pageSize, pageIndex);
            }else {
                // Without a saved city, the last two characters of the default code become "00":
                // "440305" gives "4403" + "00" = "440300".
                presenter.loadMerchants(sortType, keyword, ContextApplication.defaultCityCode.substring(0, ContextApplication.defaultCityCode.length() - 2) + "00", ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distance, foodTypeId, pageSize, pageIndex);
            }
        } else {
            merchantAdapter.showNoMoreFooter();
        }
    }

    /**
     * Tapping the tab that is already open closes the panel; any other tap opens the chosen tab
     * and records it. Index 2 also clears both filters and reloads page 1 before showing its tab.
     */
    final void toggleFilter(int type) {
        if (filterShown && selectedTab == type) {
            resetTabs();
            mFilterLl.setVisibility(View.GONE);
            filterShown = false;
            selectedTab = -1;
        } else {
            if (type == 0) {
                showDistanceTab();
            } else if (1 == type) {
                showTypeTab();
            } else if (2 == type) {
                showLoading();
                distance = "0";
                // selectedPosition is static, so this clears the highlight for every
                // FilterAdapter, not just this one; the same holds for SubFilterAdapter below.
                FilterAdapter.selectedPosition = -1;
                distanceFilterAdapter.notifyDataSetChanged();
                foodTypeId = "";
                SubFilterAdapter.selectedPosition = -1;
                typeFilterAdapter.notifyDataSetChanged();
                // Reloads page 1 with the cleared filters through dismissLoadingDialog.
                dismissLoadingDialog();
                showSelectTab();
            }
            mFilterLl.setVisibility(View.VISIBLE);
            filterShown = true;
            selectedTab = type;
        }
    }

    /**
     * Sets all three labels to the unselected colour with a down arrow; only toggleFilter calls
     * it, when a panel closes.
     */
    private void resetTabs() {
        mDistanceTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mDistanceTv.setCompoundDrawables(null, null, arrowDown, null);
        mTypeTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mTypeTv.setCompoundDrawables(null, null, arrowDown, null);
        mSelectTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mSelectTv.setCompoundDrawables(null, null, arrowDown, null);
    }

    /**
     * Shows the distance list and hides the type list inside the panel; only the distance label
     * turns blue and gets an up arrow.
     */
    private void showDistanceTab() {
        mLayoutLl.setVisibility(View.VISIBLE);
        mNearLl.setVisibility(View.VISIBLE);
        mTypeLl.setVisibility(View.GONE);
        mDistanceTv.setTextColor(getResources().getColor(R.color.text_color_blue));
        mDistanceTv.setCompoundDrawables(null, null, arrowUp, null);
        mTypeTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mTypeTv.setCompoundDrawables(null, null, arrowDown, null);
        mSelectTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mSelectTv.setCompoundDrawables(null, null, arrowDown, null);
    }

    /**
     * Same as showDistanceTab, but with the type list and the type label in place of the distance
     * ones.
     */
    private void showTypeTab() {
        mLayoutLl.setVisibility(View.VISIBLE);
        mNearLl.setVisibility(View.GONE);
        mTypeLl.setVisibility(View.VISIBLE);
        mDistanceTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mDistanceTv.setCompoundDrawables(null, null, arrowDown, null);
        mTypeTv.setTextColor(getResources().getColor(R.color.text_color_blue));
        mTypeTv.setCompoundDrawables(null, null, arrowUp, null);
        mSelectTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mSelectTv.setCompoundDrawables(null, null, arrowDown, null);
    }

    /**
     * Hides the whole list area, so the select tab opens a panel with no list showing and only its
     * own label highlighted.
     */
    private void showSelectTab() {
        mLayoutLl.setVisibility(View.GONE);
        mNearLl.setVisibility(View.GONE);
        mTypeLl.setVisibility(View.GONE);
        mDistanceTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mDistanceTv.setCompoundDrawables(null, null, arrowDown, null);
        mTypeTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mTypeTv.setCompoundDrawables(null, null, arrowDown, null);
        mSelectTv.setTextColor(getResources().getColor(R.color.text_color_blue));
        mSelectTv.setCompoundDrawables(null, null, arrowUp, null);
    }

    /**
     * Empties the list, goes back to page 1 and requests merchants with the current distance, food
     * type and city. The filter listeners and the select tab call it after changing a filter. It
     * neither shows nor hides a dialog.
     */
    final void dismissLoadingDialog() {
        merchants.clear();
        merchantAdapter.notifyDataSetChanged();
        pageIndex = 1;
        if(city != null){
            presenter.loadMerchants(sortType, keyword, city.id, ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distance, foodTypeId, pageSize, pageIndex);
        }else {
            presenter.loadMerchants(sortType, keyword, ContextApplication.defaultCityCode.substring(0, ContextApplication.defaultCityCode.length() - 2) + "00", ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distance, foodTypeId, pageSize, pageIndex);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(ChangeCityEvent event) {
        if (event.isChangeCity) {
            // Reads the saved city again and then restarts paging at page 1, in the same way as
            // dismissLoadingDialog.
            city = PreferenceHelper.getInstance(context).getCity(AppConstants.KEY_CITY);
            merchants.clear();
            merchantAdapter.notifyDataSetChanged();
            pageIndex = 1;
            if(city != null){
                presenter.loadMerchants(sortType, keyword, city.id, ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distance, foodTypeId, pageSize, pageIndex);
            }else {
                presenter.loadMerchants(sortType, keyword, ContextApplication.defaultCityCode.substring(0, ContextApplication.defaultCityCode.length() - 2) + "00", ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distance, foodTypeId, pageSize, pageIndex);
            }
        }
    }
}
