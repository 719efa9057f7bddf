/*
 * Lets the user choose one merchant and return it to the calling screen. Merchant pages come from
 * MerchantPresenter, filtered by city, distance and food type, and arrive through showMerchants,
 * which appends them to the merchants list the adapter shows. The adapter's onEmpty callback asks
 * for the next page until totalPages is reached, and onPageFailed rolls back a failed page. The
 * three filter tabs go through toggleFilter, and any filter change restarts paging through
 * reloadShops. A row tap fills shopId, shopName and shopAddress, and the confirm button returns
 * them as the result.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.selectshop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.base.BaseActivity;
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
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class SelectShopActivity extends BaseActivity<MerchantPresenter> implements MerchantView, MerchantAdapter.EmptyListener {

  @BindView(R.id.ll_layout) LinearLayout mLayoutLl;

  @BindView(R.id.topview) TopViewLayout mTopview;
  @BindView(R.id.recycleview) HeaderRecyclerView mRecyclerView;
  @BindView(R.id.tv_empty) TextView mEmptyTv;
  @BindView(R.id.ll_empty) LinearLayout mEmptyLl;

  @BindView(R.id.tv_distance) TextView mDistanceTv;
  @BindView(R.id.tv_type) TextView mTypeTv;
  @BindView(R.id.tv_select) TextView mSelectTv;

  @BindView(R.id.ll_filter) LinearLayout mFilterLl;
  @BindView(R.id.rv_distance) RecyclerView mDistanceRv;
  @BindView(R.id.rv_type) RecyclerView mTypeRv;
  @BindView(R.id.ll_near) LinearLayout mNearLl;
  @BindView(R.id.ll_type) LinearLayout mTypeLl;

  private MerchantAdapter adapter;
  /**
   * Five fixed labels set in initViews; DistanceClickListener parses every one except the last as
   * whole kilometres.
   */
  List<String> distanceLabels;
  private FilterAdapter distanceAdapter;
  private SubFilterAdapter typeAdapter;
  /**
   * Backs the merchant adapter: showMerchants appends each page, reloadShops clears it, and
   * ShopItemClickListener reads the tapped entry by position.
   */
  List<MerchantModel> merchants = new ArrayList<>();

  /**
   * Pages are 1-based and reset to 1 whenever a filter changes; totalPages is reset to 0 with it
   * and stays 0 until the next merchant response sets it.
   */
  int currentPage = 1;
  /**
   * Copied only while it is 0, so only the first response after a reset sets it, and later pages
   * cannot change it.
   */
  private int totalPages;
  int pageSize = 10;

  /**
   * Distance in metres as a string, with "0" for no limit; it stays null until a distance is
   * picked or the select tab clears it.
   */
  String distanceFilter;
  /**
   * An id taken from foodTypes, or "" for all types; it stays null until a type is chosen or
   * cleared.
   */
  String foodTypeId;
  List<FoodTypeModel> foodTypes = new ArrayList<>();
  List<String> typeLabels = new ArrayList<>();

  /**
   * 0 is the distance panel, 1 the type panel and 2 the select tab; it is -1 after a panel is
   * closed.
   */
  private int filterMode;
  private Drawable downArrow;
  private Drawable upArrow;

  private boolean filterVisible;
  /**
   * Read from preferences in initViews; when it is null, requests use the default city code
   * instead.
   */
  private CityModel currentCity;
  private List<String> cityNames;
  String shopId;
  String shopName;
  String shopAddress;
  /**
   * Passed unchanged as the first argument of every loadMerchants call.
   */
  int shopKind = 5;
  String keyword;

  @Override protected int getLayoutId() {
    return R.layout.activity_select_shop;
  }

  @Override protected MerchantPresenter createPresenter() {
    return new MerchantPresenter(this);
  }

  @Override public void initViews() {
    mTopview.setFinishActivity(this);
    mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
    mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    mRecyclerView.addItemDecoration(new DividerItemDecoration(context, 1, DensityUtil.dpToPx(getResources(), 14f), getResources().getColor(R.color.white)));
    mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView, false));
    // The adapter shares the merchants list and gets this activity as its EmptyListener, so paging
    // runs through onEmpty.
    adapter = new MerchantAdapter(context, merchants, this);
    mRecyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new ShopItemClickListener(this));
    cityNames = new ArrayList<>();
    distanceLabels = new ArrayList<>();
    // The last label is the no-limit entry. The others must stay an integer followed by "km"; for
    // example, "3km" is sent as 3000.
    distanceLabels.add("1km");
    distanceLabels.add("3km");
    distanceLabels.add("5km");
    distanceLabels.add("10km");
    distanceLabels.add("全城");
    distanceAdapter = new FilterAdapter(context, distanceLabels);
    mDistanceRv.setLayoutManager(new LinearLayoutManager(context));
    mDistanceRv.setAdapter(distanceAdapter);
    distanceAdapter.setOnItemClickListener(new DistanceClickListener(this));
    typeAdapter = new SubFilterAdapter(context, typeLabels);
    mTypeRv.setLayoutManager(new LinearLayoutManager(context));
    mTypeRv.setAdapter(typeAdapter);
    typeAdapter.setOnItemClickListener(new FoodTypeClickListener(this));
    // setCompoundDrawables draws a drawable within its bounds, so both arrows get bounds from
    // their minimum size here; without bounds they would not show.
    downArrow = getResources().getDrawable(R.mipmap.down_arrow_filter);
    downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());
    upArrow = getResources().getDrawable(R.mipmap.up_arrow_filter);
    upArrow.setBounds(0, 0, upArrow.getMinimumWidth(), upArrow.getMinimumHeight());

    // With a cached city, the first page loads at once; otherwise a location request is started
    // with CityLocationListener and no merchants are loaded here.
    currentCity = PreferenceHelper.getInstance(context).getCity(AppConstants.KEY_CITY);
    merchants.clear();
    currentPage = 1;
    if (currentCity != null) {
      presenter.loadMerchants(shopKind, keyword, currentCity.id, ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distanceFilter, foodTypeId, pageSize, currentPage);
    } else {
      LocationHelper.getInstance().requestLocation(new CityLocationListener(this));
    }
    presenter.loadFoodTypes(AppConstants.token, "2");
  }

  /**
   * Restarts paging for the current filters. The list is cleared and redrawn before the request so
   * that old rows vanish, and totalPages returns to 0 so that showMerchants takes the page count
   * from the new response.
   */
  final void reloadShops() {
    merchants.clear();
    adapter.notifyDataSetChanged();
    currentPage = 1;
    totalPages = 0;
    // In the else branch, defaultCityCode needs at least two characters, or substring throws.
    if (currentCity != null) {
      presenter.loadMerchants(shopKind, keyword, currentCity.id, ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distanceFilter, foodTypeId, pageSize, currentPage);
    } else {
      // no cached city: use the default area code with its last two digits replaced by "00"
      presenter.loadMerchants(shopKind, keyword, ContextApplication.defaultCityCode.substring(0, ContextApplication.defaultCityCode.length() - 2) + "00", ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distanceFilter, foodTypeId, pageSize, currentPage);
    }
  }

  /**
   * Opens the panel for currentMode, or closes it when that same mode is already open. Example:
   * with the distance panel open, tapping type switches to mode 1; tapping type again hides
   * mFilterLl and sets filterMode to -1.
   */
  void toggleFilter(int currentMode) {


    if (filterVisible && filterMode == currentMode) {
      resetFilterColors();
      mFilterLl.setVisibility(View.GONE);
      filterVisible = false;
      filterMode = -1;
    } else {

      if (currentMode == 0) {
        showNearPanel();
      } else if (1 == currentMode) {
        showTypePanel();
      } else if (2 == currentMode) {
        // Opening the select tab clears both filters. It sets each filter adapter class's shared
        // selectedPosition to -1, redraws both lists and reloads page one. A second tap on the
        // select tab only closes it, with no reload.
        showLoading();
        distanceFilter = "0";
        FilterAdapter.selectedPosition = -1;
        distanceAdapter.notifyDataSetChanged();
        foodTypeId = "";
        SubFilterAdapter.selectedPosition = -1;
        typeAdapter.notifyDataSetChanged();
        reloadShops();
        showSelectPanel();
      }
      mFilterLl.setVisibility(View.VISIBLE);
      filterVisible = true;
      filterMode = currentMode;
    }
  }


  /**
   * Shows the distance list and highlights the distance tab in blue with an up arrow; the other
   * two tabs turn grey with down arrows.
   */
  private void showNearPanel() {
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
   * Hides mLayoutLl and both lists, so mode 2 shows no list even though mFilterLl is made visible
   * afterwards.
   */
  private void showSelectPanel() {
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

  private void showTypePanel() {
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

  private void resetFilterColors() {
    mDistanceTv.setTextColor(getResources().getColor(R.color.text_color_4a));
    mDistanceTv.setCompoundDrawables(null, null, downArrow, null);

    mTypeTv.setTextColor(getResources().getColor(R.color.text_color_4a));
    mTypeTv.setCompoundDrawables(null, null, downArrow, null);

    mSelectTv.setTextColor(getResources().getColor(R.color.text_color_4a));
    mSelectTv.setCompoundDrawables(null, null, downArrow, null);
  }

  @OnClick({ R.id.tv_distance, R.id.tv_type, R.id.tv_select, R.id.tv_sure }) void click(View view) {
    Intent intent = new Intent();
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
      // Confirm needs all three shop fields. All empty means nothing was picked; some empty means
      // the picked merchant lacks data. Either case shows a toast and keeps the screen open.
      // Otherwise the fields go back as "id", "name" and "address" with RESULT_OK.
      case R.id.tv_sure:

        if (TextUtils.isEmpty(shopId) && TextUtils.isEmpty(shopName) && TextUtils.isEmpty(shopAddress)) {
          ToastUtils.show(this, "请选择商家");
          return;
        } else if (TextUtils.isEmpty(shopId) || TextUtils.isEmpty(shopName) || TextUtils.isEmpty(shopAddress)) {
          ToastUtils.show(this, "该商家信息不完整，请重新选择");
          return;
        }
        intent.putExtra("id", shopId);
        intent.putExtra("name", shopName);
        intent.putExtra("address", shopAddress);
        setResult(Activity.RESULT_OK, intent);
        finish();
        break;
    }
  }

  /**
   * loading is cleared first, even for an empty response, so onEmpty may ask again. Example: the
   * first response reports 3 pages, so totalPages becomes 3; onEmpty then loads pages 2 and 3, and
   * at page 3 it shows the no-more footer.
   */
  @Override public void showMerchants(MerchantDataModel merchantList) {
    adapter.loading = false;

    if (merchantList != null && merchantList.data != null && merchantList.data.list != null) {
      if (totalPages == 0) {
        totalPages = merchantList.data.pages;
      }
      merchants.addAll(merchantList.data.list);
      adapter.notifyDataSetChanged();
    } else {
      adapter.showNoMoreFooter();
    }
  }

  /**
   * Only the sub-types of the top-level entry whose id is "25" are kept. Each one goes into
   * foodTypes and typeLabels at the same index, and the catch-all label goes last. A null or empty
   * response adds nothing, not even that label.
   */
  @Override public void showFoodTypes(FoodTypeDataModel foodtypeList) {
    if (foodtypeList != null && foodtypeList.data != null && foodtypeList.data.size() > 0) {
      for (FoodTypeModel foodtypeModel : foodtypeList.data) {
        if ("25".equals(foodtypeModel.id)) {
          for (FoodTypeModel m : foodtypeModel.sub) {
            foodTypes.add(m);
            typeLabels.add(m.name);
          }
        }
      }
      typeLabels.add("全部");
      typeAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onPageFailed() {
    // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
    if (currentPage > 1) {
      currentPage--;
      adapter.loading = false;
    }
  }

  /**
   * The adapter.loading guard allows only one page request at a time. The flag is set before the
   * request and cleared in showMerchants, or in onPageFailed for pages after the first.
   */
  @Override
  public void onEmpty() {
    if (adapter.loading) {
      return;
    }
    adapter.loading = true;
    // After a reset, totalPages is 0 until a response arrives, so this falls through to the
    // footer. In that branch loading stays true, so later calls return early until showMerchants
    // clears it.
    if (currentPage < totalPages) {
      currentPage += 1;
      if (currentCity != null) {
        presenter.loadMerchants(shopKind, keyword, currentCity.id, ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distanceFilter, foodTypeId, pageSize, currentPage);
      } else {
        presenter.loadMerchants(shopKind, keyword, ContextApplication.defaultCityCode.substring(0, ContextApplication.defaultCityCode.length() - 2) + "00", ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, distanceFilter, foodTypeId, pageSize, currentPage);
      }
    } else {
      adapter.showNoMoreFooter();
    }
  }
}
