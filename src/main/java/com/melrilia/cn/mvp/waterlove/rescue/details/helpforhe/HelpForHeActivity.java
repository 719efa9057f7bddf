/*
 * Drives a donation screen for one help request. initData reads the request's details from the
 * launching Intent, fills the header, sets up the preset amount and wish lists, and asks the
 * presenter for love-info entries. Typing an amount updates the shown total and requests a
 * percentile that feeds the progress bar and seek bar. Paying validates the input, then shows
 * either a confirmation popup or starts a location request, and a random-merchant result opens the
 * pay-way popup. The presenter's order result picks a WeChat or Alipay request by payType, and
 * success ends in jumpToBuySuccess. Fields such as money, isPaidOrder, payType, orderNo and
 * selectedMerchant carry state between these callbacks.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import com.bumptech.glide.Glide;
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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.buysuccess.BuySuccessActivity;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.login.useragreement.UserAgreementActivity;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.MoneyGridAdapter;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.PayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.LocationHelper;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.MyListView;
import com.melrilia.cn.view.SwitchButton;
import com.melrilia.cn.view.TopViewLayout;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements HelpView so the presenter built in createPresenter reports its results through the
 * on...Loaded and on...Success callbacks below.
 */
public class HelpForHeActivity extends BaseActivity<HelpPresenter> implements HelpView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.iv_head)
    CircleImageView mHeadIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_user_type)
    TextView mUserTypeTv;
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.grid_view)
    MyGridView mGridView;
    @BindView(R.id.et_money)
    EditText mMoneyEt;
    @BindView(R.id.list)
    MyListView mListView;
    @BindView(R.id.ll_love_info)
    LinearLayout mLoveInfoLl;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.tv_progress_value)
    TextView mProgressValueTv;
    @BindView(R.id.tv_progress_point)
    TextView mProgressPointTv;
    @BindView(R.id.ll_progress)
    RelativeLayout mProgressValueLl;
    @BindView(R.id.seekbar)
    SeekBar mSeekbar;
    @BindView(R.id.tv_value)
    TextView mValueTv;
    @BindView(R.id.et_content)
    EditText mContentEt;
    @BindView(R.id.sb_anonymous)
    SwitchButton mAnonymousSb;
    @BindView(R.id.tv_money)
    TextView mMoneyTv;

    /**
     * Both adapters keep a selected position; an amount typed by hand resets each to -1, so no
     * preset or list entry stays highlighted.
     */
    MoneyGridAdapter gridAdapter;
    LoveInfoAdapter listAdapter;

    /**
     * Preset amounts as strings, shown by gridAdapter in insertion order.
     */
    ArrayList<String> moneyOptions = new ArrayList<>();

    private ArrayList<String> wishes = new ArrayList<>();
    /**
     * Filled by onLoveInfoLoaded; listAdapter is built over this same list.
     */
    ArrayList<LoveInfModel> loveInfos = new ArrayList<>();

    private String headerPic;
    private String nickName;
    private String mobile;
    private String title;
    private String desc = "";
    private String pic = "";
    /**
     * Wish text sent with a payment; seeded from a random preset in initData and re-read, trimmed,
     * in submitPayment.
     */
    String wishText = "";
    /**
     * Request id from the Intent, 0 when absent; while it is 0, MoneyTextWatcher makes no
     * pay-value request.
     */
    int loveId;

    String merchantId;
    /**
     * Saved from the order result in onPaySuccess and passed to BuySuccessActivity when
     * includeOrderNo is true.
     */
    private String orderNo;

    String extraInfo;
    boolean pendingPay;
    /**
     * Selects the branch taken in submitPayment and onPaySuccess; any non-empty typed amount sets
     * it back to false.
     */
    boolean isPaidOrder;
    /**
     * Raw text of the amount field, kept current by MoneyTextWatcher; empty means no amount has
     * been entered.
     */
    String money;
    /**
     * Kept so that onRandomMerchantLoaded can refresh the open pay-way popup instead of opening a
     * second one.
     */
    PopupWindow payWindow;
    /**
     * These point into the pay-way popup's layout and stay null until showPayWayPopup runs, so
     * fillMerchantInfo depends on that popup having been built.
     */
    private TextView merchantNameTv;
    private TextView categoryTv;
    private TextView areaTv;
    private TextView distanceTv;
    IWXAPI wxApi;
    private final int payTypeWeChat = 0;
    private final int payTypeAlipay = 1;
    private final int payTypeUnionPay = 2;
    /**
     * Starts as Alipay, but showPayWayPopup and onPaySuccess both set it to WeChat.
     */
    int payType = payTypeAlipay;
    boolean includeOrderNo = true;

    private final int payTypeBalance = 1;
    private final int payTypeOther = 2;

    /**
     * Merchant from the last random-merchant result; fillMerchantInfo reads its fields.
     */
    LoveInfModel selectedMerchant;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new AlipayResultHandler(this);

    @Override
    public void initData() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));

        // Ten preset wish phrases; one is picked at random further down, so the list size must
        // match that random bound.
        wishes.add("态度积极，乐观主动，是一切治疗的开始！");
        wishes.add("你是最棒的，我们相信你能战胜病魔！");
        wishes.add("为了健康，你要开心；为了快乐，你要努力。希望你明天会更好！");
        wishes.add("千言万语化为一句祝福：希望你早日康复！");
        wishes.add("你的健康关系着大家的心情，所以一定要尽早好起来哟！");
        wishes.add("心态好一点，心情舒畅一点，这样你的身体就会健康多一点！");
        wishes.add("加油，坚强一点。我还在背后支持着你呢！");
        wishes.add("相信奇迹，战胜病魔的例子数不胜数，积极心态会助你驱赶病魔！");
        wishes.add("把无数的思念化做心中无限的祝福,默默的为你祈祷,祝你早日康复！");
        wishes.add("人生道路虽很曲折，却很美丽。只要你细心观看，就能饱尝沿途美景！");

        moneyOptions.add("10");
        moneyOptions.add("20");
        moneyOptions.add("50");
        moneyOptions.add("100");
        moneyOptions.add("200");
        moneyOptions.add("300");
        moneyOptions.add("500");
        moneyOptions.add("1000");

        Intent intent = getIntent();
        // A missing id yields 0.
        loveId = intent.getIntExtra("id", 0);
        if (intent.hasExtra("headerPic")) {
            headerPic = intent.getStringExtra("headerPic");
        }
        if (intent.hasExtra("nickName")) {
            nickName = intent.getStringExtra("nickName");
        }
        if (intent.hasExtra("mobile")) {
            mobile = intent.getStringExtra("mobile");
        }
        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title");
        }
        if (intent.hasExtra("desc")) {
            desc = intent.getStringExtra("desc");
        }
        if (intent.hasExtra("pic")) {
            pic = intent.getStringExtra("pic");
        }

        if (headerPic != null && !TextUtils.isEmpty(headerPic)) {
            // Loads the avatar through Glide with the same fallback image as placeholder and
            // error; HeadImageTarget receives the result rather than Glide binding straight to
            // mHeadIv.
            DrawableTypeRequest<String> load = Glide.with(HelpForHeActivity.super.mContext)
                    .load(ImageUrlUtils.buildUrl(headerPic));
            load.placeholder(R.mipmap.head_mail);
            load.error(R.mipmap.head_mail);
            load.into(new HeadImageTarget(this));
        }

        // The display name falls back from nickname to the masked mobile number, then to empty
        // text.
        if (!TextUtils.isEmpty(nickName)) {
            mNameTv.setText(nickName);
        } else if (!TextUtils.isEmpty(mobile)) {
            String userName = PhoneUtils2.maskPhoneNumber(mobile);
            mNameTv.setText(userName);
        } else {
            mNameTv.setText("");
        }

        if (!TextUtils.isEmpty(title)) {
            mTitleTv.setText(title);
        }

        // The watcher compares its EditText with mMoneyEt, so it must be given mMoneyEt for money
        // to be tracked.
        mMoneyEt.addTextChangedListener(new MoneyTextWatcher(mMoneyEt));

        gridAdapter = new MoneyGridAdapter(this, moneyOptions, mGridView);
        mGridView.setAdapter(gridAdapter);
        mGridView.setOnItemClickListener(new GridItemClickListener(this));

        listAdapter = new LoveInfoAdapter(this, loveInfos);
        mListView.setAdapter(listAdapter);
        mListView.setOnItemClickListener(new ListItemClickListener(this));

        mAnonymousSb.setOnCheckedChangeListener(new SwitchChangeListener(this));

        // nextInt(10) yields 0 to 9, one index per preset phrase; wishText captures this initial
        // text untrimmed.
        mContentEt.setText(wishes.get(new Random().nextInt(10)));
        wishText = mContentEt.getText().toString();
        HelpPresenter presenter = HelpForHeActivity.super.mPresenter;
        String token = AppConstants.token;
        // Last step of setup; the entries arrive in onLoveInfoLoaded.
        presenter.requestLoveInfo(token);
    }

    /**
     * Builds a focusable full-screen popup centred on screen; the cancel and confirm listeners are
     * handed the window itself.
     */
    private void showLoveInfoPopup() {
        View popView = LayoutInflater.from(this).inflate(R.layout.layout_popup_love_info, null);
        // 设置PopupWindow的长和宽
        final PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setTouchable(true);
        window.setTouchInterceptor(new IdleTouchListener(this));
        window.showAtLocation(popView, Gravity.CENTER, 0, 0);

        TextView cancel = (TextView) popView.findViewById(R.id.tv_cancel);
        TextView sure = (TextView) popView.findViewById(R.id.tv_sure);
        cancel.setOnClickListener(new ClosePopupListener(this, window));
        sure.setOnClickListener(new ConfirmPopupListener(this, window));
    }

    /**
     * Same popup setup as showLoveInfoPopup, using the anonymous-mode layout and its own pair of
     * listeners.
     */
    final void showAnonymousPopup() {
        View popView = LayoutInflater.from(this).inflate(R.layout.layout_popup_anonymous, null);
        // 设置PopupWindow的长和宽
        final PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setTouchable(true);
        window.setTouchInterceptor(new BlankTouchListener(this));
        window.showAtLocation(popView, Gravity.CENTER, 0, 0);

        TextView cancel = (TextView) popView.findViewById(R.id.tv_cancel);
        TextView sure = (TextView) popView.findViewById(R.id.tv_sure);
        cancel.setOnClickListener(new AnonymousDismissListener(this, window));
        sure.setOnClickListener(new DismissPopupListener(this, window));
    }

    /**
     * Checks the amount first, then the wish text, and stops at the first failure with a toast. A
     * paid order leads to the confirmation popup; otherwise it hands a LocationListener to
     * LocationHelper's shared instance.
     */
    private void submitPayment() {
        wishText = mContentEt.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showToast(this, "请填写金额");
            return;
        }
        if (TextUtils.isEmpty(wishText)) {
            ToastUtils.showToast(this, "请填写祈福语");
            return;
        }
        if (isPaidOrder) {
            showLoveInfoPopup();
        } else {
            LocationHelper.getInstance().requestLocation(new LocationListener(this));
        }
    }

    /**
     * Sends the id as a string and type "0"; orderNo is blank unless includeOrderNo is set.
     * finish() removes this screen, so back navigation from the success screen skips it.
     */
    final void jumpToBuySuccess() {
        Intent intent = new Intent(this, BuySuccessActivity.class);
        intent.putExtra("id", loveId + "");
        intent.putExtra("type", "0");
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        intent.putExtra("pic", pic);
        if (includeOrderNo) {
            intent.putExtra("orderNo", orderNo);
        } else {
            intent.putExtra("orderNo", "");
        }
        startActivity(intent);
        this.finish();
    }

    /**
     * Requires both selectedMerchant and the popup's TextViews to be non-null.
     */
    private void fillMerchantInfo() {
        merchantNameTv.setText(selectedMerchant.merchantName);
        categoryTv.setText(selectedMerchant.categoryName);
        areaTv.setText(selectedMerchant.area);
        distanceTv.setText(selectedMerchant.distance);
    }

    /**
     * Routes both bound click targets; any other id is ignored.
     */
    @OnClick({R.id.tv_agreement, R.id.tv_pay})
    void click(View v) {
        switch (v.getId()) {
            case R.id.tv_agreement:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            case R.id.tv_pay:
                submitPayment();
                break;
        }
    }

    /**
     * Delivered on the main thread by EventBus; failed payments are ignored and leave the user on
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event) {
        if (event.isSuccess) {
            jumpToBuySuccess();
        }
    }

    @Override
    protected int getLayoutId() {
        // Sets a transparent status bar as a side effect before returning the layout id.
        setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_help_for_he;
    }

    @Override
    protected HelpPresenter createPresenter() {
        return new HelpPresenter(this);
    }

    /**
     * Tracks the amount field: onTextChanged copies its text into money, and afterTextChanged
     * updates the total and the widgets that depend on it.
     */
    class MoneyTextWatcher implements TextWatcher {

        private EditText editText;

        public MoneyTextWatcher(EditText et) {
            editText = et;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the amount field may write money.
            if (mMoneyEt == editText) {
                money = mMoneyEt.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty amount shows the currency symbol followed by 0 and leaves the selections
            // and the progress request untouched.
            if (TextUtils.isEmpty(money)) {
                mMoneyTv.setText(HelpForHeActivity.this.getResources()
                        .getString(R.string.money_symbol) + "0");
            } else {
                mMoneyTv.setText(HelpForHeActivity.this.getResources()
                        .getString(R.string.money_symbol) + money);

                // A typed amount replaces any preset or list choice, so both highlights are
                // cleared.
                gridAdapter.setSelectedPosition(-1);
                gridAdapter.notifyDataSetChanged();
                listAdapter.setSelectedPosition(-1);
                listAdapter.notifyDataSetChanged();
                if (loveId != 0) {
                    mPresenter.requestPayValue(AppConstants.token, loveId, money);
                }
                isPaidOrder = false;
            }
            // A lone "0" is wiped. For example, typing 0 first shows the symbol plus 0 and
            // requests a value for "0". Then clear() re-enters this watcher with empty text, and
            // money ends as "". Longer input such as "05" is kept.
            String stringS = s.toString();
            if (s.toString().length() == 1 && stringS.equals("0")) {
                s.clear();
                money = "";
            }
        }
    }

    @Override
    public void onLoveInfoLoaded(LoveInfoDataModel model) {
        // Appends rather than replaces, so repeated results accumulate. The section stays hidden
        // until at least one entry arrives. A fresh adapter is set each time, which drops any
        // earlier selection.
        if (model != null) {
            if (model.data != null && model.data.size() > 0) {
                loveInfos.addAll(model.data);
                mLoveInfoLl.setVisibility(View.VISIBLE);
                listAdapter = new LoveInfoAdapter(this, loveInfos);
                mListView.setAdapter(listAdapter);
            }
        }
    }

    @Override
    public void onPayValueLoaded(PayValueModel model) {
        if (model != null) {
            // Clamped to at most 100, so 130 shows as 100%; no lower bound is applied.
            int percent = (int) model.data;
            if (percent > 100) {
                percent = 100;
            }

            mProgress.setProgress(percent);
            mProgressValueTv.setText(percent + "%");
            // Posted so that the label-positioning runnables run after the current UI pass, once
            // the new progress value is set.
            mProgressValueLl.post(new ProgressValueLayoutRunnable(this));
            mProgressPointTv.post(new ProgressPointLayoutRunnable(this));
            mSeekbar.setProgress(percent);
            mValueTv.setText("您的善举已经超过" + percent + "%的用户");
        }
    }

    @Override
    public void onRandomMerchantLoaded(RandomMerchantModel model) {
        // The first result opens the pay-way popup; later results while it is showing only refresh
        // its merchant fields.
        if (model != null && model.data != null) {
            merchantId = model.data.merchantId;
            selectedMerchant = model.data;
            if (payWindow != null && payWindow.isShowing()) {
                fillMerchantInfo();
            } else {
                showPayWayPopup(this, money);
            }
        }
    }

    @Override
    public void onPaySuccess(PayModel model) {
        // For a paid order, any non-empty result goes straight to the success screen. Otherwise
        // model.data is the order number: it is saved and sent as tradeNo, with type 4 for WeChat
        // or 2 for Alipay and bizType 3. A union-pay choice matches neither branch and submits
        // nothing. In every case payType then returns to WeChat.
        if (model != null && !TextUtils.isEmpty(model.data)) {
            if (isPaidOrder) {
                jumpToBuySuccess();
            } else {
                orderNo = model.data;
                Map<String, Object> payParams = new HashMap<>();
                Gson gson = new Gson();
                if (payType == payTypeWeChat) {
                    payParams.put("type", 4);
                    payParams.put("tradeNo", model.data);
                    payParams.put("bizType", 3);
                    String jsonStr = gson.toJson(payParams);
                    mPresenter.submitWeChatPay(AppConstants.token, jsonStr);
                } else if (payTypeAlipay == payType) {
                    payParams.put("type", 2);
                    payParams.put("tradeNo", model.data);
                    payParams.put("bizType", 3);
                    String jsonStr = gson.toJson(payParams);
                    mPresenter.submitAliPay(AppConstants.token, jsonStr);
                }
            }

            payType = payTypeWeChat;
        }
    }

    @Override
    public void onWeChatPaySuccess(WeChatPayDataModel model) {
        if (model != null && model.data != null) {
            startWeChatPay(model.data);
        }
    }

    @Override
    public void onAliPaySuccess(AliPayModel model) {
        // The returned order string goes to AlipayPayRunnable, which runs on a new thread off the
        // main thread.
        if (model != null && !TextUtils.isEmpty(model.data)) {
            String orderInfo = model.data;
            Runnable payRunnable = new AlipayPayRunnable(this, orderInfo);

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * Registers the app id before the request runnable starts on its own thread; a null model does
     * nothing.
     */
    private void startWeChatPay(WeChatPayModel model) {
        if (model != null) {
            wxApi = WXAPIFactory.createWXAPI(this, null);
            wxApi.registerApp(AppConstants.WX_APP_ID);
            Runnable runnable = new PayRequestRunnable(this, model);
            Thread payThread = new Thread(runnable);
            payThread.start();
        }
    }

    /**
     * Resets payType to WeChat each time the popup opens, and unlike the other popups it is not
     * created focusable. fillMerchantInfo runs after the TextViews are looked up, so
     * selectedMerchant must already be set, as onRandomMerchantLoaded does.
     */
    public void showPayWayPopup(final Context context, String money) {
        payType = payTypeWeChat;
        View popView = LayoutInflater.from(context).inflate(R.layout.layout_popup_project_payway, null);
        // 设置PopupWindow的长和宽
        payWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        payWindow.setTouchable(true);
        payWindow.setBackgroundDrawable(new BitmapDrawable());
        payWindow.showAtLocation(popView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        final RadioButton weChatRB = (RadioButton) popView.findViewById(R.id.radio_weichat);
        final RadioButton alipayRB = (RadioButton) popView.findViewById(R.id.radio_alipay);
        final RadioButton unionPayRB = (RadioButton) popView.findViewById(R.id.radio_unionpay);
        // Each listener receives its own button first and the other two after it.
        weChatRB.setOnClickListener(new SelectFirstPayTypeListener(this, context, weChatRB, alipayRB, unionPayRB));
        alipayRB.setOnClickListener(new SelectSecondPayTypeListener(this, context, alipayRB, weChatRB, unionPayRB));
        unionPayRB.setOnClickListener(new SelectThirdPayTypeListener(this, context, unionPayRB, weChatRB, alipayRB));

        ImageView selectIv = (ImageView) popView.findViewById(R.id.iv_select);
        ImageView updateIv = (ImageView) popView.findViewById(R.id.iv_update);
        merchantNameTv = (TextView) popView.findViewById(R.id.tv_name);
        categoryTv = (TextView) popView.findViewById(R.id.tv_type);
        areaTv = (TextView) popView.findViewById(R.id.tv_area);
        distanceTv = (TextView) popView.findViewById(R.id.tv_distance);

        selectIv.setOnClickListener(new MerchantToggleListener(this, selectIv));
        updateIv.setOnClickListener(new RefreshMerchantListener(this));
        fillMerchantInfo();

        TextView moneyTv = (TextView) popView.findViewById(R.id.tv_money);
        moneyTv.setText(getResources().getString(R.string.money_symbol) + money);

        ImageView cancel = (ImageView) popView.findViewById(R.id.tv_cancel);
        TextView pay = (TextView) popView.findViewById(R.id.tv_pay);
        cancel.setOnClickListener(new DismissDialogListener(this));
        pay.setOnClickListener(new SubmitPayListener(this));
    }

}
