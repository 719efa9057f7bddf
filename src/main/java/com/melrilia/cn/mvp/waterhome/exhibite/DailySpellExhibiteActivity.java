/*
 * Shows one shop's detail page: a header with name, countdown, address and description, the shop's
 * pictures as list rows, and a footer buy button that opens DailySpellActivity for the merchant.
 * initView builds the list, header and footer. When an id extra is given, it also reads the saved
 * city and requests a location through CityLocationCallback. showData fills the header, turns the
 * end time into hours, minutes and seconds, and starts a Timer. Its CountdownTask posts to
 * CountdownHandler each second, which calls tick and redraws the label. onDestroy cancels the
 * timer and drops pending handler messages.
 */
package com.melrilia.cn.mvp.waterhome.exhibite;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.event.ChangeCityEvent;
import com.melrilia.cn.mvp.waterhome.dailyspell.DailySpellActivity;
import com.melrilia.cn.mvp.waterhome.sendspell.address.CityModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.common.ViewPagerActivity;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.LocationHelper;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

public class DailySpellExhibiteActivity extends BaseActivity<DailySpellPresenter> implements DailySpellView, View.OnClickListener {

    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;

    @BindView(R.id.topview)
    TopViewLayout mTopview;

    private TextView tvName, tvAddress, tvDesc;

    /**
     * Not private because CountdownHandler writes the countdown text into it.
     */
    TextView tvTime;

    private DailySpellExhibiteModel spellDetail;

    private ImageView buyButton;

    /**
     * Taken from the "id" extra. A value of 0 means no id was passed, and the location request is
     * then skipped.
     */
    int shopId;

    /**
     * Backing list shared by reference with the adapter and PicClickListener. showData appends to
     * it and then notifies the adapter.
     */
    List<String> pics = new ArrayList<>();
    DailySpellAdapter adapter;

    CityModel city;

    /**
     * Remaining time, split into fields. showData adds the parsed end-time difference to these
     * fields, and tick decrements them.
     */
    long hours, minutes, seconds;

    Timer timer;

    // Counts the remaining time down by one second and stops at zero
    void tick() {
        // Borrowing cascades only when a field drops below zero. For example, 1h 0m 0s becomes 0h
        // 59m 59s after one tick, while 0h 0m 5s becomes 0h 0m 4s and returns at once.
        seconds--;
        if (seconds < 0) {
            minutes--;
            seconds = 59;
        } else {
            return;
        }
        if (minutes < 0) {
            minutes = 59;
            hours--;
        } else {
            return;
        }
        // This is reached only when ticking past 0:00:00, which would give -1h 59m 59s. The clock
        // is held at zero instead of going negative.
        if (hours < 0) {
            hours = 0;
            minutes = 0;
            seconds = 0;
        }
    }

    /**
     * Created while the activity is constructed, on the main thread, so CountdownHandler runs
     * there and can update views.
     */
    Handler handler = new CountdownHandler(this);

    private void startTimer() {
        CountdownTask task = new CountdownTask(this);
        // The first run has no delay, so the first tick happens at once. The label first shows one
        // second less than the parsed time.
        timer.schedule(task, 0, 1000);  // 1000ms = 1s
    }

    @Override
    protected void onDestroy() {
        // The timer is null if initView never ran. cancel stops any further task runs.
        if (timer != null) {
            timer.cancel();
        }
        // Removes messages that a last timer run may already have posted, so the handler does not
        // update views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_push_buy:
                // Until showData has delivered a detail, a tap on the buy button does nothing.
                if (spellDetail == null) {
                    break;
                }
                Intent intent = new Intent();
                intent.setClass(this, DailySpellActivity.class);
                intent.putExtra("merchantId", spellDetail.merchantId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        setStatusBarColor(this, R.color.white);
        return R.layout.activity_daily_spell_exhibite;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));
        Intent intent = getIntent();
        // Defaults to 0 when the intent carries no "id" extra.
        shopId = intent.getIntExtra("id", 0);
        // Created here but scheduled only by startTimer, which showData calls.
        timer = new Timer();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds 27 dp of transparent spacing between list rows.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext,
                0, DensityUtil.dpToPx(getResources(), 27.0F),
                getResources().getColor(R.color.transparent)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(mContext, mRecyclerView, false));
        // The adapter gets pics itself, so later additions to pics show after a notify.
        adapter = new DailySpellAdapter(this, pics, mRecyclerView);
        adapter.setFooterDisabled(true);
        mRecyclerView.setAdapter(adapter);


        // Taps on a picture row open the full-screen pager through PicClickListener.
        adapter.setOnItemClickListener(new PicClickListener(this));
        View headView = LayoutInflater.from(mContext).inflate(R.layout.layout_daily_spell_exhibite_header, mRecyclerView, false);
        tvName = (TextView) headView.findViewById(R.id.tv_name);
        tvTime = (TextView) headView.findViewById(R.id.tv_time);
        tvAddress = (TextView) headView.findViewById(R.id.tv_address);
        tvDesc = (TextView) headView.findViewById(R.id.tv_desc);

        mRecyclerView.addHeaderView(headView);

        View footView = LayoutInflater.from(mContext).inflate(R.layout.layout_daily_spell_exhibite_footer, mRecyclerView, false);

        buyButton = (ImageView) footView.findViewById(R.id.iv_push_buy);
        buyButton.setOnClickListener(this);
        mRecyclerView.addFooterView(footView);

        // ScrollListener refreshes every row each time scrolling stops.
        mRecyclerView.addOnScrollListener(new ScrollListener(this));

        // The saved city and the location request are used only when a shop id was passed.
        if (shopId != 0) {
            city = PreferenceHelper.getInstance(mContext).getCity(AppConstants.KEY_CITY);
            LocationHelper.getInstance().requestLocation(new CityLocationCallback(this));
        }
    }

    @Override
    protected DailySpellPresenter createPresenter() {
        return new DailySpellPresenter(this);
    }

    /**
     * Pads to at least two digits. For example, 5 becomes "05", 12 stays "12", and 125 stays
     * "125".
     */
    String padTime(long a) {
        String strA = "";
        if (a >= 10) {
            strA += a;
        } else {
            strA += "0" + a;
        }
        return strA;
    }

    @Override
    public void showData(DailySpellExhibiteDataModel spell) {
        // Runs before the null check, so the no-more footer shows whether or not detail arrived.
        adapter.showNoMoreFooter();
        if (spell != null && spell.data != null) {
            spellDetail = spell.data;
            if (!TextUtils.isEmpty(spellDetail.merchantName)) {
                tvName.setText(spellDetail.merchantName);
            }
            // The parsing below expects the difference text as days 天, hours 小时, minutes 分钟 and
            // seconds 秒, with the day part optional. For example, "1天2小时3分钟4秒" gives hours
            // 24+2=26, minutes 3 and seconds 4.
            String AllTime = DensityUtil.getTimeDifference(DensityUtil.parseDate(spellDetail.endTime), new Date());
            if (AllTime.contains("天")) {
                String AllTimeDay = AllTime.split("天")[0];
                // Whole days are folded into hours, because the countdown has no day field.
                hours += (Integer.parseInt(AllTimeDay) * 24);
            }
            String AllTimeHour = AllTime.split("天")[1].split("小时")[0];
            hours += Integer.parseInt(AllTime.split("天")[1].split("小时")[0]);
            String AllTimeMinute = AllTime.split("小时")[1].split("分钟")[0];
            minutes += Integer.parseInt(AllTime.split("小时")[1].split("分钟")[0]);
            seconds += Integer.parseInt(AllTime.split("分钟")[1].split("秒")[0]);

            // Starts only after hours, minutes and seconds are set, because the first tick runs
            // immediately.
            startTimer();
            if (!TextUtils.isEmpty(spellDetail.address)) {
                tvAddress.setText(spellDetail.address);
            }
            if (!TextUtils.isEmpty(spellDetail.describe)) {
                tvDesc.setText(spellDetail.describe);
            }

            List<String> spells = spellDetail.pics;
            if (spells != null && spells.size() > 0) {
                pics.addAll(spellDetail.pics);
            }
        } else {
            // When the response or its data is null, buying is disabled.
            buyButton.setEnabled(false);
        }
        // The separator entry is appended in every case, so the list always ends with the bundled
        // default-picture row, even when detail is missing.
        pics.add(ViewPagerActivity.SEPARATOR);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the located city as the current city and announces the change. The city id is the ad
     * code with its last two digits replaced by "00", and the parent id keeps the first length-4
     * characters of that id and adds "0000". For example, ad code "123456" gives id "123400" and
     * pid "120000".
     */
    void updateCity(BDLocation location) {
        CityModel cityModel = new CityModel();
        cityModel.name = location.getCity();
        cityModel.isShowPosition = true;
        cityModel.id = location.getAdCode().substring(0, location.getAdCode().length() - 2) + "00";
        cityModel.pid = cityModel.id.substring(0, location.getAdCode().length() - 4) + "0000";
        PreferenceHelper preferences = PreferenceHelper.getInstance(mContext);
        preferences.saveCity(AppConstants.KEY_CITY, cityModel);
        // The field is set to the value read back from preferences, not to the object just built.
        city = preferences.getCity(AppConstants.KEY_CITY);
        ChangeCityEvent event = new ChangeCityEvent();
        event.isChangeCity = true;
        // Subscribers on the default EventBus receive a ChangeCityEvent with isChangeCity set to
        // true.
        EventBus.getDefault().post(event);
    }
}
