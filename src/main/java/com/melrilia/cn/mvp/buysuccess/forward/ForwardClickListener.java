/*
 * Routes clicks on tv_next to ForwardActivity.click. It extends ButterKnife's
 * DebouncingOnClickListener, which ignores a click that comes right after another.
 */
package com.melrilia.cn.mvp.buysuccess.forward;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForwardClickListener extends DebouncingOnClickListener {
    final ForwardActivity_ViewBinding binding;
    final ForwardActivity activity;

    ForwardClickListener(ForwardActivity_ViewBinding binding, ForwardActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
