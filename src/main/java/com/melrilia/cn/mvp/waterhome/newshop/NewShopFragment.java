/*
 * Lists merchants page by page through MerchantPresenter, with three filter tabs above the list.
 * initViews reads the saved city and either requests page 1 at once or first asks LocationHelper
 * for a location; showMerchants appends each result to merchants, the list the adapter shares, and
 * records the page count. The adapter calls loadMoreMerchants through OnLoadMoreListener, and the
 * adapter's allLoaded flag lets only one page request be outstanding; showMerchants or
 * onPageFailed clears it again. Pull-to-refresh and the third tab go through dismissLoadingDialog,
 * which empties the list and restarts at page 1. showFoodTypes fills the type tab's names.
 */
package com.melrilia.cn.mvp.waterhome.newshop;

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
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 新店铺
 */

public class NewShopFragment extends BaseFragment<MerchantPresenter> implements MerchantView, MerchantAdapter.OnLoadMoreListener {

	@BindView(R.id.refreshLayout)
	SwipeRefreshLayout mReFreshLayout;

	@BindView(R.id.ll_layout)
	LinearLayout mLayoutLl;
	@BindView(R.id.recycleview)
	HeaderRecyclerView mRecyclerView;

	@BindView(R.id.ll_near)
	LinearLayout mNearLl;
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

	@BindView(R.id.ll_type)
	LinearLayout mTypeLl;
	@BindView(R.id.rv_type)
	RecyclerView mTypeRv;

	@BindView(R.id.ll_empty)
	LinearLayout mEmptyLl;
	@BindView(R.id.tv_empty)
	TextView mEmptyTv;

	/**
	 * Created in initViews; every method that touches it assumes initViews has run.
	 */
	private MerchantAdapter adapter;

	/**
	 * Page count of the latest response; 0 until one arrives.
	 */
	private int totalPages;
	private List<String> tempList;

	/**
	 * Labels for the distance panel, in display order.
	 */
	List<String> distanceOptions;

	/**
	 * Null until the third tab resets it to "0"; passed unchanged to every merchant request.
	 */
	String sortOrder;
	/**
	 * Passed with each request; cleared to "" by the third tab.
	 */
	String searchKeyword;
	/**
	 * Index of the open tab, 0 distance, 1 type, 2 select; -1 after a tap on the open tab closes
	 * it.
	 */
	private int selectedFilter;
	private Drawable downArrow;
	private Drawable upArrow;
	/**
	 * Tells toggleFilter whether a tap on the selected tab should close the panel or open it.
	 */
	private boolean filterVisible;
	private SubFilterAdapter typeFilterAdapter;
	private FilterAdapter distanceFilterAdapter;

	/**
	 * Area sent with requests when a saved city exists.
	 */
	String areaId;
	CityModel city;
	/**
	 * Same list instance handed to MerchantAdapter, so it must be changed in place (clear, addAll)
	 * and never reassigned.
	 */
	List<MerchantModel> merchants = new ArrayList<>();
	int pageSize = 10;
	/**
	 * One-based page currently requested or shown; reset to 1 on every fresh load.
	 */
	int pageNum = 1;

	List<FoodTypeModel> foodTypes = new ArrayList<>();
	List<String> typeNames = new ArrayList<>();

	int channelId = 1;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_shop;
	}

	/**
	 * Despite its name, starts a fresh load. It empties merchants and sets pageNum to 1 before the
	 * request, so the response replaces the list instead of appending to old rows.
	 */
	final void dismissLoadingDialog() {
		merchants.clear();
		pageNum = 1;
		if (city != null) {
			presenter.loadMerchants(channelId, areaId, city.id, ContextApplication.defaultLatitude, ContextApplication
					.defaultLongitude, sortOrder, searchKeyword, pageSize, pageNum);
		} else {
			// no saved city: derive the city code from the default area code
			presenter.loadMerchants(channelId, ContextApplication.defaultCityCode, ContextApplication.defaultCityCode
					.substring(0, ContextApplication.defaultCityCode
							.length() - 2) + "00", ContextApplication.defaultLatitude, ContextApplication
					.defaultLongitude, sortOrder, searchKeyword, pageSize, pageNum);
		}
	}

	/**
	 * Opens the distance panel: the outer panel and the distance list show, the type list hides,
	 * and only the distance tab is blue with an up arrow.
	 */
	private void showLoadingDialog() {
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
	 * Hides every panel and marks only the select tab as active.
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
	 * Opens the type panel: the outer panel and the type list show, the distance list hides, and
	 * only the type tab is active.
	 */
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
	 * Resets only the tab colors and arrows; the caller must hide mFilterLl itself.
	 */
	private void resetFilterTabs() {
		mDistanceTv.setTextColor(getResources().getColor(R.color.text_color_4a));
		mDistanceTv.setCompoundDrawables(null, null, downArrow, null);
		mTypeTv.setTextColor(getResources().getColor(R.color.text_color_4a));
		mTypeTv.setCompoundDrawables(null, null, downArrow, null);
		mSelectTv.setTextColor(getResources().getColor(R.color.text_color_4a));
		mSelectTv.setCompoundDrawables(null, null, downArrow, null);
	}

	/**
	 * Maps the tabs to toggleFilter indices 0, 1 and 2, the values kept in selectedFilter.
	 */
	@OnClick({R.id.tv_distance, R.id.tv_select, R.id.tv_type})
	void click(View v) {
		switch (v.getId()) {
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

	/**
	 * Example: page 3 fails, so pageNum drops to 2 and the flag clears, and the next load-more
	 * asks for page 3 again. A failed page 1 leaves pageNum at 1 and the flag as it was.
	 */
	@Override
	public void onPageFailed() {
		// The failed page is counted back and the busy flag cleared, so the next scroll asks again.
		if (pageNum > 1) {
			pageNum--;
			adapter.setAllLoaded(false);
		}
	}

	@Override
	public void loadMoreMerchants() {
		// allLoaded is true while a page request is in flight and after the last page, so repeated
		// scroll events send nothing.
		if (adapter.isAllLoaded()) {
			return;
		}
		// Set before the request so a second call arriving before the response returns at once.
		adapter.setAllLoaded(true);
		// Example: totalPages 4 and pageNum 4 give the no-more footer. Before any response
		// totalPages is 0, so the footer shows too.
		if (pageNum < totalPages) {
			pageNum = pageNum + 1;
			if (city != null) {
				presenter.loadMerchants(channelId, areaId, city.id, ContextApplication.defaultLatitude, ContextApplication
						.defaultLongitude, sortOrder, searchKeyword, pageSize, pageNum);
			} else {
				presenter.loadMerchants(channelId, ContextApplication.defaultCityCode, ContextApplication.defaultCityCode
						.substring(0, ContextApplication.defaultCityCode
								.length() - 2) + "00", ContextApplication.defaultLatitude, ContextApplication
						.defaultLongitude, sortOrder, searchKeyword, pageSize, pageNum);
			}

		} else {
			// The flag stays set here, so later calls return early until a new response clears it.
			adapter.showNoMoreFooter();

		}
	}

	/**
	 * A tap on the already open tab closes the panel. Any other tap switches to that tab's state
	 * and opens mFilterLl.
	 */
	final void toggleFilter(int type) {
		if (filterVisible && selectedFilter == type) {
			resetFilterTabs();
			mFilterLl.setVisibility(View.GONE);
			filterVisible = false;
			selectedFilter = -1;
		} else {
			if (type == 0) {
				showLoadingDialog();
			} else if (1 == type) {
				showTypeFilter();
			} else if (2 == type) {
				// The select tab is a reset: sort back to "0", clear the keyword, and clear both
				// adapters' selections, which are static and so shared by every adapter instance,
				// then reload from page 1.
				showLoading();
				sortOrder = "0";
				FilterAdapter.selectedPosition = -1;
				distanceFilterAdapter.notifyDataSetChanged();
				searchKeyword = "";
				SubFilterAdapter.selectedPosition = -1;
				typeFilterAdapter.notifyDataSetChanged();
				dismissLoadingDialog();
				showSelectFilter();
			}
			// Runs for every opening branch, including the select tab, whose view state hides the
			// inner panels.
			mFilterLl.setVisibility(View.VISIBLE);
			filterVisible = true;
			selectedFilter = type;
		}
	}

	@Override
	public void initViews() {
		// Pull-to-refresh restarts from page 1; showMerchants turns the spinner off.
		mReFreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				dismissLoadingDialog();
			}
		});
		mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
		mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL,
				DensityUtil.dp2px(getResources(), 1f),
				getResources().getColor(R.color.white)));
		mRecyclerView.setOnScrollListener(new LoginScrollListener(context, mRecyclerView, false));
		// The adapter gets this fragment as its OnLoadMoreListener, which drives
		// loadMoreMerchants.
		adapter = new MerchantAdapter(context, merchants, this);
		adapter.setFooterHeight(DensityUtil.dp2px(context.getResources(), 60f));
		mRecyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new MerchantItemClickListener(this));

		tempList = new ArrayList<>();
		distanceOptions = new ArrayList<>();
		distanceOptions.add("1km");
		distanceOptions.add("3km");
		distanceOptions.add("5km");
		distanceOptions.add("10km");
		distanceOptions.add("全城");

		distanceFilterAdapter = new FilterAdapter(context, distanceOptions);
		mDistanceRv.setLayoutManager(new LinearLayoutManager(context));
		mDistanceRv.setAdapter(distanceFilterAdapter);
		distanceFilterAdapter.setOnItemClickListener(new DistanceItemListener(this));

		typeFilterAdapter = new SubFilterAdapter(context, typeNames);
		mTypeRv.setLayoutManager(new LinearLayoutManager(context));
		mTypeRv.setAdapter(typeFilterAdapter);
		typeFilterAdapter.setOnItemClickListener(new TypeItemListener(this));

		// setCompoundDrawables draws by the drawable's bounds, so the arrows need explicit bounds
		// or they would not appear.
		downArrow = getResources().getDrawable(R.mipmap.down_arrow_filter);
		downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());
		upArrow = getResources().getDrawable(R.mipmap.up_arrow_filter);
		upArrow.setBounds(0, 0, upArrow.getMinimumWidth(), upArrow.getMinimumHeight());

		// The saved city decides whether page 1 loads now with city.id or waits on a location
		// request.
		city = PreferenceHelper.getInstance(context).getCity(AppConstants.KEY_CITY);

		merchants.clear();
		pageNum = 1;
		if (city != null) {
			presenter.loadMerchants(channelId, areaId, city.id, ContextApplication.defaultLatitude, ContextApplication
					.defaultLongitude, sortOrder, searchKeyword, pageSize, pageNum);
		} else {
			// Without a saved city, page 1 is not requested here; the request is left to
			// LocationCallback.
			LocationHelper.getInstance().requestLocation(new LocationCallback(this));
		}
		// Runs whether or not a city was found, so the type list fills on its own while merchants
		// load.
		presenter.loadFoodTypes(AppConstants.token, "2");
	}

	@Override
	protected MerchantPresenter createPresenter() {
		return new MerchantPresenter(this);
	}

	@Override
	public void showMerchants(MerchantDataModel result) {
		// Ends the pull-to-refresh spinner whether the response has data or not.
		mReFreshLayout.setRefreshing(false);
		mReFreshLayout.setRefreshing(false);
		// Clears the in-flight flag set by loadMoreMerchants so the next page can be requested.
		adapter.setAllLoaded(false);
		if (result != null && result.data != null && result.data.list != null) {
			// The footer spacer is added only once. Every response updates totalPages.
			if (mRecyclerView.getFootersCount() == 0) {
				LinearLayout footer = new LinearLayout(context);
				footer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
						.LayoutParams.WRAP_CONTENT));
				footer.setPadding(0, DensityUtil.dp2px(getResources(), 40f), 0, 0);
				mRecyclerView.addFooterView(footer);
			}
			totalPages = result.data.pages;
			// Appends to the list, so paging grows it; a fresh load relies on dismissLoadingDialog
			// having cleared it first.
			merchants.addAll(result.data.list);
			adapter.notifyDataSetChanged();
		} else {
			// A response without a list shows the no-more footer and leaves merchants and
			// totalPages as they were.
			adapter.showNoMoreFooter();
		}
	}

	@Override
	public void showFoodTypes(FoodTypeDataModel result) {
		// foodTypes and typeNames stay index-aligned; only the sub-types of the category with id
		// "25" are collected.
		if (result != null && result.data != null && result.data.size() > 0) {
			for (FoodTypeModel foodTypeModel : result.data) {
				if ("25".equals(foodTypeModel.id)) {
					for (FoodTypeModel subM : foodTypeModel.sub) {
						foodTypes.add(subM);
						typeNames.add(subM.name);
					}
				}
			}
			// Appended last, so "全部" sits at index foodTypes.size() and has no FoodTypeModel
			// behind it.
			typeNames.add("全部");
			typeFilterAdapter.notifyDataSetChanged();
		}
	}

}
