/*
 * Connects AssembleDetailsActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields and attaches a debouncing click listener to the four
 * views that call click. unbind reverses this: it nulls the activity's view fields, detaches and
 * drops the four clickable views and clears the target, so a second unbind throws. The four view
 * fields exist only so that unbind can remove their listeners.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyListView;
import com.melrilia.cn.view.TopViewLayout;

public class AssembleDetailsActivity_ViewBinding<T extends AssembleDetailsActivity> implements Unbinder {
    /**
     * Null after unbind; unbind checks it to detect a repeated call.
     */
    protected T target;

    private View viewMerchantName;
    private View viewAssembleTips;
    private View viewPrice;
    private View viewAssemblePrice;

    /**
     * Each required lookup throws if the id is missing from the layout or the view has another
     * type, and the message names the field or method.
     */
    public AssembleDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mImageIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageIv'", ImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
        // The merchant name view is found once and serves both as the field and as a click source,
        // so its description names both.
        viewMerchantName = Utils.findRequiredView(source, R.id.tv_merchant_name, "field 'mMerchantNameTv' and method 'click'");
        target.mMerchantNameTv = Utils.castView(viewMerchantName, R.id.tv_merchant_name, "field 'mMerchantNameTv'", TextView.class);
        viewMerchantName.setOnClickListener(new MerchantNameClickListener(this, target));
        target.mNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNumTv'", TextView.class);
        target.mDealTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'mDealTimeTv'", TextView.class);
        target.mSaleNumTv = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'mSaleNumTv'", TextView.class);
        target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mRemarkTv'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", MyListView.class);
        target.mShopPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'mShopPriceTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
        target.mUseTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'mUseTimeTv'", TextView.class);
        target.mUseRulesTv = Utils.findRequiredViewAsType(source, R.id.tv_use_rules, "field 'mUseRulesTv'", TextView.class);
        target.mShopPriceTv2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_price2, "field 'mShopPriceTv2'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
        target.mAssemblePriceTv = Utils.findRequiredViewAsType(source, R.id.tv_assemble_price, "field 'mAssemblePriceTv'", TextView.class);
        // These three ids are click sources only and have no field in the activity.
        viewAssembleTips = Utils.findRequiredView(source, R.id.tv_assemble_tips, "method 'click'");
        viewAssembleTips.setOnClickListener(new AssembleTipsClickListener(this, target));
        viewPrice = Utils.findRequiredView(source, R.id.ll_price, "method 'click'");
        viewPrice.setOnClickListener(new PriceClickListener(this, target));
        viewAssemblePrice = Utils.findRequiredView(source, R.id.ll_assemble_price, "method 'click'");
        viewAssemblePrice.setOnClickListener(new AssemblePriceClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of touching listeners that were already removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mImageIv = null;
        target.mNameTv = null;
        target.mMerchantNameTv = null;
        target.mNumTv = null;
        target.mDealTimeTv = null;
        target.mSaleNumTv = null;
        target.mRemarkTv = null;
        target.mListView = null;
        target.mShopPriceTv = null;
        target.mTimeTv = null;
        target.mUseTimeTv = null;
        target.mUseRulesTv = null;
        target.mShopPriceTv2 = null;
        target.mPriceTv = null;
        target.mAssemblePriceTv = null;

        // Removing the listeners means these views no longer reference the activity through them.
        viewMerchantName.setOnClickListener(null);
        viewMerchantName = null;
        viewAssembleTips.setOnClickListener(null);
        viewAssembleTips = null;
        viewPrice.setOnClickListener(null);
        viewPrice = null;
        viewAssemblePrice.setOnClickListener(null);
        viewAssemblePrice = null;

        // Clearing the target last marks this binding as spent.
        this.target = null;
    }
}
