/*
 * A city picker screen that shows the current city, a header with recent and popular city grids, a
 * full city list under letter headings, and a letter index that scrolls that list. Popular and
 * full city data come from the presenter through showPopularCities and showAllCities, or the full
 * list comes from the application-wide cache ContextApplication.cities. Location results arrive
 * through two callback classes. The listener and callback classes in this package read and change
 * this activity's package-visible lists directly and persist choices through cityPreferences. They
 * depend on cityPreferences, recentGridView and the adapters, which are all created in initView.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.waterhome.sendspell.address.search.AddressSearchActivity;
import com.melrilia.cn.util.LocationHelper;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.MyListView;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 城市选择
 */
public class AddressActivity extends BaseActivity<CityPresenter> implements CityView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.et_city)
    EditText mCityEt;
    @BindView(R.id.listView)
    ListView mRecyclerView;
    @BindView(R.id.list)
    MyListView mListView;
    /**
     * Set by the location callbacks to the city name from the location result.
     */
    String locatedCity;//定位城市
    /**
     * Created in initView; listeners save the recent list under KEY_RECENT_CITIES and the chosen
     * city under KEY_CITY through it.
     */
    PreferenceHelper cityPreferences;
    /**
     * Package-visible because the location callbacks make it visible when a location arrives.
     */
    MyGridView recentGridView;
    private MyGridView popularGridView;
    CityGridAdapter recentAdapter;
    private CityGridAdapter popularAdapter;
    private CityAdapter cityListAdapter;
    private LetterAdapter letterAdapter;
    /**
     * Matches the result of AddressSearchActivity in onActivityResult.
     */
    private final int requestCode = 162;
    /**
     * Shown by the recent grid; rebuilt from selectedCities or from preferences, but
     * InitialLocateCallback can prepend the located city here alone.
     */
    List<CityModel> recentCities = new ArrayList<>();// 最近城市
    List<CityModel> popularCities = new ArrayList<>();// 热门城市
    List<CityModel> allCities = new ArrayList<>();// 全部城市
    /**
     * Working recent list that the click listeners reorder, trim and save; index 0 may hold the
     * located city (isShowPosition).
     */
    List<CityModel> selectedCities = new ArrayList<>();
    /**
     * Index labels: the popular label at index 0, then A to Z; shared by the letter index and
     * CityAdapter.
     */
    List<String> letters = new ArrayList<>();
    /**
     * Flat rows for the city list, mixing letter headings with city names in display order.
     */
    List<String> indexedNames = new ArrayList<>();

    /**
     * After a listener inserts a city, a list longer than this loses its last entry once.
     */
    int maxRecentSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected CityPresenter createPresenter() {
        return new CityPresenter(this);
    }

    /**
     * InitialLocateCallback shows the located city, adds it to the recent lists and saves it as
     * the chosen city.
     */
    private void locate() {
        LocationHelper.getInstance().requestLocation(new InitialLocateCallback(AddressActivity.this));
    }

    /**
     * 将城市按照首字母进行分类，便于List的显示。
     */
    private void groupCitiesByLetter() {
        for (int i = 1; i < letters.size(); i++) {
            String letter = letters.get(i);
            boolean has = false;
            for (int j = 0; j < allCities.size(); j++) {
                if (allCities.get(j).firstAlphabet.equalsIgnoreCase(letter)) {
                    if (!has) {
                        indexedNames.add(letter);
                        has = true;
                    }
                    indexedNames.add(allCities.get(j).name);
                }
            }
        }
    }

    /**
     * Handles the four bound views; the city field is not typed into here, since a tap on it opens
     * the search screen.
     */
    @OnClick({R.id.iv_clear, R.id.ll_address, R.id.tv_cancel, R.id.et_city})
    void click(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                mCityEt.setText("");
                break;
            case R.id.ll_address:
                locate();
                break;
            case R.id.tv_cancel:
                AddressActivity.this.finish();
                break;
            case R.id.et_city:
                Intent intent = new Intent(AddressActivity.this, AddressSearchActivity.class);
                startActivityForResult(intent, requestCode);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the search screen closes this screen as well; any other result
        // leaves it open.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return to this screen, reloads the saved recent list. When a list exists, it replaces
        // both lists and shows the first saved city's name; otherwise it hides the recent grid and
        // leaves selectedCities as it was.
        List<CityModel> temRrcentCities = cityPreferences.getCityList(AppConstants.KEY_RECENT_CITIES);
        if (temRrcentCities != null && temRrcentCities.size() > 0) {
            recentCities.clear();
            recentCities.addAll(temRrcentCities);
            selectedCities.clear();
            selectedCities.addAll(temRrcentCities);
            mAddressTv.setText(selectedCities.get(0).name);
            recentGridView.setVisibility(View.VISIBLE);
        } else {
            recentGridView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        // Index 0 is the popular label, which groupCitiesByLetter skips and which never matches a
        // row in LetterIndexClickListener.
        letters.add("热门");
        letters.add("A");
        letters.add("B");
        letters.add("C");
        letters.add("D");
        letters.add("E");
        letters.add("F");
        letters.add("G");
        letters.add("H");
        letters.add("I");
        letters.add("J");
        letters.add("K");
        letters.add("L");
        letters.add("M");
        letters.add("N");
        letters.add("O");
        letters.add("P");
        letters.add("Q");
        letters.add("R");
        letters.add("S");
        letters.add("T");
        letters.add("U");
        letters.add("V");
        letters.add("W");
        letters.add("X");
        letters.add("Y");
        letters.add("Z");
        letterAdapter = new LetterAdapter(this, letters);
        cityListAdapter = new CityAdapter(this, indexedNames, letters);
        mRecyclerView.setAdapter(cityListAdapter);
        // Because a header view is added below, list positions are shifted by one;
        // CityListItemClickListener subtracts 1 and LetterIndexClickListener adds 1.
        mRecyclerView.setOnItemClickListener(new CityListItemClickListener(AddressActivity.this));

        View headView = LayoutInflater.from(this.context).inflate(R.layout.layout_city_slect_header, mRecyclerView, false);

        // 最近城市
        recentGridView = (MyGridView) headView.findViewById(R.id.gv_recent);
        cityPreferences = PreferenceHelper.getInstance(getApplicationContext());

        List<CityModel> saveRecentCities = cityPreferences.getCityList(AppConstants.KEY_RECENT_CITIES);
        // A saved recent list seeds both lists; without one the grid keeps its layout visibility.
        if (saveRecentCities != null && saveRecentCities.size() > 0) {
            selectedCities.addAll(saveRecentCities);
            recentCities.clear();
            recentCities.addAll(selectedCities);
            recentGridView.setVisibility(View.VISIBLE);
        }

        CityModel selectedCity = cityPreferences.getCity(AppConstants.KEY_CITY);
        // A saved chosen city's name replaces the address text.
        if (selectedCity != null && !TextUtils.isEmpty(selectedCity.name)) {
            mAddressTv.setText(selectedCity.name);
        }

        recentAdapter = new CityGridAdapter(this, recentCities, recentGridView);
        recentGridView.setAdapter(recentAdapter);
        recentGridView.setOnItemClickListener(new RecentCityClickListener(AddressActivity.this));

        // 热门城市
        popularGridView = (MyGridView) headView.findViewById(R.id.gv_popular);
        popularAdapter = new CityGridAdapter(this, popularCities, popularGridView);
        popularGridView.setAdapter(popularAdapter);
        popularGridView.setOnItemClickListener(new PopularCityClickListener(AddressActivity.this));
        // The header with both grids takes list position 0.
        mRecyclerView.addHeaderView(headView);
        mListView.setOnItemClickListener(new LetterIndexClickListener(AddressActivity.this));

        // Popular cities are always requested. The full list is taken from the application cache
        // when that cache is non-empty; otherwise it is requested, and showAllCities fills the
        // cache.
        presenter.loadPopularCities();
        if (ContextApplication.cities != null && ContextApplication.cities.size() > 0) {
            allCities.clear();
            allCities.addAll(ContextApplication.cities);
            groupCitiesByLetter();
            cityListAdapter.notifyDataSetChanged();
            // The letter index gets its adapter only once indexedNames is built, so index taps
            // have rows to find.
            mListView.setAdapter(letterAdapter);
        } else {
            presenter.loadAllCities();
        }
        // This location request runs on every initView; LocateUpdateCallback only replaces the
        // address text when no chosen city is saved.
        LocationHelper.getInstance().requestLocation(new LocateUpdateCallback(AddressActivity.this));
    }

    @Override
    public void showPopularCities(PopularCityDataModel dataModel) {
        // A null or empty response keeps the previous popular list and leaves the grid's
        // visibility unchanged.
        if (dataModel != null && dataModel.data != null && dataModel.data.size() > 0) {
            popularCities.clear();
            popularGridView.setVisibility(View.VISIBLE);
            popularCities.addAll(dataModel.data);
            popularAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAllCities(AllCityDataModel dataModel) {
        // Joins the per-letter lists A to Z in order, skipping null ones, so allCities is ordered
        // by first letter before grouping.
        if (dataModel != null && dataModel.data != null) {
            allCities.clear();
            if (dataModel.data.A != null) {
                allCities.addAll(dataModel.data.A);
            }
            if (dataModel.data.B != null) {
                allCities.addAll(dataModel.data.B);
            }
            if (dataModel.data.C != null) {
                allCities.addAll(dataModel.data.C);
            }
            if (dataModel.data.D != null) {
                allCities.addAll(dataModel.data.D);
            }
            if (dataModel.data.E != null) {
                allCities.addAll(dataModel.data.E);
            }
            if (dataModel.data.F != null) {
                allCities.addAll(dataModel.data.F);
            }
            if (dataModel.data.G != null) {
                allCities.addAll(dataModel.data.G);
            }
            if (dataModel.data.H != null) {
                allCities.addAll(dataModel.data.H);
            }
            if (dataModel.data.I != null) {
                allCities.addAll(dataModel.data.I);
            }
            if (dataModel.data.J != null) {
                allCities.addAll(dataModel.data.J);
            }
            if (dataModel.data.K != null) {
                allCities.addAll(dataModel.data.K);
            }
            if (dataModel.data.L != null) {
                allCities.addAll(dataModel.data.L);
            }
            if (dataModel.data.M != null) {
                allCities.addAll(dataModel.data.M);
            }
            if (dataModel.data.N != null) {
                allCities.addAll(dataModel.data.N);
            }
            if (dataModel.data.O != null) {
                allCities.addAll(dataModel.data.O);
            }
            if (dataModel.data.P != null) {
                allCities.addAll(dataModel.data.P);
            }
            if (dataModel.data.Q != null) {
                allCities.addAll(dataModel.data.Q);
            }
            if (dataModel.data.R != null) {
                allCities.addAll(dataModel.data.R);
            }
            if (dataModel.data.S != null) {
                allCities.addAll(dataModel.data.S);
            }
            if (dataModel.data.T != null) {
                allCities.addAll(dataModel.data.T);
            }
            if (dataModel.data.U != null) {
                allCities.addAll(dataModel.data.U);
            }
            if (dataModel.data.V != null) {
                allCities.addAll(dataModel.data.V);
            }
            if (dataModel.data.W != null) {
                allCities.addAll(dataModel.data.W);
            }
            if (dataModel.data.X != null) {
                allCities.addAll(dataModel.data.X);
            }
            if (dataModel.data.Y != null) {
                allCities.addAll(dataModel.data.Y);
            }
            if (dataModel.data.Z != null) {
                allCities.addAll(dataModel.data.Z);
            }
            groupCitiesByLetter();
            cityListAdapter.notifyDataSetChanged();
            // The cache and allCities become the same list object, so later changes to allCities
            // also show in the cache.
            ContextApplication.cities = allCities;
            mListView.setAdapter(letterAdapter);
        }
    }

}
