/*
 * Drives the home screen: a banner carousel with dot indicators, a short auto-scrolling list of
 * spells, a list of daily spells, a city label and shortcut buttons. WaterHomePresenter answers
 * through showBanners, showSpells and showDailySpells, which append into lists the adapters share,
 * so every reload clears a list and notifies its adapter before asking again. onStart and a
 * successful payment event both run such a full reload, and onRefresh pages further spells. The
 * city comes from preferences, or from a Baidu location result when none is saved, and picks which
 * spells are requested. Two timers run side by side: a Handler post of autoScrollRunnable,
 * scheduled when banners arrive, and an RxJava interval that ticks for the spell list.
 */
package com.melrilia.cn.mvp.waterhome;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.mvp.event.ChangeCityEvent;
import com.melrilia.cn.mvp.event.StartTabEvent;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.waterhome.newshop.NewShopActivity;
import com.melrilia.cn.mvp.waterhome.onlineservice.OnlineServiceActivity;
import com.melrilia.cn.mvp.waterhome.recommend.RecommendActivity;
import com.melrilia.cn.mvp.waterhome.searchmerchant.SearchMerchantActivity;
import com.melrilia.cn.mvp.waterhome.sendspell.SendSpellActivity;
import com.melrilia.cn.mvp.waterhome.sendspell.address.AddressActivity;
import com.melrilia.cn.mvp.waterhome.sendspell.address.CityModel;
import com.melrilia.cn.mvp.waterhome.spellshow.SpellShowActivity;
import com.melrilia.cn.mvp.waterhome.thankguys.ThankGuysActivity;
import com.melrilia.cn.mvp.waterhome.todaydeal.TodayDealActivity;
import com.melrilia.cn.mvp.waterhome.twopeopleworld.TwoPeopleWorldActivity;
import com.melrilia.cn.mvp.waterlove.WaterLoveActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.LocationHelper;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.MyListView;
import com.melrilia.cn.view.autorecyclerview.AutoScrollRecyclerView;
import com.melrilia.cn.view.handler.MainThreadPoster;
import com.melrilia.cn.view.listener.LoginScrollListener;
import com.google.zxing.integration.android.IntentIntegrator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 水记首页
 */

public class WaterHomeFragment extends BaseFragment<WaterHomePresenter> implements WaterHomeView, View.OnClickListener, SpellAdapter.OnRefreshListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mReFreshLayout;
    @BindView(R.id.recycleview)
    AutoScrollRecyclerView mRecyclerView;

    @BindView(R.id.ll_banner)
    LinearLayout mBannerLl;
    @BindView(R.id.tv_city)
    TextView mCityTv;
    @BindView(R.id.vp_banner)
    ViewPager mViewPager;
    @BindView(R.id.ll_indicator)
    LinearLayout mIndicatorLl;

    private SpellAdapter spellAdapter;
    private BannerPagerAdapter bannerAdapter;
    private ImageView indicatorView;
    /**
     * onPageSelected indexes this by pager position, so it has to be rebuilt whenever the banner
     * count changes.
     */
    private ImageView[] indicatorViews;

    private int selectedIndicatorRes = R.drawable.banner_indicator_select;
    private int unselectedIndicatorRes = R.drawable.banner_indicator_unselect;
    /**
     * Delay in milliseconds before autoScrollRunnable runs once showLoadingDialog posts it.
     */
    int autoScrollInterval = 2000;
    MainThreadPoster handler = new MainThreadPoster();
    /**
     * Shared by reference with bannerAdapter, so it is cleared and refilled in place and never
     * replaced.
     */
    List<BannerModel> banners = new ArrayList<>();

    @BindView(R.id.list)
    MyListView mListView;

    /**
     * Both lists are shared with their adapters the same way; spells is also what the >2
     * auto-scroll checks count.
     */
    List<DailySpellModel> dailySpells = new ArrayList<>();
    List<SpellModel> spells = new ArrayList<>();
    DailySpellAdapter dailySpellAdapter;
    /**
     * Last banner page selected, written by onPageSelected.
     */
    int pageIndex;
    LinearSmoothScroller scrollHelper;
    private Disposable autoScrollDisposable;
    CityModel city;
    /**
     * Upper bound for onRefresh paging; currentPage starts at 1 and goes back to 1 on every full
     * reload.
     */
    private int totalPages;
    private int pageSize = 10; // 一页数量
    int currentPage = 1;    // 当前是第几页
    boolean resumed = true;

    @OnClick({R.id.ll_address, R.id.rl_merchant, R.id.iv_scan, R.id.ll_send_spell, R.id.rl_new_shop, R.id.rl_today_deal,
            R.id.rl_two_people_world, R.id.rl_spell_show})
    void click(View v) {
        // One Intent serves all eight @OnClick ids, each case setting its own target class.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_address:
                intent.setClass(context, AddressActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_merchant:
                intent.setClass(context, SearchMerchantActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_scan:
                // The ZXing scanner is started from the host activity, so its result arrives in
                // that activity's onActivityResult and not in this fragment.
                new IntentIntegrator(getActivity()).initiateScan();
                break;
            case R.id.ll_send_spell:
                // Sending a spell needs both the saved login flag and a non-empty token; if either
                // fails the user goes to LoginActivity instead.
                boolean isLogin = PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false);
                if (!isLogin || "".equals(AppConstants.token)) {
                    intent.setClass(context, LoginActivity.class);
                } else {
                    intent.setClass(context, SendSpellActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.rl_new_shop:
                intent.setClass(context, NewShopActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_today_deal:
                intent.setClass(context, TodayDealActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_two_people_world:
                intent.setClass(context, TwoPeopleWorldActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_spell_show:
                intent.setClass(context, SpellShowActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected WaterHomePresenter createPresenter() {
        return new WaterHomePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_water_home;
    }

    @Override
    public void initViews() {
        // Guarded because EventBus rejects a second registration of the same subscriber; the
        // registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showLoading();
        mReFreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        bannerAdapter = new BannerPagerAdapter(context, banners);
        mViewPager.setAdapter(bannerAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, DensityUtil.dp2px(getResources(), 6.0F), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(context, mRecyclerView, false));

        // Passing this as the SpellAdapter.OnRefreshListener is what connects the adapter to
        // onRefresh for paging.
        spellAdapter = new SpellAdapter(getActivity(), spells, this);
        spellAdapter.setFooterDisabled(false);
        mRecyclerView.setAdapter(spellAdapter);
        spellAdapter.setOnItemClickListener(new SpellClickListener(this));

        scrollHelper = new SlowSmoothScroller(this, context);

        dailySpellAdapter = new DailySpellAdapter(context, dailySpells);
        mListView.setAdapter(dailySpellAdapter);
        mListView.setOnItemClickListener(new DailySpellItemClickListener(this));
        // These five views go to onClick below and not to the @OnClick click method.
        for (int id : new int[]{R.id.tv_online_service, R.id.tv_recommend, R.id.tv_water_rescue, R.id.tv_water_bless, R.id.tv_water_help}) {
            mReFreshLayout.findViewById(id).setOnClickListener(this);
        }

        // The spell list is pinned to 30dp tall whatever its content, so items pass through that
        // window.
        ViewGroup.LayoutParams lp = mRecyclerView.getLayoutParams();
        lp.height = DensityUtil.dp2px(context.getResources(), 30.0F);
        mRecyclerView.setLayoutParams(lp);

        // A saved city fills the label at once; locating starts only when no city is saved, so a
        // saved city with an empty name leaves the label as it is and skips locating.
        city = PreferenceHelper.getInstance(context).getCity(AppConstants.KEY_CITY);
        if (city != null && !TextUtils.isEmpty(city.name)) {
            mCityTv.setText(city.name);
        }

        if (city == null) {
            startLocation();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // With more than two spells left from before, the list jumps to its last item and the
        // spell interval restarts before the clearing below.
        if (spells.size() > 2) {
            mRecyclerView.scrollToPosition(spellAdapter.getItemCount() - 1);
            dismissLoadingDialog();
        }
        // Full reload: indicators, spells, banners and daily spells are cleared and their adapters
        // notified before new requests go out, so showBanners and showDailySpells append into
        // empty lists.
        mIndicatorLl.removeAllViews();
        spells.clear();
        spellAdapter.notifyDataSetChanged();
        currentPage = 1;
        banners.clear();
        bannerAdapter.notifyDataSetChanged();
        presenter.loadBanners();
        dailySpells.clear();
        dailySpellAdapter.notifyDataSetChanged();
        presenter.loadDailySpells();

        // Re-read on every start so a city saved since the last start reaches the label.
        city = PreferenceHelper.getInstance(context).getCity(AppConstants.KEY_CITY);
        if (city != null && !TextUtils.isEmpty(city.name)) {
            mCityTv.setText(city.name);
        }
        // Spells are not requested directly here; a location request is made with a CityCallback
        // bound to this fragment.
        LocationHelper.getInstance().requestLocation(new CityCallback(this));
    }

    /**
     * Clears spells, resets paging and asks for page one. Without a city the default code has its
     * last two characters replaced by "00", e.g. "440305" becomes "440300"; a code under two
     * characters makes substring throw. The coordinates passed are always the application
     * defaults.
     */
    void reloadSpells() {
        spells.clear();
        spellAdapter.notifyDataSetChanged();
        currentPage = 1;
        if (city != null) {
            presenter.loadSpells(ContextApplication.defaultLongitude, ContextApplication.defaultLatitude, city.id);
        } else {
            presenter.loadSpells(ContextApplication.defaultLongitude, ContextApplication.defaultLatitude, ContextApplication.defaultCityCode.substring(0, ContextApplication.defaultCityCode.length() - 2) + "00");
        }
    }

    private void startLocation() {
        // Address data is requested because handleLocation and showLocationDialog read getCity()
        // and getAdCode() from the result; the request times out after 10 seconds.
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setTimeOut(10 * 1000);
        // Built on the application context; the client is only a local, so it is handed to the
        // listener to keep it reachable.
        LocationClient mLocationClient = new LocationClient(ContextApplication.appContext);
        mLocationClient.registerLocationListener(new LocationListener(this, mLocationClient));
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        ToastUtils.show(context, message);
    }

    @Override
    public void showBanners(BannerDataModel data) {
        // Ends the pull-to-refresh spinner whether or not banners came back.
        mReFreshLayout.setRefreshing(false);
        if (data != null && data.data != null && data.data.size() > 0) {
            // Null or empty data hides the whole banner block; otherwise the list is refilled,
            // dots built, page 0 selected and autoScrollRunnable scheduled through
            // showLoadingDialog.
            banners.clear();
            banners.addAll(data.data);
            bannerAdapter.notifyDataSetChanged();
            mViewPager.addOnPageChangeListener(this);
            createIndicators();
            mViewPager.setCurrentItem(0);
            showLoadingDialog();
            mBannerLl.setVisibility(View.VISIBLE);
        } else {
            mBannerLl.setVisibility(View.GONE);
        }
    }

    private void createIndicators() {
        // Builds one dot per banner with 4dp side padding, the first drawn selected; it only
        // appends, so it relies on mIndicatorLl having been cleared first, as onStart and
        // onEventPay do before loading banners.
        indicatorViews = new ImageView[banners.size()];
        for (int i = 0; i < banners.size(); i++) {
            indicatorView = (ImageView) LayoutInflater.from(context).inflate(R.layout.banner_indicator, null);
            int padding = DensityUtil.dp2px(context.getResources(), 4.0F);
            indicatorView.setPadding(padding, 0, padding, 0);
            indicatorViews[i] = indicatorView;
            if (i == 0) {
                indicatorViews[i].setImageResource(selectedIndicatorRes);
            } else {
                indicatorViews[i].setImageResource(unselectedIndicatorRes);
            }
            mIndicatorLl.addView(indicatorViews[i]);
        }
    }

    @Override
    public void showSpells(SpellDataModel data) {
        // Resetting allLoaded reopens paging: onRefresh sets it true while a page is in flight and
        // ignores calls until a response lands here.
        mReFreshLayout.setRefreshing(false);
        spellAdapter.setAllLoaded(false);
        if (data != null && data.data != null && data.data.size() > 0) {
            spells.addAll(data.data);
            // Only a total of exactly two is doubled: e.g. a first page [A, B] becomes [A, B, A,
            // B], which passes the >2 check below and starts scrolling; a single item stays at one
            // and never scrolls.
            if (spells.size() == 2) { // 轮播数据过少增加重复数据
                spells.addAll(data.data);
            }
            spellAdapter.notifyDataSetChanged();
        } else {
            // A null or empty page marks the end of the list with the no-more footer.
            spellAdapter.showNoMoreFooter();
            spellAdapter.notifyDataSetChanged();
        }

        // Each call above two restarts the interval; dismissLoadingDialog disposes the earlier
        // subscription first, so ticks never double up.
        if (spells.size() > 2) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showDailySpells(DailySpellDataModel data) {
        // Appends without clearing; callers clear dailySpells before loading so entries do not
        // repeat.
        mReFreshLayout.setRefreshing(false);
        if (data != null && data.data != null && data.data.size() > 0) {
            dailySpells.addAll(data.data);
            dailySpellAdapter.notifyDataSetChanged();
        }
    }

    private void showLocationDialog(BDLocation location) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_location_update, null);
        // Width and height of -1 are MATCH_PARENT, so the popup covers the screen; focusable true
        // lets it take key events such as back.
        PopupWindow pw = new PopupWindow(contentView, -1, -1, true);
        pw.setOutsideTouchable(true);
        // An empty background drawable is set so that outside touches can dismiss the popup on
        // platform versions that need a background for setOutsideTouchable to work.
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.setTouchable(true);
        pw.setTouchInterceptor(new TouchIgnoreListener(this));
        pw.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        TextView tv_city = (TextView) contentView.findViewById(R.id.tv_city);
        tv_city.setText(location.getCity());

        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new DismissPopupListener(this, pw));

        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new PopupConfirmListener(this, location, pw));
    }

    private void handleLocation(BDLocation location) {
        // Derives both codes by string replacement: id keeps all but the last two characters plus
        // "00", pid all but the last four plus "0000"; e.g. ad code "440305" gives id "440300" and
        // pid "440000". An ad code under four characters throws StringIndexOutOfBoundsException.
        CityModel newCity = new CityModel();
        newCity.name = location.getCity();
        newCity.isShowPosition = true;
        newCity.id = location.getAdCode().substring(0, location.getAdCode().length() - 2) + "00";
        newCity.pid = newCity.id.substring(0, location.getAdCode().length() - 4) + "0000";
        PreferenceHelper help = PreferenceHelper.getInstance(context);
        // The city is saved and read back, so city holds what PreferenceHelper returns, not
        // newCity itself; a ChangeCityEvent then informs other subscribers.
        help.saveCity(AppConstants.KEY_CITY, newCity);
        city = help.getCity(AppConstants.KEY_CITY);
        mCityTv.setText(city.name);
        ChangeCityEvent event = new ChangeCityEvent();
        event.isChangeCity = true;
        EventBus.getDefault().post(event);
    }

    // 供同包的回调类调用私有的定位处理方法
    static void applyLocation(WaterHomeFragment fragment, BDLocation location) {
        fragment.handleLocation(location);
    }

    static void promptLocationUpdate(WaterHomeFragment fragment, BDLocation location) {
        fragment.showLocationDialog(location);
    }


    /**
     * Runs on the main thread; only a successful payment reloads, repeating onStart's
     * clear-and-request steps and also asking for spells page one with the same default-city
     * fallback as reloadSpells.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event) {
        if (event.isSuccess) {
            banners.clear();
            bannerAdapter.notifyDataSetChanged();
            mIndicatorLl.removeAllViews();
            spells.clear();
            spellAdapter.notifyDataSetChanged();
            currentPage = 1;
            presenter.loadBanners();
            dailySpells.clear();
            dailySpellAdapter.notifyDataSetChanged();
            presenter.loadDailySpells();
            if (city != null) {
                presenter.loadSpells(ContextApplication.defaultLongitude, ContextApplication.defaultLatitude, city.id);
            } else {
                presenter.loadSpells(ContextApplication.defaultLongitude, ContextApplication.defaultLatitude, ContextApplication.defaultCityCode.substring(0, ContextApplication.defaultCityCode.length() - 2) + "00");
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the RxJava interval stops here; a queued autoScrollRunnable post stays until
        // onDestroy removes it.
        stopAutoScroll();
        resumed = false;
    }

    @Override
    public void onDestroy() {
        // Unregistering first keeps events away from a dying fragment; removing autoScrollRunnable
        // stops a delayed post from running after destruction.
        EventBus.getDefault().unregister(this);
        stopAutoScroll();
        handler.removeCallbacks(autoScrollRunnable);
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stores the page and recolours the dots: the chosen dot is set selected on every pass and
        // each other dot unselected, e.g. with 3 banners and position 1 dots 0 and 2 end
        // unselected. position must be below indicatorViews.length.
        pageIndex = position;
        for (int i = 0; i < indicatorViews.length; i++) {
            indicatorViews[position].setImageResource(selectedIndicatorRes);
            if (position != i) {
                indicatorViews[i].setImageResource(unselectedIndicatorRes);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The event is posted only for the two WaterLoveActivity entries; being sticky, it is kept
        // by EventBus, so a subscriber that registers after the activity starts still receives it.
        StartTabEvent event = new StartTabEvent();
        switch (v.getId()) {
            case R.id.tv_online_service:
                intent.setClass(context, OnlineServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_recommend:
                intent.setClass(context, RecommendActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_water_rescue:
                // parentTab 1 alone here; the bless entry below also sets childTab 1.
                event.parentTab = 1;
                EventBus.getDefault().postSticky(event);
                intent.setClass(context, WaterLoveActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_water_bless:
                event.parentTab = 1;
                event.childTab = 1;
                EventBus.getDefault().postSticky(event);
                intent.setClass(context, WaterLoveActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_water_help:
                intent.setClass(context, ThankGuysActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // allLoaded works as an in-flight guard: set true before requesting and cleared in
        // showSpells, so repeat calls while waiting do nothing; in the no-more branch it stays
        // true until showSpells next runs.
        if (spellAdapter.isAllLoaded()) {
            return;
        }
        spellAdapter.setAllLoaded(true);
        // E.g. with totalPages 3 and currentPage 3 nothing is requested and the footer shows;
        // currentPage is advanced before loadSpells, which takes no page argument.
        if (currentPage < totalPages) {
            currentPage++;
            if (city != null) {
                presenter.loadSpells(ContextApplication.defaultLongitude, ContextApplication.defaultLatitude, city.id);
            } else {
                presenter.loadSpells(ContextApplication.defaultLongitude, ContextApplication.defaultLatitude, ContextApplication.defaultCityCode.substring(0, ContextApplication.defaultCityCode.length() - 2) + "00");
            }
        } else {
            spellAdapter.showNoMoreFooter();
        }
    }

    /**
     * One instance for the fragment's life so removeCallbacks can find earlier posts of it.
     */
    final Runnable autoScrollRunnable = new AutoPlayTask(this);

    /**
     * Reschedules autoScrollRunnable: any pending post is removed first so at most one is queued,
     * and it then runs after autoScrollInterval, 2000 ms.
     */
    public void showLoadingDialog() {
        handler.removeCallbacks(autoScrollRunnable);
        handler.postDelayed(autoScrollRunnable, autoScrollInterval);
    }

    /**
     * 使用RxJava实现定时任务，定时切换商家
     */
    public void dismissLoadingDialog() {
        // Any live subscription is disposed first so only one interval ticks; the new one first
        // fires after 2 s, then every 2 s, delivering ticks on the main thread to
        // AutoScrollConsumer.
        if (autoScrollDisposable != null && !autoScrollDisposable.isDisposed()) {
            autoScrollDisposable.dispose();
        }
        autoScrollDisposable = io.reactivex.Observable.interval(2L, 2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new AutoScrollConsumer(this));
    }

    /**
     * The null check makes this harmless before any interval has started; the field is nulled only
     * when it was still live.
     */
    private void stopAutoScroll() {
        if (autoScrollDisposable != null) {
            if (!autoScrollDisposable.isDisposed()) {
                autoScrollDisposable.dispose();
                autoScrollDisposable = null;
            }
        }
    }
}
