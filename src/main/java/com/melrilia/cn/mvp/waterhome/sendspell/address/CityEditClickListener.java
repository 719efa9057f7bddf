/*
 * Debounced click handler for the city field; doClick forwards the view to AddressActivity.click,
 * which opens the search screen for a result.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CityEditClickListener extends DebouncingOnClickListener {
    final AddressActivity_ViewBinding binding;
    final AddressActivity activity;

    CityEditClickListener(AddressActivity_ViewBinding binding, AddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
