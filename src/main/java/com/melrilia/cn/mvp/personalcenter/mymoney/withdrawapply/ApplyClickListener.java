/*
 * Forwards a debounced click on the apply screen's next button to WithdrawApplyActivity.click,
 * which closes the screen; the binding attaches it to tv_next.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney.withdrawapply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyClickListener extends DebouncingOnClickListener {
    final WithdrawApplyActivity_ViewBinding binding;
    final WithdrawApplyActivity activity;

    ApplyClickListener(WithdrawApplyActivity_ViewBinding binding, WithdrawApplyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
