/*
 * Debounced click handler for the clear icon; doClick forwards the view to AddressActivity.click,
 * which empties the city field.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearClickListener extends DebouncingOnClickListener {
    final AddressActivity_ViewBinding binding;
    final AddressActivity activity;

    ClearClickListener(AddressActivity_ViewBinding binding, AddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
