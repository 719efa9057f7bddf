/*
 * Screen where the user writes a blessing, sets a candle count with the rating bar and optionally
 * picks or types an amount. Submitting sends projectId, text and candles through the presenter.
 * When showBlessForHe gets a reply, an empty amount ends the flow with an update event, and a set
 * amount stores payId and starts a location request. showRandomMerchant opens the payment popup
 * with the merchant, or refreshes it if already open. showPay requests a WeChat or Alipay order by
 * payWay, and the matching show method launches the SDK on a new thread. Small listener classes in
 * this package write the shared fields money, candle, payWay, merchantId and useMerchant directly.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.buysuccess.BuySuccessActivity;
import com.melrilia.cn.mvp.event.UpdateMyRescueEvent;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe.LoveInfModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe.RandomMerchantModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.LocationHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlessForHeActivity extends BaseActivity<BlessForHePresenter> implements BlessForHeView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;

    @BindView(R.id.tv_title)
    TextView mTitleTv;

    @BindView(R.id.rating_bar)
    RatingBar mRatingBar;

    @BindView(R.id.et_content)
    EditText mContentEt;

    @BindView(R.id.grid_view)
    MyGridView mGridView;

    @BindView(R.id.et_money)
    EditText mMoneyEt;

    @BindView(R.id.tv_money)
    TextView mMoneyTv;

    /**
     * Highlights one cell: the tapped index after a preset tap, or -1 once a custom amount is
     * typed.
     */
    MoneyGridAdapter merchantAdapter;


    String projectId;

    /**
     * Amount as text, null until set. Empty or null means no payment is wanted. It is written by
     * MoneyTextWatcher from the edit box and by MerchantItemListener from a preset.
     */
    String money;

    String content;

    /**
     * Candle count taken from the rating bar as a whole number; showBlessForHe resets it to 0
     * after a reply with data.
     */
    int candle;

    /**
     * Preset amounts filled in initViews; a grid position indexes this list.
     */
    ArrayList<String> amounts = new ArrayList<>();

    /**
     * Delivers AliPayTask results from its worker thread to the thread that created the handler,
     * which is the one constructing the activity.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new PayHandler(this);
    private final int WAY_WECHAT = 0;
    private final int WAY_ALIPAY = 1;
    private final int WAY_UNIONPAY = 2;
    /**
     * Chosen payment method. showPayWayPopup and showPay reset it to WAY_WECHAT, and the select
     * listeners write the raw values 0 and 1.
     */
    int payWay = WAY_ALIPAY;
    PopupWindow payPopup;

    /**
     * Whether the merchant goes with the order. SelectMerchantListener toggles it, and
     * startBuySuccess reads it to pass orderNo or an empty string.
     */
    boolean useMerchant = true;

    private TextView merchantNameTv;
    private TextView categoryTv;
    private TextView areaTv;
    private TextView distanceTv;
    private LinearLayout merchantLayout;
    /**
     * Set in showRandomMerchant and read without a null check by refreshMerchantInfo and
     * SelectMerchantListener, so it must be assigned before the popup opens.
     */
    LoveInfModel merchant;
    String merchantId;

    /**
     * Created and registered in startWeChatPay before WeChatPayTask reads it on its worker thread.
     */
    IWXAPI wxApi;

    private String title;
    private String desc = "";
    private String pic = "";
    /**
     * Trade number saved in showPay and forwarded to BuySuccessActivity.
     */
    private String orderNo;
    /**
     * Id from the blessing reply, stored only when an amount was set.
     */
    String payId;

    /**
     * Raw type extra; the value "2" hides the merchant section of the popup.
     */
    String type;

    private final int TYPE_PRIMARY = 1;
    private final int TYPE_SECONDARY = 2;

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);

        // Insertion order fixes grid positions: position 0 is 20 and position 7 is 500.
        amounts.add("20");
        amounts.add("30");
        amounts.add("50");
        amounts.add("100");
        amounts.add("150");
        amounts.add("200");
        amounts.add("250");
        amounts.add("500");

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        projectId = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        // desc and pic keep their empty-string defaults when the extras are absent.
        if (intent.hasExtra("desc")) {
            desc = intent.getStringExtra("desc");
        }
        if (intent.hasExtra("pic")) {
            pic = intent.getStringExtra("pic");
        }

        // Four tab characters indent the title text.
        mTitleTv.setText("\t\t\t\t" + title);
        mRatingBar.setOnRatingBarChangeListener(new RatingListener(this));

        // Keeps money in step with the typed amount and clears the preset highlight.
        mMoneyEt.addTextChangedListener(new MoneyTextWatcher(mMoneyEt));

        // Prefills a default blessing, so submitting works without typing.
        mContentEt.setText("滴水祈福，祝愿您早日康复！");

        merchantAdapter = new MoneyGridAdapter(this, amounts, mGridView);
        mGridView.setAdapter(merchantAdapter);
        mGridView.setOnItemClickListener(new MerchantItemListener(this));
    }

    @Override
    protected BlessForHePresenter createPresenter() {
        return new BlessForHePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bless_for_he;
    }

    @OnClick(R.id.tv_bless)
    void click(View view){
        // The text is trimmed, so whitespace-only content is rejected with a toast.
        content = mContentEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, "请填写祈福语");
            return;
        }

        // JSON body with projectId, info and candle; the amount is not part of this request.
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("info", content);
        map.put("candle", candle);
        Gson gson = new Gson();
        String params = gson.toJson(map);
        // Both branches send the same request. Whether money is set only matters when
        // showBlessForHe handles the reply.
        if (!TextUtils.isEmpty(money)) {
            super.mPresenter.requestBlessForHe(AppConstants.token, params);
        } else {
            super.mPresenter.requestBlessForHe(AppConstants.token, params);
        }
    }

    /**
     * Reply to the blessing request. With an amount it starts the payment path, and without one it
     * closes the screen.
     */
    @Override
    public void showBlessForHe(BlessForHeModel model) {
        if (model != null) {
            // Empty data ends here silently, leaving candle and the rating bar unchanged.
            if (TextUtils.isEmpty(model.data)) {
                return;
            }
            candle = 0;
            mRatingBar.setRating(candle);

            // money is read again now, so an amount changed while the request was pending decides
            // the branch.
            if (!TextUtils.isEmpty(money)) {
                payId = model.data;
                // Payment path: keep the returned id and ask for the location through
                // BlessLocationListener.
                LocationHelper.getInstance().requestLocation(new BlessLocationListener(this));

            } else {
                // No-amount path: show the server message, post an UpdateMyRescueEvent with
                // isUpdate true, then close.
                ToastUtils.show(this, model.msg);
                UpdateMyRescueEvent event = new UpdateMyRescueEvent();
                event.isUpdate = true;
                EventBus.getDefault().post(event);
                finish();
            }

        }
    }

    /**
     * Inflates a new full-screen popup on each call. It wires the three method buttons, the
     * merchant toggle and refresh, the amount label, and the cancel and pay buttons.
     */
    public void showPayWayPopup(Context context, String money) {
        payWay = WAY_WECHAT;

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_project_payway, null);
        payPopup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        payPopup.setTouchable(true);
        payPopup.setBackgroundDrawable(new BitmapDrawable());
        // Shown before its child views are looked up; the listeners are attached right after.
        payPopup.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        RadioButton weChatButton = contentView.findViewById(R.id.radio_weichat);
        RadioButton aliPayButton = contentView.findViewById(R.id.radio_alipay);
        RadioButton unionPayButton = contentView.findViewById(R.id.radio_unionpay);
        // Each listener takes its own button first and the other two after, matching its
        // constructor's order.
        weChatButton.setOnClickListener(new WeChatSelectListener(this, context, weChatButton, aliPayButton, unionPayButton));
        aliPayButton.setOnClickListener(new AliPaySelectListener(this, context, aliPayButton, weChatButton, unionPayButton));
        unionPayButton.setOnClickListener(new RadioSelectListener(this, context, unionPayButton, weChatButton, aliPayButton));

        ImageView selectImage = contentView.findViewById(R.id.iv_select);
        ImageView updateImage = contentView.findViewById(R.id.iv_update);
        merchantNameTv = contentView.findViewById(R.id.tv_name);
        categoryTv = contentView.findViewById(R.id.tv_type);
        areaTv = contentView.findViewById(R.id.tv_area);
        distanceTv = contentView.findViewById(R.id.tv_distance);
        merchantLayout = contentView.findViewById(R.id.ll_merchant);
        // For type "2" the merchant section is hidden, though its text views are still filled
        // below.
        if (("2").equals(type)) {
            merchantLayout.setVisibility(View.GONE);
        }
        selectImage.setOnClickListener(new SelectMerchantListener(this, selectImage));
        updateImage.setOnClickListener(new RefreshMerchantListener(this));

        // Requires merchant to be set; showRandomMerchant assigns it before calling here.
        refreshMerchantInfo();

        TextView moneyTv = contentView.findViewById(R.id.tv_money);
        // The label is the money_symbol string followed by the amount, e.g. the symbol then "50".
        moneyTv.setText(getResources().getString(R.string.money_symbol) + money);
        ImageView cancelTv = contentView.findViewById(R.id.tv_cancel);
        cancelTv.setOnClickListener(new DismissPopupListener(this));

        TextView payTv = contentView.findViewById(R.id.tv_pay);
        payTv.setOnClickListener(new PayClickListener(this));

    }

    /**
     * New merchant data: refresh the open popup's merchant fields, or open the popup with the
     * current money if none is showing.
     */
    @Override
    public void showRandomMerchant(RandomMerchantModel model) {
        if (model != null) {
            LoveInfModel dataBean = model.data;
            if (dataBean != null) {
                merchantId = dataBean.merchantId;
                merchant = dataBean;
                if (payPopup != null && payPopup.isShowing()) {
                    refreshMerchantInfo();
                } else {
                    showPayWayPopup(this, money);
                }
            }
        }
    }

    /**
     * Needs a non-null merchant and the text views created by showPayWayPopup.
     */
    private void refreshMerchantInfo() {
        merchantNameTv.setText(merchant.merchantName);
        categoryTv.setText(merchant.categoryName);
        areaTv.setText(merchant.area);
        distanceTv.setText(merchant.distance);
    }

    /**
     * Trade number reply: requests the payment parameters for the chosen method.
     */
    @Override
    public void showPay(PayModel model) {
        hideLoading();
        if (model != null) {
            // Empty data means no trade number, so no payment request is made and payWay is kept.
            if (TextUtils.isEmpty(model.data)) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            orderNo = model.data;
            Gson gson = new Gson();

            // Both requests carry the same tradeNo and bizType 3 and differ in type: 4 for WeChat
            // and 2 for Alipay.
            if (payWay == WAY_WECHAT) {
                map.put("type", 4);
                map.put("tradeNo", model.data);
                map.put("bizType", 3);
                String params = gson.toJson(map);
                mPresenter.requestWeChatPay(AppConstants.token, params);

            } else if (WAY_ALIPAY == payWay) {
                map.put("type", 2);
                map.put("tradeNo", model.data);
                map.put("bizType", 3);
                String params = gson.toJson(map);
                mPresenter.requestAliPay(AppConstants.token, params);
            }
            // Reset after every reply with data, so the next request defaults to WeChat.
            payWay = WAY_WECHAT;
        }
    }

    @Override
    public void showWeChatPay(WeChatPayDataModel model) {
        if (model != null) {
            WeChatPayModel weChatModel = model.data;
            // Missing payment data ends here with no message.
            if (weChatModel != null)
                startWeChatPay(weChatModel);
        }
    }

    @Override
    public void showAliPay(AliPayModel model) {
        if (model != null) {
            if (TextUtils.isEmpty(model.data)) {
                return;
            }
            String orderInfo = model.data;
            // The SDK call runs on a new thread, and its result comes back through mHandler.
            Runnable payRunnable = new AliPayTask(this, orderInfo);
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    private void startWeChatPay(WeChatPayModel data) {
        if (data != null) {
            // The API object is created and registered with WX_APP_ID on every payment and
            // assigned before the worker thread reads it.
            wxApi = WXAPIFactory.createWXAPI(this, null);
            wxApi.registerApp(AppConstants.WX_APP_ID);
            Runnable weChatRunnable = new WeChatPayTask(this, data);
            Thread weChatPayThread = new Thread(weChatRunnable);
            weChatPayThread.start();
        }
    }

    /**
     * Shared final step of both payment paths. It opens BuySuccessActivity with the project
     * details and closes this screen.
     */
    final void startBuySuccess() {
        Intent intent = new Intent(this, BuySuccessActivity.class);
        intent.putExtra("id", projectId);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        intent.putExtra("pic", pic);
        // orderNo is forwarded only while useMerchant is true; otherwise an empty string is sent.
        if (useMerchant) {
            intent.putExtra("orderNo", orderNo);
        } else {
            intent.putExtra("orderNo", "");
        }
        startActivity(intent);
        finish();
    }

    /**
     * Mirrors the amount box into money and the amount label. MerchantItemListener clearing the
     * box also fires this watcher.
     */
    class MoneyTextWatcher implements TextWatcher {
        private EditText editText;

        public MoneyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A reference check: money is updated only from the box this watcher was built for.
            if (mMoneyEt == editText) {
                money = mMoneyEt.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty box shows "0元". A typed value such as 75 shows "75元" and deselects any
            // preset with -1.
            if (TextUtils.isEmpty(money)) {
                mMoneyTv.setText("0元");
            } else {
                mMoneyTv.setText(money + "元");
                merchantAdapter.setSelectedPosition(-1);
                merchantAdapter.notifyDataSetChanged();
            }
            String str = s.toString();
            // A lone "0" is erased and money becomes empty. The clear re-enters this watcher,
            // whose nested call sets the label to "0元".
            if (s.toString().length() == 1 && str.equals("0")) {
                s.clear();
                money = "";
            }
        }
    }


    /**
     * EventBus calls this on the main thread for each WXPayEvent; only a success event leads to
     * startBuySuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event) {
        if (event.isSuccess) {
            startBuySuccess();
        }
    }

}
