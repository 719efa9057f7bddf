/*
 * Handles clicks on the add view (tv_add) by calling MerchantDetailsActivity.click with the
 * clicked view. ButterKnife's debouncing base drops repeated quick clicks.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddClickListener extends DebouncingOnClickListener {

    final MerchantDetailsActivity_ViewBinding binding;
    final MerchantDetailsActivity activity;

    AddClickListener(MerchantDetailsActivity_ViewBinding binding, MerchantDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
