/*
 * Forwards clicks on the address row to the activity's shared clivk handler, passing the clicked
 * view. Extending DebouncingOnClickListener makes rapid repeat clicks get dropped before they
 * reach the activity.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressClickListener extends DebouncingOnClickListener {

    final PerfectInfoActivity_ViewBinding binding;
    final PerfectInfoActivity activity;

    AddressClickListener(PerfectInfoActivity_ViewBinding binding, PerfectInfoActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.clivk(v);
    }
}
