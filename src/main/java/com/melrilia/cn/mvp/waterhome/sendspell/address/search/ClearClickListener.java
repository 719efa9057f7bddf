/*
 * Debounced click handler for the clear button. It forwards to AddressSearchActivity.click, which
 * empties the search box and so triggers a fresh, empty search.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearClickListener extends DebouncingOnClickListener {

    final AddressSearchActivity_ViewBinding binding;

    final AddressSearchActivity activity;

    ClearClickListener(AddressSearchActivity_ViewBinding binding, AddressSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
