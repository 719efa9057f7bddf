/*
 * Shows one group-buy deal. initData reads the deal id and order number from the launching intent,
 * then asks the presenter for the details and for the tips articles; the results come back through
 * showDetails and showTips. showDetails fills the bound views and keeps the details object, which
 * the click handler needs before it opens the merchant screen or the order screen. Taps on either
 * price row first check the saved login state and open the login screen if it fails. showTips
 * keeps one article, which the tips popup later renders as HTML.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.personalcenter.myorder.details.GoodsMenuAdapter;
import com.melrilia.cn.mvp.qualityshop.orderonline.info.MerchantInfoActivity;
import com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.SubmitAssembleOrderActivity;
import com.melrilia.cn.mvp.waterhome.sendspell.ArticleModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.view.MyListView;
import com.melrilia.cn.view.TopViewLayout;

/**
*拼团商品详情
*/
public class AssembleDetailsActivity extends BaseActivity<AssembleDetailsPresenter> implements AssembleDetailsView {

    /**
     * The generated binding class assigns the views below and sets them to null again in its
     * unbind, so they may only be used between those two calls.
     */
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.iv_image)
    ImageView mImageIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_merchant_name)
    TextView mMerchantNameTv;
    @BindView(R.id.tv_num)
    TextView mNumTv;
    @BindView(R.id.tv_deal_time)
    TextView mDealTimeTv;
    @BindView(R.id.tv_sale_num)
    TextView mSaleNumTv;
    @BindView(R.id.tv_remark)
    TextView mRemarkTv;
    @BindView(R.id.list)
    MyListView mListView;
    @BindView(R.id.tv_shop_price)
    TextView mShopPriceTv;
    @BindView(R.id.tv_time)
    TextView mTimeTv;
    @BindView(R.id.tv_use_time)
    TextView mUseTimeTv;
    @BindView(R.id.tv_use_rules)
    TextView mUseRulesTv;
    @BindView(R.id.tv_shop_price2)
    TextView mShopPriceTv2;
    @BindView(R.id.tv_price)
    TextView mPriceTv;
    @BindView(R.id.tv_assemble_price)
    TextView mAssemblePriceTv;

    /**
     * Only forwarded to the merchant screen under the extra name orderNo; null when the launching
     * intent did not carry it.
     */
    private String orderNo;     //订单编号

    /**
     * Read from the intent extra id and sent as the argument of the details request.
     */
    private String assembleId;  //拼团id

    /**
     * Null until a details response with data arrives; while it is null the click handler ignores
     * merchant and price taps.
     */
    private AssembleDetailsModel details;

    /**
     * First tips article, or null until a non-empty tips response arrives; while it is null the
     * popup keeps its layout text.
     */
    private ArticleModel tipsArticle;

    /**
     * 显示详情
     */
    @Override
    public void showDetails(AssembleDetailsDataModel entity){
        // A null response or null data leaves every view and the saved details unchanged.
        if(entity!=null){
            if(entity.data!=null){
                details = entity.data;
                if(!TextUtils.isEmpty(details.coverImg)){
                    // The cover is loaded into a custom target instead of straight into the image
                    // view; the target puts the loaded drawable into mImageIv.
                    Glide.with(context).load(ImageUrlUtils.getImageUrl(details.coverImg)).
                            placeholder
                            (R.mipmap.default_square).
                            error(R.mipmap.default_square)
                            .into(new CoverImageTarget(this));

                }
                // Each text field is written only when its value is non-empty, so a missing value
                // keeps whatever the layout already shows.
                if(!TextUtils.isEmpty(details.name)){
                    mNameTv.setText(details.name);
                }
                if(!TextUtils.isEmpty(details.merchantName)){
                    // Example: merchant name Shop becomes Shop >, marking the name as the link
                    // that click opens the merchant screen from.
                    mMerchantNameTv.setText(details.merchantName+" >");
                }
                // The counts are ints and are always written; joinNum 5 reads 5人拼团, and salesNum
                // becomes text by appending an empty string.
                mNumTv.setText(details.joinNum+"人拼团");
                if(!TextUtils.isEmpty(details.dealEndTime)){
                    // dealEndTime holds an hour count, so 24 gives 24小时不成团退款.
                    mDealTimeTv.setText(details.dealEndTime+"小时不成团退款");
                }
                mSaleNumTv.setText(details.salesNum+"");
                if(!TextUtils.isEmpty(details.remark)){
                    mRemarkTv.setText("菜品（"+details.remark+"）");
                }
                // The adapter is replaced only for a non-empty goods list; a null or empty list
                // leaves the list view as it was.
                if(details.groupGoods!=null){
                    if(details.groupGoods.size()>0){
                        GoodsMenuAdapter adapter = new GoodsMenuAdapter(this,details
                                .groupGoods);
                        mListView.setAdapter(adapter);

                    }
                }
                if(!TextUtils.isEmpty(details.shopPrice)){
                    // The store price appears twice: once as a labelled total ending in 元, and
                    // once as a bare amount that is struck through.
                    mShopPriceTv.setText("门店价合计："+getResources().getString(R.string.money_symbol)+ ImageUrlUtils.formatPrice(details.shopPrice)+"元");
                    mShopPriceTv2.setText(getResources().getString(R.string.money_symbol)+ ImageUrlUtils.formatPrice(details.shopPrice));
                    // OR-ing the strike flag into the existing paint flags keeps any flags already
                    // set on the view, such as anti-aliasing.
                    mShopPriceTv2.getPaint().setFlags(mShopPriceTv2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);  //中划线
                }
                // Written every time, with no emptiness check on either date.
                mTimeTv.setText("有效期："+details.startDate+"~"+details.endDate);
                if(!TextUtils.isEmpty(details.useTime)){
                    mUseTimeTv.setText("使用时间："+details.useTime);
                }
                if(!TextUtils.isEmpty(details.ruleDesc)){
                    mUseRulesTv.setText("使用规则："+details.ruleDesc);
                }
                if(!TextUtils.isEmpty(details.price)){
                    // Both prices use the shared money symbol resource and formatPrice, the same
                    // as the store price.
                    mPriceTv.setText(getResources().getString(R.string.money_symbol)+ImageUrlUtils.formatPrice(details.price));
                }
                if(!TextUtils.isEmpty(details.joinPrice)){
                    mAssemblePriceTv.setText(getResources().getString(R.string.money_symbol)+ImageUrlUtils.formatPrice(details.joinPrice));
                }
            }
        }
    }

    /**
     * 显示注意事项
     */
    @Override
    public void showTips(AssembleTipsDataModel entity){
        if(entity!=null){
            if(entity.data!=null){
                // Only the first article is kept and any further ones are ignored; null or empty
                // data leaves the earlier article in place.
                if(entity.data.size()>0){
                    tipsArticle = entity.data.get(0);
                }
            }
        }
    }

    /**
     * 显示注意事项
     */
    private void showTipsPopup(){
        // A new popup is built on each tap of the tips link, and the view is inflated without a
        // parent.
        View popupView = LayoutInflater.from(context).inflate(R.layout.layout_popup_assemble_tips, null);
        // The last argument makes the popup focusable, so while it is shown it receives key input
        // such as back.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setOutsideTouchable(true);   //设置点击popupWindow以外关闭popupWindow
        // On older Android versions, PopupWindow dismisses on outside touches only when it has a
        // background drawable, hence the empty BitmapDrawable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new PopupTouchListener(this));
        //居中显示
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);

        // The views are looked up after showAtLocation; later text changes still appear because
        // the popup displays this same view.
        TextView contentTv = (TextView) popupView.findViewById(R.id.tv_content);

        // Without a loaded article the content view keeps its layout text.
        if(tipsArticle!=null){
            contentTv.setText(Html.fromHtml(tipsArticle.content));
        }

        TextView sureTv = (TextView) popupView.findViewById(R.id.tv_sure);
        sureTv.setOnClickListener(new PopupDismissListener(this,popupWindow));
    }

    /**
     * ButterKnife binds this method to the four ids; the generated binding routes each click here
     * through a debouncing listener.
     */
    @OnClick({R.id.tv_merchant_name, R.id.tv_assemble_tips,R.id.ll_price,R.id.ll_assemble_price})
    void click(View view) {
        // One intent is created up front and each case gives it its target class.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_merchant_name:
                // Merchant and price taps do nothing until details have loaded, because they read
                // merchantId and id from it.
                if (details == null) {
                    break;
                }
                intent.setClass(this, MerchantInfoActivity.class);
                intent.putExtra("orderNo", orderNo);
                intent.putExtra("id", details.merchantId);
                startActivity(intent);
                break;
            // The tips link works at any time; before the tips load, the popup shows its layout
            // text.
            case R.id.tv_assemble_tips:
                showTipsPopup();
                break;
            case R.id.ll_price:
                if (details == null) {
                    break;
                }
                // Logged in means the saved login flag is true and AppConstants.token differs from
                // the empty string; if either check fails, the user goes to the login screen and
                // the order choice is not kept.
                if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    intent.setClass(this, SubmitAssembleOrderActivity.class);
                    intent.putExtra("activityId", details.id);
                    intent.putExtra("merchantId", details.merchantId);
                    // The two price rows open the same order screen with the same ids and differ
                    // only in this type extra, 0 here and 3 below.
                    intent.putExtra("type", "0");
                    startActivity(intent);
                } else {
                    intent.setClass(context, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_assemble_price:
                if (details == null) {
                    break;
                }
                if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    intent.setClass(this, SubmitAssembleOrderActivity.class);
                    intent.putExtra("activityId", details.id);
                    intent.putExtra("merchantId", details.merchantId);
                    intent.putExtra("type", "3");
                    startActivity(intent);
                } else {
                    intent.setClass(context, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // The status bar colour is set here as a side effect each time the base class asks for the
        // layout id.
        BaseActivity.setStatusBarColor(this, R.color.background_color);
        return R.layout.activity_assemble_details;
    }

    @Override
    public void initData() {
        mTopview.setFinishActivity(this);
        // getStringExtra returns null for a missing extra, and the id goes to the details request
        // unchanged.
        assembleId = getIntent().getStringExtra("id");
        orderNo = getIntent().getStringExtra("orderNo");

        // Details and tips are requested together; showDetails and showTips write separate fields,
        // so the responses may return in either order.
        presenter.loadDetails(assembleId);
        // The tips request uses a fixed category string.
        presenter.loadTips("12");
    }

    @Override
    protected AssembleDetailsPresenter createPresenter() {
        // The presenter keeps this activity as its view, and its callbacks deliver results through
        // it.
        return new AssembleDetailsPresenter(this);
    }

}
