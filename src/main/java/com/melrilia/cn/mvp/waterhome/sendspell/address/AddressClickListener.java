/*
 * Debounced click handler for the location row; the binding attaches it, and doClick forwards the
 * view to AddressActivity.click, which starts a new location request.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressClickListener extends DebouncingOnClickListener {
    final AddressActivity_ViewBinding binding;
    final AddressActivity activity;

    AddressClickListener(AddressActivity_ViewBinding binding, AddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
