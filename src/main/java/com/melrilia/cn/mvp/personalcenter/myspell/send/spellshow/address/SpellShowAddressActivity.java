/*
 * Lets the user pick an address from nearby places or from typed suggestions. initView ties the
 * list to poiList through SuggestionAdapter, starts repeating location fixes and creates the
 * geocoder and the suggestion search. The first fix starts one reverse geocode, whose nearby
 * places are appended to poiList, while each suggestion reply replaces the list. A tap on a row
 * returns that place's name to the caller. onDestroy stops location updates and destroys both
 * search objects, so initView must have run first.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow.address;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class SpellShowAddressActivity extends BaseActivity implements OnGetGeoCoderResultListener, OnGetSuggestionResultListener, SuggestionAdapter.EmptyListener {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.et_content) EditText mContentEt;
    @BindView(R.id.recycleview) RecyclerView mRecyclerView;
    /**
     * SuggestionAdapter shares this list by reference, and both result callbacks change it, so
     * only clear or add to it and never reassign it.
     */
    List<PoiInfo> poiList = new ArrayList<>();
    /**
     * Created in initView and read by KeywordWatcher; it is null until then.
     */
    SuggestionSearch suggestionSearch = null;
    LocationClient locationClient = null;
    LocationReceiver locationListener = null;
    BitmapDescriptor markerIcon = null;
    /**
     * LocationReceiver clears this on the first fix, so the reverse geocode runs once per screen.
     */
    boolean firstLocate = true;
    private GeoCoder geoCoder;
    private SuggestionAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spell_show_address;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter; it calls the map SDK directly.
        return null;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // This local list hides the field of the same name, which is reached here through
            // this.poiList.
            List<PoiInfo> poiList = reverseGeoCodeResult.getPoiList();
            adapter.setAllLoaded(false);
            if (poiList != null && poiList.size() > 0) {
                // The places are appended without clearing, so any suggestions already in the list
                // stay ahead of them.
                this.poiList.addAll(poiList);
                adapter.notifyDataSetChanged();
            } else {
                // A successful reply with no places shows the adapter's no-more footer and leaves
                // the list unchanged.
                adapter.showNoMoreFooter();
            }
        } else {
            ToastUtils.showToast(SpellShowAddressActivity.this, "抱歉，未能找到结果");
        }
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // A missing reply or a missing suggestion list leaves the current entries as they are.
        if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
            return;
        }
        poiList.clear();
        for (SuggestionResult.SuggestionInfo info : suggestionResult.getAllSuggestions()) {
            // Each suggestion becomes a PoiInfo with only name and city set; the row title and the
            // click result both read name.
            PoiInfo poiInfo = new PoiInfo();
            poiInfo.name = info.key;
            poiInfo.city = info.city;
            poiList.add(poiInfo);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        // The divider height is 10dp converted to pixels for this screen's density.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(super.context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(super.context, 1, DensityUtil.dpToPx(getResources(), 10.0F), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(super.context, mRecyclerView, false));
        // Because the adapter gets poiList itself, later clear and add calls show up after
        // notifyDataSetChanged, with no need to reset the adapter.
        adapter = new SuggestionAdapter(super.context, poiList, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AddressPickListener(this));

        locationClient = new LocationClient(this);
        locationListener = new LocationReceiver();
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        // GPS together with a scan span of 1000 ms makes the client deliver fixes repeatedly, as
        // latitude and longitude in bd09ll coordinates.
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);
        // The watcher reads suggestionSearch, so it is attached after it exists.
        mContentEt.addTextChangedListener(new KeywordWatcher(this));
    }

    @Override
    public void onEmpty() {

    }

    @Override
    protected void onDestroy() {
        // Location updates stop before geoCoder is destroyed below, because LocationReceiver calls
        // geoCoder.
        locationClient.stop();
        locationClient.unRegisterLocationListener(locationListener);
        geoCoder.destroy();
        suggestionSearch.destroy();
        super.onDestroy();
    }

    private class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation locData) {
            if (locData == null) {
                return;
            }
            new MyLocationData.Builder().accuracy(locData.getRadius()).latitude(locData.getLatitude()).longitude(locData.getLongitude()).build();
            // Every fix, not only the first, updates the app-wide default latitude and longitude.
            ContextApplication.defaultLatitude = locData.getLatitude();
            ContextApplication.defaultLongitude = locData.getLongitude();
            LatLng locationLatLng = new LatLng(locData.getLatitude(), locData.getLongitude());
            // only the first fix triggers a reverse geocode
            if (firstLocate) {
                firstLocate = false;
                // Reverse geocoding is asynchronous; its places arrive in
                // onGetReverseGeoCodeResult.
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(locationLatLng));
            }
        }
    }
}
