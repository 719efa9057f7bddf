/*
 * Shows one merchant's ordering page: a header with name, address, cover, collection state and
 * activity labels, above three tabs (menu, reviews, group-order posts). initViews reads the intent
 * extras and asks the presenter for merchant info. showMerchantInfo then fills the header and, on
 * the first successful response only, builds the tabs. Later responses reuse those fragments, so
 * initTabs must run before any code touches productFragment or evaluateFragment. Clicks toggle how
 * tall the label rows are and change the collection state through the presenter, whose callbacks
 * showOrderInfo and showPaymentInfo update the merchant and the icon. Clicks also open detail,
 * submit and group screens, and most of these need login first. Activity results and EventBus
 * events refresh this state or close the screen.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.adapter.TabPagerAdapter;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.event.LoginEvent;
import com.melrilia.cn.mvp.event.SpellKickOutEvent;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.main.service.MainReportService;
import com.melrilia.cn.mvp.qualityshop.orderonline.evaluate.EvaluateFragment;
import com.melrilia.cn.mvp.qualityshop.orderonline.info.MerchantInfoActivity;
import com.melrilia.cn.mvp.qualityshop.orderonline.product.ProductFragment;
import com.melrilia.cn.mvp.qualityshop.orderonline.spell.MerchantSpellFragment;
import com.melrilia.cn.mvp.waterhome.newshop.ActivityModel;
import com.melrilia.cn.mvp.waterhome.newshop.MerchantModel;
import com.melrilia.cn.mvp.waterhome.sendspell.SendSpellActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDetailsActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.submitorder.SubmitOrderActivity;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.PagerSlidingTabStrip;
import com.melrilia.cn.view.TopViewLayout;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderOnlineActivity extends BaseActivity<OrderOnlinePresenter> implements OrderOnlineView {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.iv_fan_arrow)
    ImageView mFanArrowIv;
    @BindView(R.id.fan_labels)
    LabelsView mFanLabels;
    @BindView(R.id.ll_fan)
    LinearLayout mFanLl;
    @BindView(R.id.iv_discount_arrow)
    ImageView mDiscountArrowIv;
    @BindView(R.id.discount_labels)
    LabelsView mDiscountLabels;
    @BindView(R.id.ll_discount)
    LinearLayout mDiscountLl;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.tv_money)
    TextView mMoneyTv;
    @BindView(R.id.tv_population_value)
    TextView mPopulationValueTv;
    @BindView(R.id.tv_collected)
    TextView mCollectedTv;
    @BindView(R.id.iv_collected)
    ImageView mCollectedIv;
    @BindView(R.id.tv_signing)
    TextView mSigningTv;
    @BindView(R.id.tab)
    PagerSlidingTabStrip mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.ll_bottom)
    LinearLayout mBottomLl;
    @BindView(R.id.iv_cover)
    ImageView mCoverIv;
    /**
     * Expansion flags for the two label groups; false means the collapsed height is showing and
     * the arrow points down.
     */
    private boolean discountExpanded;
    private boolean fanExpanded;
    /**
     * Mirrors merchant.isCollect ("0" means collected) and decides which presenter call the
     * collect button makes.
     */
    private boolean collected;
    private String merchantId;
    private String orderNo;
    /**
     * The Full heights are used when a group is expanded; the Cache heights are the measured
     * height of one label, used when it is collapsed.
     */
    int discountLabelsHeightFull;
    int discountLabelsHeightCache;
    int fanLabelsHeightFull;
    int fanLabelsHeightCache;
    TabPagerAdapter tabAdapter;
    Resources resources;
    private ProductFragment productFragment;
    private EvaluateFragment evaluateFragment;
    private MerchantSpellFragment merchantSpellFragment;
    private String menuTitle;
    private String evaluateTitle;
    private String spellTitle;
    /**
     * Starts true and is cleared by the first showMerchantInfo that has data, so tabs and
     * fragments are created only once per activity.
     */
    private boolean firstLoad;
    /**
     * Static, so it is shared by every instance; it is set from the intent extra and read when the
     * balance button is tapped.
     */
    public static String firstOrderStatus;    //首单状态
    public MerchantModel merchant;
    private String orderType;
    /**
     * The two request codes (10 and 20) tell apart the submit-order and merchant-detail results in
     * onActivityResult.
     */
    private final int requestCodeSubmit;  // 请求码：提交订单
    private final int requestCodeInfo;   // 请求码，商家详情
    ArrayList<Fragment> fragments;

    /**
     * Sets defaults before initViews runs. The order type "4" is used unless the intent carries a
     * "type" extra.
     */
    public OrderOnlineActivity() {
        requestCodeSubmit = 10;
        requestCodeInfo = 20;
        menuTitle = "点菜";
        evaluateTitle = "评价";
        spellTitle = "拼单秀";
        firstLoad = true;
        orderType = "4";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_online;
    }

    @Override
    protected OrderOnlinePresenter createPresenter() {
        return new OrderOnlinePresenter(this);
    }

    @Override
    public void initViews() {
        // setFinishActivity hands the top bar this activity, and the title color is set next.
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        Intent intent = getIntent();
        // The "id" extra is read with no check, and the same merchantId is passed to the
        // presenter, every fragment and later screens.
        merchantId = intent.getStringExtra("id");
        if (intent.hasExtra("orderNo"))
            orderNo = intent.getStringExtra("orderNo");
        if (intent.hasExtra("type"))
            orderType = intent.getStringExtra("type");
        if (intent.hasExtra("firstOrderStatus"))
            firstOrderStatus = intent.getStringExtra("firstOrderStatus");
        // The reply comes back in showMerchantInfo, which builds the tabs, so no fragment exists
        // until this request succeeds.
        mPresenter.loadMerchantInfo(AppConstants.token, merchantId);
    }

    /**
     * 初始化中间三个fragment
     */
    private void initTabs() {
        // Called only from showMerchantInfo after merchant has been assigned, because the review
        // tab title reads merchant.commentNum.
        resources = this.getResources();
        // 初始化Tab的属性
        /**
         * 设置默认文字颜色
         */
        mTab.setNormalColor(ContextCompat.getColor(mContext, R.color.text_color_4a));
        /**
         * 设置被选中文字颜色
         */
        mTab.setSelectColor(ContextCompat.getColor(mContext, R.color.text_color_26));
        /**
         * 设置指示线颜色
         */
        mTab.setIndicatorColor(ContextCompat.getColor(mContext, R.color.text_color_blue));
        /**
         * 设置指示线宽度
         */
        int w = DensityUtil.dp2px(this.getResources(), 34.0F);
        // The indicator is 34dp wide and 3dp high, both converted to pixels for the current screen
        // density through DensityUtil.
        mTab.setIndicatorWidth(w);
        mTab.setIsCurveLine(true);
        /**
         * 设置指示线高度
         */
        int h = DensityUtil.dp2px(this.getResources(), 3.0F);
        mTab.setIndicatorHeight(h);
        /**
         * 设置底部横线颜色
         */
        mTab.setUnderlineColor(ContextCompat.getColor(mContext, R.color.transparent));
        /**
         * 设置中间分割线颜色
         */
        mTab.setDividerColor(ContextCompat.getColor(mContext, R.color.transparent));
        /**
         * 初始化 ViewPager
         */
        String[] titles = new String[3];
        // The review title adds the comment count after a space; a commentNum of 12 gives "评价 12".
        String evaluateTitleStr = evaluateTitle + " " + merchant.commentNum;
        titles[0] = menuTitle;
        titles[1] = evaluateTitleStr;
        titles[2] = spellTitle;
        // Fragments are added in the same order as titles, so index 0 is the menu, 1 the reviews
        // and 2 the group-order posts.
        fragments = new ArrayList<>();
        productFragment = new ProductFragment();
        // The product fragment gets the merchant id, the group number (orderNo, which may be
        // null), the order type and the loaded merchant.
        productFragment.setShopId(merchantId);
        productFragment.setGroupNo(orderNo);
        productFragment.setOrderType(orderType);
        productFragment.setMerchant(merchant);
        evaluateFragment = new EvaluateFragment();
        evaluateFragment.setId(merchantId);
        merchantSpellFragment = new MerchantSpellFragment();
        merchantSpellFragment.setMerchantId(merchantId);
        fragments.add(productFragment);
        fragments.add(evaluateFragment);
        fragments.add(merchantSpellFragment);
        /**
         * 为 ViewPager 设置适配器
         */
        tabAdapter = new TabPagerAdapter(this.getSupportFragmentManager(), fragments, titles);
        mViewpager.setAdapter(tabAdapter);
        /**
         * 使ViewPager与Psts关联起来
         */
        mTab.setViewPager(mViewpager);
        // Page changes are routed to OrderPageChangeListener, which holds a reference to this
        // activity.
        mTab.setOnPageChangeListener(new OrderPageChangeListener(this));
    }

    @OnClick({R.id.iv_discount_arrow, R.id.iv_fan_arrow, R.id.ll_collected, R.id.ll_layout, R.id.tv_balance, R.id.tv_spell, R.id.ll_bottom})
    void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_discount_arrow:
                // Each toggle replaces the labels' layout params with new wrap_content params,
                // changing only the height.
                RelativeLayout.LayoutParams lp_discount = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // If the group is expanded, it collapses to one label's height; otherwise it grows
                // to the full height. The flag flips after the change.
                if (discountExpanded) {
                    lp_discount.height = discountLabelsHeightCache;
                    mDiscountLabels.setLayoutParams(lp_discount);
                    mDiscountArrowIv.setImageResource(R.mipmap.down_arrow);
                } else {
                    lp_discount.height = discountLabelsHeightFull;
                    mDiscountLabels.setLayoutParams(lp_discount);
                    mDiscountArrowIv.setImageResource(R.mipmap.up_arrow);
                }
                discountExpanded = !discountExpanded;
                break;
            case R.id.iv_fan_arrow:
                RelativeLayout.LayoutParams lp_fan = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                if (fanExpanded) {
                    lp_fan.height = fanLabelsHeightCache;
                    mFanLabels.setLayoutParams(lp_fan);
                    mFanArrowIv.setImageResource(R.mipmap.down_arrow);
                } else {
                    lp_fan.height = fanLabelsHeightFull;
                    mFanLabels.setLayoutParams(lp_fan);
                    mFanArrowIv.setImageResource(R.mipmap.up_arrow);
                }
                fanExpanded = !fanExpanded;
                break;
            case R.id.ll_collected:
                // Login means the stored login flag is true and the token is non-empty; if either
                // fails, the login screen opens instead.
                if (PreferenceHelper.getInstance(mContext).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    // Ignores taps until merchant info has loaded, because both calls need
                    // merchant.id.
                    if (merchant == null) break;
                    // When collected, loadPaymentInfo is called and its callback showPaymentInfo
                    // marks the merchant as not collected; otherwise loadOrderInfo is called and
                    // showOrderInfo marks it as collected.
                    if (collected) {
                        mPresenter.loadPaymentInfo(AppConstants.token, merchant.id);
                    } else {
                        mPresenter.loadOrderInfo(AppConstants.token, merchant.id);
                    }
                } else {
                    intent.setClass(mContext, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_layout:
                // The detail screen gets the current merchant parcel and returns an updated one
                // under "model", which onActivityResult reads for requestCodeInfo.
                intent.setClass(this, MerchantInfoActivity.class);
                intent.putExtra("model", merchant);
                intent.putExtra("id", merchantId);
                intent.putExtra("orderNo", orderNo);
                startActivityForResult(intent, requestCodeInfo);
                break;
            case R.id.tv_balance:
                if (PreferenceHelper.getInstance(mContext).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    // When the static first-order status is "0" and the order type is "6", this
                    // screen closes instead of opening the submit screen.
                    if ("0".equals(firstOrderStatus) && "6".equals(orderType)) {
                        finish();
                    } else {
                        intent.setClass(mContext, SubmitOrderActivity.class);
                        intent.putExtra("orderNo", orderNo);
                        intent.putExtra("merchantId", merchantId);
                        intent.putExtra("type", orderType);
                        // A RESULT_OK reply for requestCodeSubmit clears the product fragment's
                        // cart.
                        startActivityForResult(intent, requestCodeSubmit);
                    }
                } else {
                    intent.setClass(mContext, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_spell:
                if (PreferenceHelper.getInstance(mContext).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    intent.setClass(mContext, SendSpellActivity.class);
                    // Reads address and name from merchant, so this branch needs merchant info to
                    // have loaded.
                    intent.putExtra("address", merchant.address);
                    intent.putExtra("id", merchantId);
                    intent.putExtra("name", merchant.merchantName);
                    startActivity(intent);
                } else {
                    intent.setClass(mContext, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_bottom:
                // Tapping the bottom bar asks the product fragment to close its loading dialog, if
                // the fragment exists yet.
                if (productFragment != null) productFragment.dismissLoadingDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled sub-screen leaves the cart and
        // the collection state unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == requestCodeSubmit) {
                productFragment.clearCart();
            } else if (requestCode == requestCodeInfo) {
                if (data != null) {
                    // Replaces the whole merchant with the copy returned by the detail screen,
                    // then syncs the collection icon, text and flag using the same "0" rule as
                    // showMerchantInfo.
                    merchant = (MerchantModel) data.getParcelableExtra("model");
                    if ("0".equals(merchant.isCollect)) {
                        mCollectedIv.setImageResource(R.mipmap.collected_icon);
                        mCollectedTv.setText("已收藏");
                        collected = true;
                    } else {
                        mCollectedIv.setImageResource(R.mipmap.collected_icon_normal);
                        mCollectedTv.setText("未收藏");
                        collected = false;
                    }
                }
            }
        }
    }

    /**
     * Both null checks must pass before anything changes. On the first success the tabs are built;
     * every later call, such as a reload after login, only refreshes the header and the fragment
     * data.
     */
    @Override
    public void showMerchantInfo(MerchantInfoModel model) {
        if (model != null) {
            if (model.data != null) {
                merchant = model.data;
                if (firstLoad) {
                    firstLoad = !firstLoad;
                    initTabs();
                }
                // These calls need the fragments made by initTabs, which is why the firstLoad
                // block runs first.
                evaluateFragment.showScore(merchant.avgScore);
                productFragment.setCategoryId(merchant.dataType);
                // 商家图片
                if (merchant.pics != null && merchant.pics.size() > 0) {
                    // Only the first picture is used, and it is loaded into a CoverImageTarget
                    // bound to this activity, with the default rectangle as placeholder and error
                    // image.
                    DrawableTypeRequest<String> glideUrl = com.bumptech.glide.Glide.with(mContext).load(ImageUrlUtils.getImageUrl(merchant.pics.get(0)));
                    glideUrl.placeholder(R.mipmap.default_rectangle);
                    glideUrl.error(R.mipmap.default_rectangle);
                    glideUrl.into(new CoverImageTarget(this));
                }
                // 商家名称
                if (!TextUtils.isEmpty(merchant.merchantName))
                    mNameTv.setText(merchant.merchantName);
                // 地址
                if (!TextUtils.isEmpty(merchant.address))
                    mAddressTv.setText("地址：" + merchant.address);
                // 爱心贡献
                if (!TextUtils.isEmpty(merchant.loveAmount))
                    mMoneyTv.setText("爱心贡献" + ImageUrlUtils.formatMoney(merchant.loveAmount) + "元");
                // 人气值
                if (!TextUtils.isEmpty(merchant.browseNum))
                    mPopulationValueTv.setText("人气值" + merchant.browseNum);
                // 是否收藏
                if ("0".equals(merchant.isCollect)) {
                    mCollectedIv.setImageResource(R.mipmap.collected_icon);
                    mCollectedTv.setText("已收藏");
                    collected = true;
                } else {
                    mCollectedIv.setImageResource(R.mipmap.collected_icon_normal);
                    mCollectedTv.setText("未收藏");
                    collected = false;
                }
                // 优惠
                if (merchant.activityList != null && merchant.activityList.size() > 0) {
                    // Activities with type "0" go to the discount labels and type "1" to the fan
                    // labels; any other type is dropped. If activityList is null or empty, neither
                    // section's visibility is changed here.
                    List<ActivityModel> discountList = new ArrayList<>();
                    List<ActivityModel> fanList = new ArrayList<>();
                    for (int i = 0; i < merchant.activityList.size(); i++) {
                        if ("0".equals(merchant.activityList.get(i).type)) {
                            discountList.add(merchant.activityList.get(i));
                        } else if ("1".equals(merchant.activityList.get(i).type)) {
                            fanList.add(merchant.activityList.get(i));
                        }
                    }
                    if (discountList.size() > 0) {
                        mDiscountLabels.setLabels(discountList, new DiscountLabelTextAdapter(this));
                        // Measuring runs only when setLabels has already created one child per
                        // entry. The first child is measured with UNSPECIFIED specs, so its
                        // natural height becomes the collapsed height of the group.
                        if (mDiscountLabels.getChildCount() == discountList.size()) {
                            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            mDiscountLabels.getChildAt(0).measure(w, h);
                            discountLabelsHeightCache = mDiscountLabels.getChildAt(0).getMeasuredHeight();
                            ViewTreeObserver vto = mDiscountLabels.getViewTreeObserver();
                            // The pre-draw listener gets the observer it was added to, so it can
                            // act once the labels have been laid out.
                            vto.addOnPreDrawListener(new DiscountLabelsPreDrawListener(this, vto));
                        }
                        mDiscountLl.setVisibility(View.VISIBLE);
                    } else {
                        mDiscountLl.setVisibility(View.GONE);
                    }
                    if (fanList.size() > 0) {
                        mFanLabels.setLabels(fanList, new FanLabelTextAdapter(this));
                        // Same measuring as for discounts: the height of the first fan label
                        // becomes the collapsed height.
                        if (mFanLabels.getChildCount() == fanList.size()) {
                            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            mFanLabels.getChildAt(0).measure(w, h);
                            fanLabelsHeightCache = mFanLabels.getChildAt(0).getMeasuredHeight();
                            ViewTreeObserver vto = mFanLabels.getViewTreeObserver();
                            vto.addOnPreDrawListener(new FanLabelsPreDrawListener(this, vto));
                        }
                        mFanLl.setVisibility(View.VISIBLE);
                    } else {
                        mFanLl.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Runs after a successful collect request. It sets isCollect to "0", disables the icon and
     * sets collected to true, so the next tap would take the un-collect path.
     */
    @Override
    public void showOrderInfo(BaseModel model) {
        if (model != null) {
            mCollectedIv.setImageResource(R.mipmap.collected_icon);
            mCollectedIv.setEnabled(false);
            merchant.isCollect = "0";
            mCollectedTv.setText("已收藏");
            ToastUtils.show(this, "收藏成功");
            collected = true;
        }
    }

    /**
     * The reverse of showOrderInfo: isCollect becomes "1" and collected false.
     */
    @Override
    public void showPaymentInfo(BaseModel model) {
        if (model != null) {
            mCollectedIv.setImageResource(R.mipmap.collected_icon_normal);
            mCollectedIv.setEnabled(false);
            merchant.isCollect = "1";
            mCollectedTv.setText("未收藏");
            ToastUtils.show(this, "已取消");
            collected = false;
        }
    }

    /**
     * Runs on the main thread. After a login it reloads merchant info with the new token;
     * firstLoad is already false by then, so the tabs are not rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(LoginEvent event) {
        if (event.isLogin) {
            mPresenter.loadMerchantInfo(AppConstants.token, merchantId);
        }
    }

    /**
     * 监听踢出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSpellKickOut(SpellKickOutEvent event) {
        // Acts only when the kick-out names the same group as this screen's orderNo; a null
        // orderNo never matches.
        if (event.isKickOut) {
            if (orderNo != null && orderNo.equals(event.groupNo)) {
                String className = OrderOnlineActivity.class.getName();
                // The toast appears only when MainReportService reports this activity class on
                // top, but the redirect below runs either way.
                if (MainReportService.isActivityOnTop(getApplicationContext(), className)) {
                    ToastUtils.show(OrderOnlineActivity.this, "您已被发起人踢出了当前拼单");
                }
                // Opens the group-order details for orderNo and closes this screen.
                Intent intent = new Intent(OrderOnlineActivity.this, SpellDetailsActivity.class);
                intent.putExtra("id", orderNo);
                startActivity(intent);
                finish();
            }
        }
    }

}
