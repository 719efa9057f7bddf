/*
 * Forwards clicks on the save button to the activity's clivk handler, debounced so that a quick
 * double tap does not trigger the save twice.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {

    final PerfectInfoActivity_ViewBinding binding;
    final PerfectInfoActivity activity;

    SaveClickListener(PerfectInfoActivity_ViewBinding binding, PerfectInfoActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.clivk(v);
    }
}
