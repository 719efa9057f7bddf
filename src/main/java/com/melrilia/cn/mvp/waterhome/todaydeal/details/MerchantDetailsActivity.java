/*
 * Shows one deal item's details and lets a logged-in user change its quantity in a group cart that
 * the presenter keeps on the server, with a local copy of that cart kept here. initData reads the
 * intent extras and asks the presenter for the item. showMerchantDetails fills the page and, when
 * a token exists, clears the local totals and requests the cart. showShopCart then rebuilds
 * cartProducts, cartCount and cartTotal from the response. Clicks on add or reduce store
 * operation, currentProduct and clickedView before calling the presenter, and showAddResult reads
 * those fields when the reply arrives, so they must be set before each request. Cart changes are
 * posted as FlushCartEvent, and login, flush and kick-out events either reload the data or leave
 * the page.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.FlushCartEvent;
import com.melrilia.cn.mvp.event.LoginEvent;
import com.melrilia.cn.mvp.event.SpellKickOutEvent;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.main.service.MainReportService;
import com.melrilia.cn.mvp.qualityshop.orderonline.product.ProductModel;
import com.melrilia.cn.mvp.waterhome.sendspell.SendSpellActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.GoodsMenuAdapter;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDetailsActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.submitorder.SubmitOrderActivity;
import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.utils.share.ShareHelper;
import com.melrilia.cn.view.MyListView;
import com.melrilia.cn.view.TopViewLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情
 */
public class MerchantDetailsActivity extends BaseActivity<MerchantDetailsPresenter> implements MerchantDetailsView {

    /**
     * 点击的加购按钮
     */
    View clickedView;
    /**
     * 操作类型：1为加，0为减
     */
    int operation;
    /**
     * 选中的商品
     */
    ProductModel currentProduct;
    /**
     * 商品id
     */
    private String itemId;
    /**
     * 商品数据模型
     */
    private MerchantDetailsModel merchantDetails;
    /**
     * 是否首次下单的标志
     */
    private String firstOrderStatus;
    /**
     * 分享的url
     */
    private String shareUrlPrefix = AppConstants.htmlHost + "/mall/goods/detail/100?mid=";
    /**
     * 订单id
     */
    String orderNo;
    /**
     * 商家id
     */
    String merchantId;
    /**
     * 商家名称
     */
    private String merchantName;
    /**
     * 数据类型
     */
    private String dataType;
    /**
     * 拼单类型
     */
    private String spellType;
    /**
     * 地址
     */
    private String address;
    /**
     * Request code for SubmitOrderActivity. onActivityResult clears the local cart only when
     * RESULT_OK comes back with this code.
     */
    private final int orderRequestCode = 10;

    /**
     * Layout variant taken from the "type" extra, defaulting to "1". initData shows mTypeLl0 for
     * "0" and mTypeLl1 for "1". Any other value leaves both layouts as the XML inflates them.
     */
    String type = "1";

    /**
     * Local copy of the cart lines. CartAdapter keeps this same list instance, so it is only
     * changed in place (clear, add, set, remove) and never reassigned; otherwise the popup list
     * would stop following it.
     */
    private List<ProductModel> cartProducts = new ArrayList<>();
    /**
     * 购物车商品数量
     */
    private int cartCount = 0;
    /**
     * 购物车商品总额
     */
    private double cartTotal = 0.00;
    /**
     * 弹出购物车
     */
    PopupWindow cartPopup;
    /**
     * 加购动画图层
     */
    private ViewGroup animLayer;
    /**
     * 购物车数量
     */
    private TextView popCountView;
    /**
     * 购物车价格
     */
    private TextView popPriceView;
    /**
     * 商品描述
     */
    private TextView popDescView;
    /**
     * 购物车商品list
     */
    private ListView cartListView;
    /**
     * 购物车适配器
     */
    private CartAdapter cartAdapter = null;

    @BindView(R.id.iv_image)
    ImageView mImageIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_sell_num)
    TextView mSellNumTv;
    @BindView(R.id.tv_price)
    TextView mPriceTv;
    @BindView(R.id.tv_number)
    TextView mNumberTv;
    @BindView(R.id.iv_image_details)
    ImageView mDetailsIv;
    @BindView(R.id.tv_content)
    TextView mContentTv;
    @BindView(R.id.tv_remark)
    TextView mRemarkTv;
    @BindView(R.id.list)
    MyListView mListView;
    @BindView(R.id.tv_shop_price)
    TextView mShopPriceTv;
    @BindView(R.id.tv_use_time)
    TextView mUseTimeTv;
    @BindView(R.id.tv_use_rules)
    TextView mUseRulesTv;
    @BindView(R.id.tv_validity_time)
    TextView mValidityTimeTv;
    /**
     * updateButtons shows exactly one of these two: the add-to-cart entry when saleCount is 0, and
     * the plus/minus pair when it is above 0.
     */
    @BindView(R.id.ll_add_shop_cart)
    LinearLayout mAddShopCartLl;
    @BindView(R.id.ll_add_and_reduce)
    LinearLayout mAddAndReduceLl;
    @BindView(R.id.tv_add)
    TextView mAddTv;
    @BindView(R.id.tv_reduce)
    TextView mReduceTv;
    @BindView(R.id.tv_balance)
    TextView mBalanceTv;
    @BindView(R.id.ll_bottom)
    LinearLayout mBottomLl;
    @BindView(R.id.iv_shop_cart)
    ImageView mShopCart;
    @BindView(R.id.price_sum_view)
    TextView mPriceSumView;
    @BindView(R.id.cart_frame)
    View mCartFrame;
    /**
     * Despite its id, this badge shows cartCount, the number of units in the cart. It does not
     * show a price.
     */
    @BindView(R.id.tv_count_price)
    TextView mBuyNumView;
    @BindView(R.id.tv_signing)
    TextView mSigningTv;
    @BindView(R.id.tv_spell)
    TextView mSpellTv;
    /**
     * initData switches between these two layouts according to the "type" extra.
     */
    @BindView(R.id.ll_type_0)
    LinearLayout mTypeLl0;
    @BindView(R.id.ll_type_1)
    LinearLayout mTypeLl1;
    @BindView(R.id.topview)
    TopViewLayout mTopview;//顶部视图
    /**
     * 增加购物车数量
     */
    final void incrementCartCount() {
        // Only the bottom bar is refreshed here. The popup's own count and price are refreshed
        // separately through updateCartPopup.
        cartCount++;
        updateCartViews();
    }

    /**
     * 添加动画的View在视图上
     */
    private ViewGroup createAnimLayer() {
        // Adds a full-size transparent LinearLayout to the window's decor view, so that the flying
        // add-to-cart icon can be drawn above all page content. animateAddToCart creates this
        // layer once and keeps it in the animLayer field.
        ViewGroup rootView = (ViewGroup) this.getWindow().getDecorView();
        LinearLayout animLayer = new LinearLayout(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        animLayer.setLayoutParams(lp);
        animLayer.setId(Integer.MAX_VALUE - 1);
        animLayer.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayer);
        return animLayer;
    }

    /**
     * 显示购物车
     */
    private void showCartPopup() {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_cart, null);
        // The height is the screen height minus twice the bottom cart bar's height, plus 10 px.
        // For example, a 1920 px screen with a 120 px bar gives 1920 - 240 + 10 = 1690 px.
        int height = DensityUtil.getScreenHeight(this) - mCartFrame.getHeight() * 2 + 10;
        cartPopup = new PopupWindow(popView, DensityUtil.getScreenWidth(this), height);
        cartPopup.setContentView(popView);

        View clearView = popView.findViewById(R.id.cart_clear_view);
        // A new popup and new listeners are built every time the bottom bar is tapped. The old
        // popup is simply replaced in cartPopup.
        clearView.setOnClickListener(new ClearCartClickListener(this));

        cartListView = (ListView) popView.findViewById(R.id.cart_list);
        // This creates cartAdapter for the first time or again. Code elsewhere checks for a
        // non-null cartAdapter to tell whether the popup's text views exist yet.
        setupCartList(cartListView);
        // 打开popup窗口时，背景不可编辑了
        cartPopup.setFocusable(true);
        // 设置popup窗口的触摸拦截
        cartPopup.setTouchInterceptor(new NoOpTouchListener(this));
        popView.findViewById(R.id.content_view).setOnClickListener(new DismissClickListener(this));

        RelativeLayout relativeLayout = (RelativeLayout) popView.findViewById(R.id.rl_shop_cart);
        relativeLayout.setBackground(getResources().getDrawable(R.drawable.black_background_radius));

        TextView balanceView = (TextView) relativeLayout.findViewById(R.id.tv_balance);
        balanceView.setOnClickListener(new OrderClickListener(this));
        popCountView = (TextView) popView.findViewById(R.id.tv_count_price);
        popPriceView = (TextView) popView.findViewById(R.id.price_sum_view);
        popDescView = (TextView) popView.findViewById(R.id.tv_desc);

        // updateCartPopup on the next line writes these fields again and also covers the
        // empty-cart case.
        popPriceView.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatPrice(cartTotal + ""));
        updateCartPopup();
        // 设置popup窗口背景
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.half_transparent));
        cartPopup.setBackgroundDrawable(dw);
        // The alpha range is 0 to 255, so 100 makes the half-transparent colour more transparent
        // still.
        cartPopup.getBackground().setAlpha(100);
        // 设置popup窗口动画
        cartPopup.setAnimationStyle(R.style.mypopwindow_anim_style);

        // clearView only supplies the window token here. Gravity.BOTTOM with zero offsets pins the
        // popup to the bottom edge of the window.
        cartPopup.showAtLocation(clearView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Precondition: showCartPopup must have run so that popCountView and popPriceView are set.
     * Callers make sure of this by checking that cartAdapter is non-null. With an empty cart the
     * badge is hidden and the price reads as a plain 0.
     */
    private void updateCartPopup() {
        if (cartCount > 0) {
            popCountView.setVisibility(View.VISIBLE);
            popCountView.setText(cartCount + "");
            popPriceView.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatPrice(cartTotal + ""));
        } else {
            popCountView.setVisibility(View.GONE);
            popPriceView.setText(getResources().getString(R.string.money_symbol) + "0");
        }
    }

    /**
     * 更新按钮
     */
    private void updateButtons() {
        // Precondition: merchantDetails has been loaded. Items with type "0" always keep the plus
        // button. Other items hide it once saleCount reaches maxNum; for example, maxNum 2 with
        // saleCount 2 hides it, while saleCount 1 shows it.
        if (merchantDetails.saleCount > 0) {
            mAddShopCartLl.setVisibility(View.GONE);
            mAddAndReduceLl.setVisibility(View.VISIBLE);
            mNumberTv.setText(merchantDetails.saleCount + "");
        } else {
            mAddAndReduceLl.setVisibility(View.GONE);
            mAddShopCartLl.setVisibility(View.VISIBLE);
        }

        if ("0".equals(merchantDetails.type)) {
            mAddTv.setVisibility(View.VISIBLE);
        } else {
            if (merchantDetails.saleCount >= merchantDetails.maxNum)
                mAddTv.setVisibility(View.GONE);
            else
                mAddTv.setVisibility(View.VISIBLE);
        }

        if (merchantDetails.saleCount == 0) {
            mReduceTv.setVisibility(View.GONE);
        } else {
            mReduceTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新购物车数量
     */
    private void updateCartViews() {
        // An empty cart closes any open popup and disables the cart frame, so it cannot be tapped
        // until an item is added.
        if (cartCount > 0) {
            mBuyNumView.setVisibility(View.VISIBLE);
            mBuyNumView.setText(cartCount + "");
            mPriceSumView.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatPrice(cartTotal + ""));
            mShopCart.setImageResource(R.mipmap.shopping_cart_icon);
            mCartFrame.setEnabled(true);
        } else {
            mShopCart.setImageResource(R.mipmap.shopping_cart_icon);
            mBuyNumView.setVisibility(View.GONE);
            if (cartPopup != null) {
                cartPopup.dismiss();
            }
            mCartFrame.setEnabled(false);
            mPriceSumView.setText(getResources().getString(R.string.money_symbol) + "0");
        }
    }

    /**
     * 创建产品
     */
    private ProductModel buildProduct() {
        // Takes a snapshot of the current item as a cart line. Integer.parseInt throws
        // NumberFormatException if merchantDetails.id is not a plain integer.
        ProductModel product = new ProductModel();
        product.name = merchantDetails.name;
        product.price = merchantDetails.price;
        product.type = merchantDetails.type;
        product.minNum = merchantDetails.minNum;
        product.maxNum = merchantDetails.maxNum;
        product.id = Integer.parseInt(merchantDetails.id);
        product.saleCount = merchantDetails.saleCount;
        return product;
    }

    /**
     * 减少购物车数量
     */
    public void decrementCartCount() {
        cartCount--;
        updateCartViews();
    }

    /**
     * Every branch except share first checks the login state: the KEY_IS_LOGIN preference must be
     * true and AppConstants.token must be non-empty. If not, it opens LoginActivity. The
     * bottom-bar branch just returns instead.
     */
    @OnClick({R.id.tv_share, R.id.ll_add_shop_cart, R.id.tv_spell, R.id.tv_add, R.id.tv_reduce, R.id.tv_balance, R.id.ll_bottom})
    void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_add://加
                if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    // These fields are stored before the request because showAddResult reads them
                    // when the presenter answers. The request always sends a quantity of 1
                    // together with the current unit price.
                    operation = 1;
                    currentProduct = buildProduct();
                    clickedView = view;
                    presenter.addToShopCart(AppConstants.token, orderNo, merchantId, Integer.parseInt(merchantDetails.id), merchantDetails.price + "", 1, "", operation);
                } else {
                    intent.setClass(context, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_reduce://减
                if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    // clickedView is left untouched because showAddResult only uses it for the add
                    // animation, which runs when operation is 1.
                    operation = 0;
                    currentProduct = buildProduct();
                    presenter.addToShopCart(AppConstants.token, orderNo, merchantId, Integer.parseInt(merchantDetails.id), merchantDetails.price + "", 1, "", operation);
                } else {
                    intent.setClass(context, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_add_shop_cart://加入购物车
                if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    operation = 1;
                    currentProduct = buildProduct();
                    clickedView = view;
                    presenter.addToShopCart(AppConstants.token, orderNo, merchantId, Integer.parseInt(merchantDetails.id), merchantDetails.price + "", 1, "", operation);
                } else {
                    intent.setClass(context, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_balance://结算
                if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    // When firstOrderStatus is "0" and spellType is "6", checkout goes to the
                    // group's SpellDetailsActivity and closes this page. Otherwise it opens
                    // SubmitOrderActivity with type "4".
                    if ("0".equals(firstOrderStatus) && "6".equals(spellType)) {
                        intent.setClass(this, SpellDetailsActivity.class);
                        intent.putExtra("id", orderNo);
                        startActivity(intent);
                        finish();
                    } else {
                        intent.setClass(this, SubmitOrderActivity.class);
                        intent.putExtra("orderNo", orderNo);
                        intent.putExtra("merchantId", merchantId);
                        intent.putExtra("type", "4");
                        // Started for a result so that onActivityResult can clear the local cart
                        // after a successful order.
                        startActivityForResult(intent, orderRequestCode);
                    }
                } else {
                    intent.setClass(context, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_share://分享
                // The shared link is shareUrlPrefix followed by the item id and the merchantName
                // parameter. The same string is passed twice, and the image is the cover image
                // under picHost. This branch needs no login.
                ShareHelper.showSharePopup(this, shareUrlPrefix + merchantDetails.id + "&mName=" + merchantName,
                        "商品详情", shareUrlPrefix + merchantDetails.id + "&mName=" + merchantName, AppConstants.picHost + merchantDetails.coverImg, false);
                break;
            case R.id.tv_spell://发起拼单
                if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    if ("0".equals(firstOrderStatus)) {
                        //首次下单时不发起拼单，直接关闭页面
                        finish();
                    } else {
                        intent.setClass(context, SendSpellActivity.class);
                        intent.putExtra("address", address);
                        intent.putExtra("id", merchantId);
                        intent.putExtra("name", merchantName);
                        startActivity(intent);
                    }
                } else {
                    intent.setClass(context, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_bottom://商品详情底部布局点击事件
                if (!(PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token))) {
                    return;
                }
                showCartPopup();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful order only the local state is reset. The server cart is not requested
        // again here.
        if (resultCode == RESULT_OK && requestCode == orderRequestCode) {
            cartTotal = 0;
            cartCount = 0;
            cartProducts.clear();
            merchantDetails.saleCount = 0;

            updateButtons();
            updateCartViews();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFlushCart(FlushCartEvent flushCartEvent) {
        // Reloads the details only for events about this group; the details request in turn
        // reloads the cart. TextUtils.equals treats two nulls as equal, so without an orderNo an
        // event with a null groupNo also matches.
        if (flushCartEvent.isFlush && TextUtils.equals(orderNo, flushCartEvent.groupNo)) {
            mBalanceTv.setText("去结算");
            presenter.requestMerchantDetails(AppConstants.token, itemId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(LoginEvent loginEvent) {
        // Puts back the checkout label that initData replaced for logged-out users, then reloads
        // with the new token.
        if (loginEvent.isLogin) {
            mBalanceTv.setText("去结算");
            presenter.requestMerchantDetails(AppConstants.token, itemId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSpellKickOut(SpellKickOutEvent kickOutEvent) {
        // The toast appears only when this page is on top, but the jump to the group details page
        // and finish() always happen once the group matches.
        if (kickOutEvent.isKickOut && orderNo != null && orderNo.equals(kickOutEvent.groupNo)) {
            String str = MerchantDetailsActivity.class.getName();
            if (MainReportService.isActivityOnTop(getApplicationContext(), str)) {
                ToastUtils.showToast(this, "您已被发起人踢出了当前拼单");
            }
            Intent intent = new Intent(this, SpellDetailsActivity.class);
            intent.putExtra("id", orderNo);
            startActivity(intent);
            finish();
        }
    }


    @Override
    public void initData() {
        // Each optional extra is read only if present, so fields keep their defaults when it is
        // absent. The details request is skipped when itemId is empty or "0", and the page then
        // stays unfilled.
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        Intent intent = getIntent();
        itemId = intent.getStringExtra("id");
        if (intent.hasExtra("orderNo"))
            orderNo = intent.getStringExtra("orderNo");
        if (intent.hasExtra("merchantId"))
            merchantId = intent.getStringExtra("merchantId");
        if (intent.hasExtra("merchantName"))
            merchantName = intent.getStringExtra("merchantName");
        if (!TextUtils.isEmpty(itemId) && !"0".equals(itemId)) {
            presenter.requestMerchantDetails(AppConstants.token, itemId);
        }
        if (intent.hasExtra("type")) {
            type = intent.getStringExtra("type");
        }
        if (intent.hasExtra("dataType")) {
            dataType = intent.getStringExtra("dataType");
        }
        if (intent.hasExtra("address")) {
            address = intent.getStringExtra("address");
        }
        if (intent.hasExtra("spellType")) {
            spellType = intent.getStringExtra("spellType");
        }
        if (intent.hasExtra("firstOrderStatus")) {
            firstOrderStatus = intent.getStringExtra("firstOrderStatus");
        }
        if ("0".equals(type)) {
            mTypeLl0.setVisibility(View.VISIBLE);
            mTypeLl1.setVisibility(View.GONE);
        } else if ("1".equals(type)) {
            mTypeLl0.setVisibility(View.GONE);
            mTypeLl1.setVisibility(View.VISIBLE);
        }
        // Logged-out users see a login label on the checkout button. The login event handler sets
        // it back.
        if (!(PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token))) {
            mBalanceTv.setText("立即登录");
        }
        //显示发起拼单字样,只有当拼单类型不为6时才会显示发起拼单
        if (!"6".equals(spellType)) {
            mSpellTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 相减方法
     */
    private double subtract(double one, double two) {
        // Both numbers go through Double.toString into BigDecimal so that their decimal text is
        // subtracted exactly. For example, 0.3 - 0.1 gives 0.2, whereas double arithmetic gives
        // 0.19999999999999998.
        BigDecimal b_one = new BigDecimal(Double.toString(one));
        BigDecimal b_two = new BigDecimal(Double.toString(two));
        BigDecimal b_three = b_one.subtract(b_two);
        return b_three.doubleValue();
    }

    @Override
    public void showAddResult(BaseModel baseModel) {
        // For a reduce (operation 0), saleCount drops by one but never below zero, and the unit
        // price is taken off cartTotal. The line is then removed at zero or replaced by the new
        // snapshot. For example, with saleCount 1, price 9.9 and total 19.8, the line is removed,
        // the total becomes 9.9 and cartCount drops by one.
        if (baseModel != null) {
            if (operation == 0) {
                if (currentProduct.saleCount > 0) {
                    currentProduct.saleCount--;
                }
                cartTotal = subtract(cartTotal, currentProduct.price);
                if (currentProduct.saleCount == 0) {
                    removeProductById(currentProduct.id);
                } else {
                    addProduct(currentProduct);
                }
                this.decrementCartCount();
                // cartAdapter exists only after the popup has been opened once. Only then are
                // there popup views to refresh.
                if (cartAdapter != null) {
                    cartAdapter.notifyDataSetChanged();
                    updateCartPopup();
                }
            } else if (1 == operation) {
                currentProduct.saleCount++;
                cartTotal = add(cartTotal, currentProduct.price);
                // The icon starts from the tapped button's position in window coordinates, which
                // animateAddToCart uses as its start point.
                int[] loc = new int[2];
                clickedView.getLocationInWindow(loc);
                ImageView btnView = new ImageView(context);
                btnView.setImageResource(R.mipmap.icon_fansnum_like_on);
                addProduct(currentProduct);
                this.animateAddToCart(btnView, loc);
                if (cartAdapter != null) {
                    cartAdapter.notifyDataSetChanged();
                    updateCartPopup();
                }
            }
        }
        // Copies the new count back to the page's item when the changed line is this item. The ids
        // are compared as decimal strings.
        if (("" + currentProduct.id).equals(merchantDetails.id)) {
            merchantDetails.saleCount = currentProduct.saleCount;
        }
        updateButtons();
        // Tells other screens that this group's cart changed. isOrder marks the event as coming
        // from an order-side change.
        FlushCartEvent flushCartEvent = new FlushCartEvent();
        flushCartEvent.isFlush = true;
        flushCartEvent.groupNo = orderNo;
        flushCartEvent.isOrder = true;
        EventBus.getDefault().post(flushCartEvent);
    }

    @Override
    public void showRemoveResult(BaseModel baseModel) {
        // Empties the local cart and resets the counters first. It then asks the server for the
        // cart again so that the page matches what the server now holds.
        if (baseModel != null) {
            cartProducts.clear();
            mCartFrame.setEnabled(false);
            cartPopup.dismiss();
            cartTotal = 0;
            cartCount = 0;
            merchantDetails.saleCount = 0;
            updateButtons();
            updateCartViews();
            presenter.requestGoodsDetails(AppConstants.token, orderNo, merchantId);
            FlushCartEvent flushCartEvent = new FlushCartEvent();
            flushCartEvent.isFlush = true;
            flushCartEvent.groupNo = orderNo;
            flushCartEvent.isOrder = true;
            EventBus.getDefault().post(flushCartEvent);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_details;
    }

    @Override
    protected MerchantDetailsPresenter createPresenter() {
        return new MerchantDetailsPresenter(this);
    }

    @Override
    public void showMerchantDetails(MerchantDetailsDataModel dataModel) {
        // The totals are cleared before the cart request because showShopCart only adds to
        // cartProducts, cartCount and cartTotal. Without the clear, every reload would count the
        // cart again on top of the old values.
        if (dataModel != null && dataModel.data != null) {
            merchantDetails = dataModel.data;
            if (!TextUtils.isEmpty(AppConstants.token)) {
                cartProducts.clear();
                cartCount = 0;
                cartTotal = 0;
                presenter.requestGoodsDetails(AppConstants.token, orderNo, merchantId);
            }
            // With dataType "1" the cart bar and add-to-cart entry are hidden and mSigningTv is
            // shown. Other values leave the layout's defaults except for "0".
            if ("0".equals(dataType)) {
                mSigningTv.setVisibility(View.GONE);
                mBottomLl.setVisibility(View.VISIBLE);
            } else if ("1".equals(dataType)) {
                mSigningTv.setVisibility(View.VISIBLE);
                mBottomLl.setVisibility(View.GONE);
                mAddShopCartLl.setVisibility(View.GONE);
            }
            // The cover image is loaded into MerchantImageTarget here and loaded again below into
            // DetailsImageTarget. Both loads use the same URL and placeholder.
            if (!TextUtils.isEmpty(merchantDetails.coverImg)) {
                DrawableTypeRequest<String> glideUrl = com.bumptech.glide.Glide
                        .with(context)
                        .load(ImageUrlUtils.getImageUrl(merchantDetails.coverImg));
                glideUrl.placeholder(R.mipmap.default_rectangle);
                glideUrl.error(R.mipmap.default_rectangle);
                MerchantImageTarget mShowNoticeTarget = new MerchantImageTarget(this);
                glideUrl.into(mShowNoticeTarget);
            }
            if (!TextUtils.isEmpty(merchantDetails.name)) {
                mNameTv.setText(merchantDetails.name);
            }
            // Combines the sold count and the remark into one line; the remark also appears again
            // in mRemarkTv below.
            mSellNumTv.setText("已售" + merchantDetails.num + ", " + merchantDetails.remark);
            mPriceTv.setText(ImageUrlUtils.formatPrice(merchantDetails.price + ""));
            mNumberTv.setText(merchantDetails.saleCount + "");
            if (!TextUtils.isEmpty(merchantDetails.coverImg)) {
                DrawableTypeRequest<String> glideUrl = com.bumptech.glide.Glide
                        .with(context)
                        .load(ImageUrlUtils.getImageUrl(merchantDetails.coverImg));
                glideUrl.placeholder(R.mipmap.default_rectangle);
                glideUrl.error(R.mipmap.default_rectangle);
                DetailsImageTarget target = new DetailsImageTarget(this);
                glideUrl.into(target);
            }
            if (!TextUtils.isEmpty(merchantDetails.content)) {
                mContentTv.setText(Html.fromHtml(merchantDetails.content));
            }
            // The bundled goods list is shown only when it is non-empty. The store-price total
            // comes from merchantDetails.shopPrice, not from adding up these goods.
            List<GoodsModel> groupGoodsModel = merchantDetails.groupGoods;
            if (groupGoodsModel != null && groupGoodsModel.size() > 0) {
                GoodsMenuAdapter goodsMenuAdapter = new GoodsMenuAdapter(this, merchantDetails.groupGoods);
                mListView.setAdapter(goodsMenuAdapter);
                mListView.setVisibility(View.VISIBLE);
                for (GoodsModel model : merchantDetails.groupGoods) {
                    double price = model.price;
                }
                mShopPriceTv.setText("门店价合计：" + getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatPrice(merchantDetails.shopPrice + "元"));
            } else {
                mListView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(merchantDetails.remark)) {
                mRemarkTv.setText(merchantDetails.remark);
            }
            if (!TextUtils.isEmpty(merchantDetails.startDate) && !TextUtils.isEmpty(merchantDetails.endDate)) {
                mValidityTimeTv.setText("有效期：" + merchantDetails.startDate + "至" + merchantDetails.endDate);
            }
            if (!TextUtils.isEmpty(merchantDetails.useTime)) {
                mUseTimeTv.setText("使用时间：" + merchantDetails.useTime);
            }
            if (!TextUtils.isEmpty(merchantDetails.ruleDesc)) {
                mUseRulesTv.setText("使用规则：" + merchantDetails.ruleDesc);
            }
        }
    }

    @Override
    public void showShopCart(ShopCartDataModel dataModel) {
        // The user's own cart lines are added first. When isFirst is "1", the friends' lines
        // follow; a product already present gets no second line, but its amount and count are
        // still added. For example, own goods 5 with num 2 plus a friend's goods 5 with num 1
        // gives one line and cartCount 3.
        if (dataModel != null && dataModel.data != null) {
            if (dataModel.data.shoppingCartList != null && dataModel.data.shoppingCartList.size() > 0) {
                for (GoodsModel goodsModel : dataModel.data.shoppingCartList) {
                    addGoodsToCart(goodsModel);
                    if (goodsModel.goodsId.equals(merchantDetails.id)) {
                        // merchantDetails.saleCount takes the num of the last matching entry. In
                        // the example above, the friend's entry sets it to 1.
                        merchantDetails.saleCount = Integer.parseInt(goodsModel.num);
                    }
                    cartTotal = add(cartTotal, goodsModel.goodsAmount);
                    // Integer.parseInt throws NumberFormatException if num is not a plain integer.
                    // goodsAmount is added to cartTotal as the server sent it.
                    cartCount += Integer.parseInt(goodsModel.num);
                }
            }
            if ("1".equals(dataModel.data.isFirst)) {
                if (dataModel.data.friendShoppingCartList != null && dataModel.data.friendShoppingCartList.size() > 0) {
                    for (GoodsModel goodsModel : dataModel.data.friendShoppingCartList) {
                        // 只添加购物车中尚未存在的商品
                        boolean inCart = false;
                        // Matches the string goodsId against the product's int id turned back into
                        // decimal text.
                        for (ProductModel productModel : cartProducts) {
                            if (goodsModel.goodsId.equals(productModel.id + "")) {
                                inCart = true;
                                break;
                            }
                        }
                        if (!inCart) {
                            addGoodsToCart(goodsModel);
                        }
                        if (goodsModel.goodsId.equals(merchantDetails.id)) {
                            merchantDetails.saleCount = Integer.parseInt(goodsModel.num);
                        }
                        cartTotal = add(cartTotal, goodsModel.goodsAmount);
                        cartCount += Integer.parseInt(goodsModel.num);
                    }
                }
            }
            updateButtons();
            mNumberTv.setText(merchantDetails.saleCount + "");
            updateCartViews();
        }
    }

    /**
     * Always appends a new line without checking for duplicates. The caller does the duplicate
     * check where it needs one. price takes goodsAmount as it is.
     */
    private void addGoodsToCart(GoodsModel goodsModel) {
        ProductModel product = new ProductModel();
        product.name = goodsModel.goodsName;
        product.price = goodsModel.goodsAmount;
        product.type = goodsModel.goodsType;
        product.minNum = goodsModel.minNum;
        product.maxNum = goodsModel.maxNum;
        product.id = Integer.parseInt(goodsModel.goodsId);
        product.saleCount = Integer.parseInt(goodsModel.num);
        cartProducts.add(product);
    }

    /**
     * 相加方法
     */
    private double add(double one, double two) {
        // Exact decimal addition through the numbers' string forms. For example, 0.1 + 0.2 gives
        // 0.3 rather than 0.30000000000000004.
        BigDecimal b_one = new BigDecimal(Double.toString(one));
        BigDecimal b_two = new BigDecimal(Double.toString(two));
        BigDecimal b_three = b_one.add(b_two);
        return b_three.doubleValue();
    }

    /**
     * 删除购物车产品
     */
    private void removeProductById(int productId) {

        // Works on the shared cartProducts list in place so that CartAdapter's reference stays
        // valid.
        for (int i = 0; i < cartProducts.size(); i++) {
            if (cartProducts.get(i).id == productId) {
                cartProducts.remove(cartProducts.get(i));
            }
        }
    }

    /**
     * 添加购物车产品
     */
    private void addProduct(ProductModel product) {
        // A snapshot of a product already in the cart takes that product's place.
        for (int i = 0; i < cartProducts.size(); i++) {
            // Matches by id only and replaces the first matching entry. Otherwise the product is
            // appended.
            if (cartProducts.get(i).id == product.id) {
                cartProducts.set(i, product);
                return;
            }
        }
        cartProducts.add(product);
    }

    /**
     * 加入购物车动画
     */
    public void animateAddToCart(View fromView, int[] startLoc) {
        // The overlay is created on first use and reused after that. Each flying icon is added to
        // it as a new child.
        if (animLayer == null) {
            animLayer = this.createAnimLayer();
        }
        animLayer.addView(fromView);

        View view = this.placeView(animLayer, fromView, startLoc);

        int[] locOfCartView = new int[2];
        mShopCart.getLocationInWindow(locOfCartView);
        // The end point is an offset from the start. Horizontally the icon moves to 20 px from the
        // window's left edge, whatever the cart icon's x position. Vertically it moves to the cart
        // icon's top. For example, a start at (600, 900) with the cart at y 1700 gives dx -580 and
        // dy 800.
        int endLoc_x = 0 - startLoc[0] + 20;
        int endLoc_y = locOfCartView[1] - startLoc[1];
        System.out.println("=====x===" + endLoc_x);
        System.out.println("=====y===" + endLoc_y);
        TranslateAnimation translateX = new TranslateAnimation(0, endLoc_x, 0, 0);
        translateX.setInterpolator(new LinearInterpolator());
        translateX.setRepeatCount(0);
        translateX.setFillAfter(true);

        TranslateAnimation translateY = new TranslateAnimation(0, 0, 0, endLoc_y);
        translateY.setInterpolator(new AccelerateInterpolator());
        translateY.setRepeatCount(0);
        translateX.setFillAfter(true);

        // AnimationSet(false) lets each part keep its own interpolator: linear sideways and
        // accelerating downward, which bends the path into a curve. The 300 ms duration applies to
        // both parts.
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(translateY);
        set.addAnimation(translateX);
        set.setDuration(300);
        view.startAnimation(set);

        // HideAnimationListener receives the added icon view, which is the same object returned by
        // placeView.
        set.setAnimationListener(new HideAnimationListener(this, fromView));
    }

    /**
     * 设定屏幕坐标后更新视图
     */
    private View placeView(ViewGroup container, View view, int[] location) {
        // The container is the LinearLayout from createAnimLayer, so LinearLayout params are used.
        // The window coordinates become left and top margins.
        int x = location[0];
        int y = location[1];
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);

        return view;
    }

    /**
     * 适配购物车商品list
     */
    private void setupCartList(ListView listView) {
        // The adapter wraps cartProducts by reference, so later changes to the list show up after
        // notifyDataSetChanged.
        cartAdapter = new CartAdapter(this, cartProducts);
        listView.setAdapter(cartAdapter);
    }

    /**
     * 购物车商品适配器
     */
    class CartAdapter extends BaseAdapter {

        /**
         * Inner class, so getView can read the activity's resources for the money symbol.
         */
        Context context;
        private List<ProductModel> products = null;

        public CartAdapter(Context context, List<ProductModel> products) {
            this.context = context;
            this.products = products;
        }

        @Override
        public int getCount() {
            return products.size();
        }

        @Override
        public Object getItem(int position) {
            return products.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows are identified by position only, because the list changes in place as the cart
            // changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses row views through a ViewHolder kept in the view's tag. The holder is created
            // only when convertView is null.
            ViewHolder viewHolder;
            final ProductModel product = products.get(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(this.context).inflate(R.layout.item_cart, null);

                TextView nameView = (TextView) convertView.findViewById(R.id.product_name_view);
                TextView countView = (TextView) convertView.findViewById(R.id.add_count_view);
                TextView priceView = (TextView) convertView.findViewById(R.id.product_totle_price_view);
                ImageView removeView = (ImageView) convertView.findViewById(R.id.remove_product_view);
                ImageView addView = (ImageView) convertView.findViewById(R.id.add_product_view);
                viewHolder = new ViewHolder(nameView, countView, priceView, removeView, addView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.nameView.setText(product.name);

            viewHolder.priceView.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatPrice(product.price + ""));
            viewHolder.countView.setText(String.valueOf(product.saleCount));
            // The count and minus button are hidden when saleCount is below 1. The count is parsed
            // back from the text just set from that int.
            if (Integer.parseInt(viewHolder.countView.getText().toString()) < 1) {
                viewHolder.removeView.setVisibility(View.GONE);
                viewHolder.countView.setVisibility(View.GONE);
            } else {
                viewHolder.removeView.setVisibility(View.VISIBLE);
                viewHolder.countView.setVisibility(View.VISIBLE);
            }

            // New listeners are attached on every bind, so a recycled row always acts on the
            // product it currently shows.
            viewHolder.removeView.setOnClickListener(new RemoveProductClickListener(this, product));

            viewHolder.addView.setOnClickListener(new AddProductClickListener(this, product));

            return convertView;
        }

        /**
         * Holds the looked-up child views of one row so that findViewById is not repeated for
         * recycled rows.
         */
        private class ViewHolder {
            TextView nameView;

            private final TextView countView;
            private final TextView priceView;
            private final ImageView removeView;
            private final ImageView addView;

            private ViewHolder(TextView name, TextView count, TextView price, ImageView remove, ImageView add) {
                this.nameView = name;
                this.countView = count;
                this.priceView = price;
                this.removeView = remove;
                this.addView = add;
            }
        }
    }

}
