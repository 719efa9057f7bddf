/*
 * Shows a shop's goods as a category side menu beside a sectioned product list, and keeps a local
 * shopping cart in step with a server cart through the presenter. initViews clears state and
 * requests the product list. onProductData flattens the categories into the shared products list,
 * and onShopCart then rebuilds per-product counts and the cartProducts, cartCount and cartTotal
 * fields from the server cart. Plus and minus taps go through changeCart, which records the
 * pending product and action; the reply in onBaseModel applies the change, animates an icon to the
 * cart and posts a FlushCartEvent. Flush, login and error paths reset the cart with clearCart,
 * which zeroes the local state and reloads it from the server, and the bottom bar and cart popup
 * redraw from the shared fields.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.FlushCartEvent;
import com.melrilia.cn.mvp.event.LoginEvent;
import com.melrilia.cn.mvp.waterhome.newshop.MerchantModel;
import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;
import com.melrilia.cn.mvp.waterhome.todaydeal.details.ShopCartDataModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SectionIndexer by category index: each product's selectId is the position of its
 * category in the loaded data, so a section number is a category index.
 */
public class ProductFragment extends BaseFragment<ProductPresenter> implements ProductView, SectionIndexer {

    @BindView(R.id.title_layout)
    View mTitleLayout;
    @BindView(R.id.title_layout_catalog)
    TextView mTitle;
    int selectedIndex = -1;
    private ProductMenuAdapter sideMenuAdapter;
    @BindView(R.id.menu_lvmenu)
    ListView mRightListView;
    @BindView(R.id.side_menu_lv)
    ListView mLeftListView;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;

    /**
     * Flat list of every product in category order. The same instance backs groupAdapter and the
     * side menu adapter, so changes to it or to its saleCount values show after a
     * notifyDataSetChanged.
     */
    List<ProductModel> products = new ArrayList<>();
    String shopId;
    /**
     * Set by a matching FlushCartEvent and consumed by onResume, which then reloads the cart once.
     */
    boolean needsRefresh;
    /**
     * Bottom cart bar views, looked up through the host Activity by findCartViews.
     */
    private ImageView cartIcon;
    private TextView countView;
    private TextView priceView;
    private View cartFrame;
    private LinearLayout bottomLayout;
    private TextView spellView;
    /**
     * Adds one unit to cartCount and redraws the bottom bar; cartTotal is left as it is.
     */
    final void incrementCount() {
        cartCount++;
        updateCartView();
    }

    GroupAdapter groupAdapter;

    // Adds a transparent full-screen layer to the decor view to host the flying cart animation.
    private ViewGroup createOverlayLayout() {
        ViewGroup mDecorView = null;
        mDecorView = (ViewGroup) getActivity().getWindow().getDecorView();

        LinearLayout mOverlayView = new LinearLayout(getActivity());
        mOverlayView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mOverlayView.setId(Integer.MAX_VALUE - 1);
        mOverlayView.setBackgroundResource(android.R.color.transparent);
        // Each call adds another layer to the decor view; the returned layout is where flyToCart
        // places the animated icon.
        mDecorView.addView(mOverlayView);
        return mOverlayView;
    }
    /**
     * Must run before any cart redraw or animation, since updateCartView and flyToCart dereference
     * these fields.
     */
    private void findCartViews() {
        Activity context = getActivity();
        cartIcon = (ImageView) context.findViewById(R.id.iv_shop_cart);
        countView = (TextView) context.findViewById(R.id.tv_count_price);
        priceView = (TextView) context.findViewById(R.id.price_sum_view);
        cartFrame = context.findViewById(R.id.cart_frame);
        bottomLayout = (LinearLayout) context.findViewById(R.id.ll_bottom);
        spellView = (TextView) context.findViewById(R.id.tv_spell);
    }
    private TextView popupCountView;
    private TextView popupPriceView;
    /**
     * Mirrors updateCartView for the count and price inside the cart popup. popupCountView and
     * popupPriceView exist only after dismissLoadingDialog has built the popup.
     */
    private void updatePopupCart() {
        if (cartCount > 0) {
            popupCountView.setVisibility(View.VISIBLE);
            popupCountView.setText("" + cartCount);
            popupPriceView.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatPrice("" + cartTotal));
        } else {
            popupCountView.setVisibility(View.GONE);
            popupPriceView.setText(getResources().getString(R.string.money_symbol) + "0");
        }
    }

    /**
     * Redraws the bottom bar from cartCount and cartTotal. An empty cart hides the badge, shows a
     * zero price, disables cartFrame and dismisses any open popup so an emptied cart does not stay
     * on screen.
     */
    private void updateCartView() {
        if (cartCount > 0) {
            countView.setVisibility(View.VISIBLE);
            countView.setText(""+cartCount);
            priceView.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatPrice("" + cartTotal));
            cartIcon.setImageResource(R.mipmap.shopping_cart_icon);
            cartFrame.setEnabled(true);
        } else {
            cartIcon.setImageResource(R.mipmap.shopping_cart_icon);
            countView.setVisibility(View.GONE);
            if (null != popupWindow) {
                popupWindow.dismiss();
                groupAdapter.notifyDataSetChanged();
            }
            cartFrame.setEnabled(false);
            priceView.setText(getResources().getString(R.string.money_symbol) + "0");
        }
    }

    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).selectId == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // A position outside products throws IndexOutOfBoundsException.
        return products.get(position).selectId;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, balancing the registration made in initViews.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFlushCart(FlushCartEvent event) {
        // Marks the cart for reload when a cart change is reported for this group. The reload
        // waits for onResume, unless the event has isOrder set, in which case clearCart runs at
        // once.
        if (event.isFlush) {
            // Only react to events for the same group, or when neither side belongs to a group.
            if (((!TextUtils.isEmpty(groupNo) && groupNo.equals(event.groupNo)) || (TextUtils.isEmpty(groupNo) && TextUtils.isEmpty(event.groupNo)) )) {
                needsRefresh = true;
                if (event.isOrder) {
                    clearCart();
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(LoginEvent event) {
        // On a login event the local cart is cleared and refetched with the current
        // AppConstants.token.
        if (event.isLogin) {
            clearCart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            // The flag is cleared before clearCart, so one resume triggers a single reload however
            // many events set it.
            needsRefresh = false;
            clearCart();
        }
    }

    /**
     * Removes one unit from cartCount and redraws the bottom bar; onBaseModel calls it after a
     * successful removal.
     */
    public void showLoadingDialog() {
        cartCount--;
        updateCartView();
    }

    /**
     * Zeroes every product's saleCount and the cart fields before asking the server for the cart,
     * because onShopCart adds to cartCount and cartTotal instead of replacing them; without the
     * reset, items would be counted twice.
     */
    public void clearCart() {
        for (ProductModel ViewProduct : products) {
            ViewProduct.saleCount = 0;
        }
        cartTotal = 0.0;
        cartCount = 0;
        cartProducts.clear();
        presenter.loadShopCart(AppConstants.token, groupNo, shopId);
    }

    /**
     * Converting through Double.toString makes BigDecimal use the short decimal form, so 0.3 minus
     * 0.1 gives 0.2 rather than the plain double result 0.19999999999999998.
     */
    private double subtractPrice(double total, double price) {
        BigDecimal b1 = new BigDecimal(Double.toString(total));
        BigDecimal b2 = new BigDecimal(Double.toString(price));
        total = b1.subtract(b2).doubleValue();
        return total;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * The command result callback.
     */
    @Override
    public void onBaseModelError(BaseModel result) {
        // A non-null error result resets the cart locally and redraws it, then reloads it from the
        // server through clearCart and posts a FlushCartEvent for this group so other subscribers
        // resync.
        if (null != result) {
            cartProducts.clear();
            cartFrame.setEnabled(false);

            for (ProductModel ViewProduct : products) {
                ViewProduct.saleCount = 0;
            }
            popupWindow.dismiss();
            groupAdapter.notifyDataSetChanged();
            sideMenuAdapter.notifyDataSetChanged();
            cartTotal = 0.0;
            cartCount = 0;
            updateCartView();
            clearCart();
            FlushCartEvent flushCartEvent = new FlushCartEvent();
            flushCartEvent.isFlush = true;
            flushCartEvent.groupNo = groupNo;
            EventBus.getDefault().post(flushCartEvent);
        }
    }

    /**
     * Uses the same BigDecimal conversion as subtractPrice; 0.1 plus 0.2 gives 0.3, not
     * 0.30000000000000004.
     */
    private double addPrice(double total, double price) {
        BigDecimal b1 = new BigDecimal(Double.toString(total));
        BigDecimal b2 = new BigDecimal(Double.toString(price));
        total = b1.add(b2).doubleValue();
        return total;
    }

    private ListView cartListView;
    private ViewGroup overlayContainer;
    /**
     * Products with at least one unit in the cart, listed by the popup's CartAdapter. The adapter
     * holds this very list, so it is changed in place and never replaced.
     */
    private List<ProductModel> cartProducts = new ArrayList<>();
    /**
     * Total units across the cart, drawn as the badge count.
     */
    private int cartCount = 0;
    /**
     * Cart price total, kept through addPrice and subtractPrice.
     */
    private double cartTotal = 0.0;
    private AbsListView.OnScrollListener scrollListener = new ProductScrollListener(this);

    /**
     * Rows of the cart popup, one per product in cartProducts, each with a remove and an add
     * button.
     */
    class CartAdapter extends BaseAdapter {
        final ProductFragment fragment = ProductFragment.this;
        private List<ProductModel> products = null;

        private Context context;

        public CartAdapter(Context context, List<ProductModel> products) {
            this.context = context;
            this.products = products;
        }

        @Override
        public int getCount() {
            return this.products.size();
        }

        @Override
        public Object getItem(int position) {
            return products.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int positon, View convertView, ViewGroup parent) {

            final ProductModel model = products.get(positon);

            CartViewHolder holder;
            // A new row inflates its views and caches them in a holder on the tag; a recycled row
            // reuses that holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout
                        .item_cart, null);
                TextView nameView = (TextView) convertView.findViewById(R.id.product_name_view);
                TextView countView = (TextView) convertView.findViewById(R.id.add_count_view);
                TextView priceView = (TextView) convertView.findViewById(R.id.product_totle_price_view);
                ImageView removeView = (ImageView) convertView.findViewById(R.id.remove_product_view);
                ImageView addView = (ImageView) convertView.findViewById(R.id.add_product_view);
                holder = new CartViewHolder(nameView, countView, priceView, removeView, addView);
                convertView.setTag(holder);
            } else {
                holder = (CartViewHolder) convertView.getTag();
            }
            holder.nameView.setText(model.name);
            holder.priceView.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatPrice("" + model.price));
            holder.countView.setText(String.valueOf(model.saleCount));

            // The count is read back from the text just set, so a product at zero hides both its
            // count and its remove button.
            if (Integer.parseInt(holder.countView.getText().toString()) < 1) {
                holder.removeView.setVisibility(View.GONE);
                holder.countView.setVisibility(View.GONE);
            } else {
                holder.removeView.setVisibility(View.VISIBLE);
                holder.countView.setVisibility(View.VISIBLE);
            }
            // Listeners are rebuilt on each bind so a recycled row acts on the product it now
            // shows, not the one it first held.
            holder.removeView.setOnClickListener(new RemoveCartClickListener(this, model));
            holder.addView.setOnClickListener(new AddCartClickListener(this, model));
            return convertView;
        }


        private class CartViewHolder {
            TextView nameView;
            private final TextView countView;
            private final TextView priceView;
            private final ImageView removeView;
            private final ImageView addView;

            private CartViewHolder(TextView nameView, TextView countView, TextView priceView, ImageView
                    removeView,
                                   ImageView addView) {

                this.nameView = nameView;
                this.countView = countView;
                this.priceView = priceView;
                this.removeView = removeView;
                this.addView = addView;
            }
        }
    }

    /**
     * Cart popup, created anew each time dismissLoadingDialog runs; null until then.
     */
    PopupWindow popupWindow;
    /**
     * Created with the popup; onBaseModel refreshes it and the popup totals only once it exists.
     */
    private CartAdapter cartListAdapter = null;
    /**
     * Builds and shows the cart popup: full screen width and the screen height minus the bottom
     * cart frame, listing cartProducts and repeating the bar's totals and buttons. A 1920-pixel
     * screen with a 150-pixel frame gives a 1770-pixel popup.
     */
    public void dismissLoadingDialog() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cart, null);

        int screenHeight = DensityUtil.getScreenHeight(getActivity());
        int popupHeight = screenHeight - cartFrame.getHeight();

        popupWindow = new PopupWindow(contentView, DensityUtil.getScreenWidth
                (getActivity()), popupHeight);
        popupWindow.setContentView(contentView);
        final View itemView = contentView.findViewById(R.id.cart_clear_view);
        itemView.setOnClickListener(new ClearCartClickListener(this));
        cartListView = (ListView) contentView.findViewById(R.id.cart_list);
        // The adapter wraps cartProducts itself, so later changes show after notifyDataSetChanged.
        bindCartList(cartListView);
        popupWindow.setFocusable(true);
        popupWindow.setTouchInterceptor(new ProductTouchListener(this));
        final View popView = contentView.findViewById(R.id.content_view);
        popView.setOnClickListener(new DismissClickListener(this));
        RelativeLayout cartLayout = (RelativeLayout)contentView.findViewById(R.id.rl_shop_cart);
        cartLayout.setBackground(getResources().getDrawable(R.drawable.black_background_radius));
        TextView balancePay = (TextView) cartLayout.findViewById(R.id.tv_balance);
        balancePay.setOnClickListener(new SubmitOrderClickListener(this));
        TextView tvSpell = (TextView) cartLayout.findViewById(R.id.tv_spell);
        // The tv_spell button shows for every order type except "6", the same rule initViews
        // applies to the bar.
        if (!"6".equals(orderType)) {
            tvSpell.setVisibility(View.VISIBLE);
        }
        tvSpell.setOnClickListener(new SendSpellClickListener(this));
        popupCountView = (TextView) contentView.findViewById(R.id.tv_count_price);
        popupPriceView = (TextView) contentView.findViewById(R.id.price_sum_view);
        popupPriceView.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatPrice("" + cartTotal));
        updatePopupCart();
        ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.half_transparent));
        popupWindow.setBackgroundDrawable(cd);
        // setAlpha takes 0 to 255, so 100 scales the backdrop colour to about 39 percent of its
        // own opacity.
        popupWindow.getBackground().setAlpha(100);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        // Anchored at the bottom of the window; itemView supplies only the window token.
        popupWindow.showAtLocation(itemView, Gravity.BOTTOM, 0, 0);
    }

    private void removeCartProduct(int id) {
        for (int i = 0; i < cartProducts.size(); i++) {
            // Removes the cartProducts entries whose id matches.
            if (cartProducts.get(i).id == id) {
                cartProducts.remove(cartProducts.get(i));
            }
        }
    }
    /**
     * Product and action (1 add, 0 remove) of the latest changeCart call, read by onBaseModel when
     * the server replies.
     */
    ProductModel pendingProduct;
    int actionType;

    /**
     * A cart button of a row: type 1 adds one unit (the flying image starts from anchor, which may
     * be null), 0 takes one out. Logged out, the login screen opens instead.
     */
    void changeCart(ProductModel model, int type, View anchor) {
        // Both the stored login flag and a non-empty token are needed. Otherwise the login screen
        // opens and no request is sent.
        if (!PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) || "".equals(AppConstants.token)) {
            startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        pendingProduct = model;
        actionType = type;
        // A null anchor keeps the previous anchorView, which onBaseModel uses as the start point
        // of the flying icon.
        if (anchor != null) {
            anchorView = anchor;
        }
        // Each request sends a quantity of 1 with the item price; type tells the server whether to
        // add or remove.
        presenter.addToCart(AppConstants.token, groupNo, shopId, model.id, model.price + "", 1, "", type);
    }

    @Override
    public void onBaseModel(BaseModel model) {
        if (null != model) {
            // A removal lowers saleCount but never below zero and subtracts one unit price. It
            // drops the product from cartProducts at zero, keeps it listed otherwise, and lowers
            // cartCount through showLoadingDialog.
            if (actionType == 0) {
                if (pendingProduct.saleCount > 0) {
                    pendingProduct.saleCount = pendingProduct.saleCount - 1;
                }
                cartTotal = subtractPrice(cartTotal, pendingProduct.price);
                if (pendingProduct.saleCount == 0) {
                    removeCartProduct(pendingProduct.id);
                } else {
                    addToCart(pendingProduct);
                }
                showLoadingDialog();
                sideMenuAdapter.notifyDataSetChanged();
                groupAdapter.notifyDataSetChanged();
                if (null != cartListAdapter){
                    cartListAdapter.notifyDataSetChanged();
                    updatePopupCart();
                }
            } else if (1 == actionType) {
                // An add raises saleCount and the total, makes sure the product is listed in
                // cartProducts, and flies a new icon from the anchor's window position to the
                // cart.
                pendingProduct.saleCount++;
                cartTotal = addPrice(cartTotal, pendingProduct.price);
                int[] addLoc = new int[2];
                anchorView.getLocationInWindow(addLoc);
                final ImageView localImageView = new ImageView(context);
                localImageView.setImageResource(R.mipmap.icon_fansnum_like_on);
                addToCart(pendingProduct);
                flyToCart(localImageView, addLoc);
                sideMenuAdapter.notifyDataSetChanged();
                groupAdapter.notifyDataSetChanged();
                if (null != cartListAdapter){
                    cartListAdapter.notifyDataSetChanged();
                    updatePopupCart();
                }
            }
            // Each success posts a flush event for this group. Because this fragment is subscribed
            // as well, its own post passes the group test and sets needsRefresh, so the next
            // onResume reloads the cart from the server.
            final FlushCartEvent event = new FlushCartEvent();
            event.isFlush = true;
            event.groupNo = this.groupNo;
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Places the view at location by using it as the left and top margins inside the full-screen
     * overlay, which turns window coordinates into a layout position.
     */
    private View positionView(ViewGroup paramViewGroup, View paramView,
			int[] location) {  
		int x = location[0];  
		int y = location[1];  
		LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(  
				LinearLayout.LayoutParams.WRAP_CONTENT,  
				LinearLayout.LayoutParams.WRAP_CONTENT);  
		localLayoutParams.leftMargin = x;  
		localLayoutParams.topMargin = y;  
		paramView.setLayoutParams(localLayoutParams);  
		return paramView;  
	}

    // Animates the given view from its start location towards the cart icon.
    public void flyToCart(final View imageView, int[] startLocation) {
        if (null != overlayContainer){
            overlayContainer = null;
        }
        overlayContainer = createOverlayLayout();
        overlayContainer.addView(imageView);
        positionView(overlayContainer, imageView, startLocation);
        int[] localTempLoc = new int[2];
        cartIcon.getLocationInWindow(localTempLoc);

		// The horizontal move ends 20 pixels from the window's left edge and the vertical move
		// ends level with the cart icon. For a start of (600, 400) and an icon at y 1800, x is
		// -580 and y is 1400.
		int x = -startLocation[0] + 20;
		int y = localTempLoc[1] - startLocation[1];

		System.out.println("=====x==="+x);
		System.out.println("=====y==="+y);
		TranslateAnimation localTranslateAnimation1 = new TranslateAnimation(0,
				x, 0, 0);
		localTranslateAnimation1.setInterpolator(new LinearInterpolator());
		localTranslateAnimation1.setRepeatCount(0);
		localTranslateAnimation1.setFillAfter(true);
		TranslateAnimation localTranslateAnimation2 = new TranslateAnimation(0,
				0, 0, y);
		localTranslateAnimation2.setInterpolator(new AccelerateInterpolator());
		localTranslateAnimation2.setRepeatCount(0);
		localTranslateAnimation1.setFillAfter(true);

		// With shareInterpolator false, the linear horizontal move and the accelerating vertical
		// move keep their own curves while running together, tracing an arc; the set's one-second
		// duration applies to both.
		AnimationSet localAnimationSet = new AnimationSet(false);
		localAnimationSet.setFillAfter(false);
		localAnimationSet.addAnimation(localTranslateAnimation2);
		localAnimationSet.addAnimation(localTranslateAnimation1);
		localAnimationSet.setDuration(1000);
		imageView.startAnimation(localAnimationSet);
		localAnimationSet.setAnimationListener(new ProductAnimationListener(this, imageView));
    }

    private void bindCartList(ListView cartListView) {
        cartListAdapter = new CartAdapter(getActivity(), cartProducts);
        cartListView.setAdapter(cartListAdapter);
    }

    /**
     * Adds a product only once; contains decides duplicates through ProductModel.equals.
     */
    private void addToCart(ProductModel ViewProduct) {
        if (!cartProducts.contains(ViewProduct)) {
            cartProducts.add(ViewProduct);
        }
    }

    @Override
    public void onProductData(ProductDataModel model) {
        if (null != model) {
            // Only a non-empty category list fills products. The cart request goes out first, and
            // only when a token is set.
            if (null != model.data && model.data.size() > 0) {
                if (!TextUtils.isEmpty(AppConstants.token)) {
                    presenter.loadShopCart(AppConstants.token, groupNo, shopId);
                }

                // Flattens categories into products in order, tagging each good with its category
                // index as selectId and the category name as title and typeName; GroupAdapter
                // draws one header per category from these.
                for (int i = 0; i < model.data.size(); i++) {
                    for (int j = 0; j < model.data.get(i).goodsList.size(); j++){
                        ProductModel productModel = model.data.get(i).goodsList.get(j);
                        productModel.selectId = i;
                        productModel.title = model.data.get(i).name;
                        productModel.typeName = model.data.get(i).name;
                        products.add(productModel);
                    }
                }
                groupAdapter.notifyDataSetChanged();
                // The side menu adapter is created here, after products is filled, and replaced on
                // each non-empty load.
                sideMenuAdapter = new ProductMenuAdapter(
                        getActivity(), products);
                mLeftListView.setAdapter(sideMenuAdapter);
            }
        }
        // A null or empty response with nothing loaded before shows the empty message.
        if (products.size() == 0) {
            mEmptyTv.setText("当前无数据...");
            mEmptyLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShopCart(ShopCartDataModel model) {
        // Matches server cart lines to loaded products by comparing goodsId with the id as text,
        // and adds each line's num and goodsAmount onto the current counts; a non-numeric num
        // throws NumberFormatException.
        if (null != model && null != model.data) {
            if (null != model.data.shoppingCartList && model.data.shoppingCartList.size() > 0) {
                for (GoodsModel item : model.data.shoppingCartList) {
                    for (ProductModel ViewProduct : products) {
                        if (item.goodsId.equals(""+ViewProduct.id)) {
                            ViewProduct.saleCount = Integer.parseInt(item.num);
                            cartTotal = addPrice(cartTotal, item.goodsAmount.doubleValue());
                            cartCount += Integer.parseInt(item.num);
                            cartProducts.add(ViewProduct);
                        }
                    }
                }
            }
            // When isFirst is "1", friendShoppingCartList lines are merged in. A product already
            // in the cart gains the extra units, so own 2 plus friend 3 gives saleCount 5;
            // otherwise the product is added with the friend's count.
            if ("1".equals(model.data.isFirst)) {
                if (null != model.data.friendShoppingCartList && model.data.friendShoppingCartList.size() > 0) {
                    for (GoodsModel item : model.data.friendShoppingCartList) {
                        for (ProductModel ViewProduct : products) {
                            if (item.goodsId.equals(""+ViewProduct.id)) {
                                if (cartProducts.contains(ViewProduct)) {
                                    ViewProduct.saleCount += Integer.parseInt(item.num);
                                } else {
                                    ViewProduct.saleCount = Integer.parseInt(item.num);
                                    cartProducts.add(ViewProduct);
                                }
                                cartTotal = addPrice(cartTotal, item.goodsAmount.doubleValue());
                                cartCount += Integer.parseInt(item.num);

                            }
                        }
                    }
                }
            }
            // Rows and the bottom bar are redrawn once, after all lines are applied.
            groupAdapter.notifyDataSetChanged();
            updateCartView();
        }
    }

    public void setMerchant(MerchantModel merchant) {
        this.merchant = merchant;
    }

    MerchantModel merchant;
    /**
     * Group key sent with every cart request and compared with incoming FlushCartEvents; an empty
     * or null value means no group.
     */
    String groupNo;
    String orderType;

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
    /**
     * Product rows with a category header on the first row of each category, plus and minus
     * buttons, sales text and a cover image.
     */
    class GroupAdapter extends BaseAdapter implements SectionIndexer {
        final ProductFragment fragment = ProductFragment.this;
        private List<ProductModel> products = null;

        Context context;

        public GroupAdapter(Context context, List<ProductModel> products) {
            this.context = context;
            this.products = products;
        }

        @Override
        public int getCount() {
            return this.products.size();
        }

        @Override
        public Object getItem(int position) {
            return products.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ProductModel model = products.get(position);

            ProductViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_product, null);
                LinearLayout sectionLayout = (LinearLayout) convertView.findViewById(R.id.ll_tag);
                TextView sectionTitle = (TextView) convertView.findViewById(R.id.cate_name);
                TextView salesView = (TextView) convertView.findViewById(R.id.product_salecount_view);
                TextView nameView = (TextView) convertView.findViewById(R.id.product_name_view);
                ImageView imageView = (ImageView) convertView.findViewById(R.id.product_imageView);
                TextView countView = (TextView) convertView.findViewById(R.id.add_count_view);
                TextView priceView = (TextView) convertView.findViewById(R.id.product_price_view);
                ImageView minusView = (ImageView) convertView.findViewById(R.id.delete_product_view);
                ImageView plusView = (ImageView) convertView.findViewById(R.id.add_product_view);
                LinearLayout countLayout = (LinearLayout)convertView.findViewById(R.id.ll_add_count);
                holder = new ProductViewHolder(sectionLayout, sectionTitle, salesView, nameView, imageView, countView, priceView, minusView, plusView, countLayout);
                convertView.setTag(holder);
            } else {
                holder = (ProductViewHolder) convertView.getTag();
            }
            // 当前位置的section
            int section = getSectionForPosition(position);
            // 当前section的起始位置
            int sectionStart = getPositionForSection(section);
            // 如果当前位置等于该section的起始位置，则认为是第一个元素
            if (position == sectionStart) {
                holder.sectionLayout.setVisibility(View.VISIBLE);
                holder.sectionTitle.setVisibility(View.VISIBLE);
                holder.sectionTitle.setText(model.typeName);
            } else {
                holder.sectionLayout.setVisibility(View.GONE);
                holder.sectionTitle.setVisibility(View.GONE);
            }
            holder.nameView.setText(model.name);
            holder.priceView.setText(ImageUrlUtils.formatPrice("" + model.price));
            if (!TextUtils.isEmpty(model.num)) {
                holder.salesView.setText("已售"+model.num+"份，"+model.remark);
            } else {
                holder.salesView.setText("已售0份，"+model.remark);
            }
            // Rows with units in the cart show the count, the minus button and a gray background.
            // The else branch resets all three because a recycled row may carry a previous
            // product's state.
            if (model.saleCount > 0) {
                holder.countView.setText("" + model.saleCount);
                holder.countView.setVisibility(View.VISIBLE);
                holder.minusView.setVisibility(View.VISIBLE);
                holder.countLayout.setBackground(getResources().getDrawable(R.drawable.gray_solid_background));
            } else {
                holder.countView.setText("0");
                holder.countView.setVisibility(View.GONE);
                holder.minusView.setVisibility(View.GONE);
                holder.countLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
            // An image is requested only for a non-blank coverImg; otherwise the row's ImageView
            // shows the default image.
            if (null != model.coverImg && !TextUtils.isEmpty(model.coverImg.trim())) {
                DrawableRequestBuilder requestBuilder = com.bumptech.glide.Glide.with(context)
                        .load(ImageUrlUtils.getImageUrl(model.coverImg));
                requestBuilder.placeholder(R.mipmap.default_rectangle);
                requestBuilder.error(R.mipmap.default_rectangle);
                requestBuilder.into(holder.imageView);
            } else {
                com.bumptech.glide.Glide.clear(holder.imageView);
                holder.imageView.setImageResource(R.mipmap.default_rectangle);
            }
            // Fresh listeners on each bind tie the buttons to the product this row now shows.
            holder.minusView.setOnClickListener(new MinusClickListener(this, model));
            holder.plusView.setOnClickListener(new PlusClickListener(this, model));
            holder.sectionLayout.setOnClickListener(new NoopClickListener(this));

            return convertView;
        }

        @Override
        public int getPositionForSection(int section) {
            for (int i = 0; i < getCount(); i++) {
                if (products.get(i).selectId == section) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getSectionForPosition(int position) {
            return products.get(position).selectId;
        }


        @Override
        public Object[] getSections() {
            return null;
        }

        private class ProductViewHolder {
            LinearLayout sectionLayout;
            TextView sectionTitle;
            TextView salesView;
            TextView nameView;
            ImageView imageView;
            private final TextView countView;
            private final TextView priceView;
            private final ImageView minusView;
            private final ImageView plusView;
            LinearLayout countLayout;

            private ProductViewHolder(LinearLayout sectionLayout,
                                      TextView sectionTitle, TextView salesView, TextView nameView, ImageView imageView, TextView countView, TextView priceView,
                                      ImageView minusView, ImageView plusView, LinearLayout countLayout) {
                this.sectionLayout = sectionLayout;
                this.sectionTitle = sectionTitle;
                this.salesView = salesView;
                this.nameView = nameView;
                this.imageView = imageView;
                this.countView = countView;
                this.priceView = priceView;
                this.minusView = minusView;
                this.plusView = plusView;
                this.countLayout = countLayout;
            }
        }
    }

    /**
     * Start point of the flying icon, set by changeCart when it gets a non-null anchor.
     */
    View anchorView;
    View spareView;
    TextView spareText;
    String categoryId;

    @Override
    public void initViews() {
        // The isRegistered check stops a repeated initViews from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // 初始化购物车按钮
        findCartViews();
        groupAdapter = new GroupAdapter(getActivity(), products);
        mRightListView.setAdapter(groupAdapter);
        mRightListView.setOnScrollListener(scrollListener);
        mLeftListView.setOnItemClickListener(new ProductMenuClickListener(this));
        //设置右侧触摸监听
        mRightListView.setOnItemClickListener(new ProductItemClickListener(this));
        // Resets products and cart state before requesting the list, since onProductData appends
        // to products and onShopCart adds to the totals.
        products.clear();
        cartProducts.clear();
        cartTotal = 0.0;
        cartCount = 0;
        presenter.loadProductList(AppConstants.token, shopId);

        if (!"6".equals(orderType)) {
            spellView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_list;
    }

    @Override
    protected ProductPresenter createPresenter() {
        return new ProductPresenter(this);
    }
}
