/*
 * Debounced click handler for the cancel view; the binding attaches it, and doClick forwards the
 * view to AddressActivity.click, which finishes the activity.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final AddressActivity_ViewBinding binding;
    final AddressActivity activity;

    CancelClickListener(AddressActivity_ViewBinding binding, AddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
