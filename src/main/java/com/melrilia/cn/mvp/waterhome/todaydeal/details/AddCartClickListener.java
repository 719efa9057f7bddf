/*
 * Handles clicks on the add-to-cart layout (ll_add_shop_cart) by calling
 * MerchantDetailsActivity.click with the clicked view. ButterKnife's debouncing base drops
 * repeated quick clicks.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCartClickListener extends DebouncingOnClickListener {

    final MerchantDetailsActivity_ViewBinding binding;
    final MerchantDetailsActivity activity;

    AddCartClickListener(MerchantDetailsActivity_ViewBinding binding, MerchantDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
