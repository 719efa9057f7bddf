/*
 * Forwards a debounced click on the call-phone row to EditRescueActivity.click, which branches on
 * the view id and opens the customer-service call dialog.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallClickListener extends DebouncingOnClickListener {
    final EditRescueActivity_ViewBinding binding;
    final EditRescueActivity activity;

    CallClickListener(EditRescueActivity_ViewBinding binding, EditRescueActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
