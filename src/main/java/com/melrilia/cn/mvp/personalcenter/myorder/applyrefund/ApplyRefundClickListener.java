/*
 * Forwards a click on the submit view to ApplyRefundActivity.click after the ButterKnife
 * debouncing base class has filtered out rapid repeat clicks.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.applyrefund;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyRefundClickListener extends DebouncingOnClickListener {
    final ApplyRefundActivity_ViewBinding binding;
    final ApplyRefundActivity activity;
    ApplyRefundClickListener(ApplyRefundActivity_ViewBinding binding, ApplyRefundActivity activity){
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
