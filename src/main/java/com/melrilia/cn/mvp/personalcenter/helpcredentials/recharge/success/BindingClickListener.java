/*
 * Debounced click handler that the view binding sets on the next button; Butter Knife's base class
 * drops quick repeat clicks, and each accepted click goes to the activity's click method.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge.success;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingClickListener extends DebouncingOnClickListener{ final RechargeSuccessActivity activity; final RechargeSuccessActivity_ViewBinding binding;

    BindingClickListener(RechargeSuccessActivity_ViewBinding binding, RechargeSuccessActivity activity){
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
