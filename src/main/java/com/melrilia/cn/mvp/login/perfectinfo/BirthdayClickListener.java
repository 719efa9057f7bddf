/*
 * Forwards clicks on the birthday text view to the activity's clivk handler, with debouncing so
 * that repeated taps in quick succession are ignored.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthdayClickListener extends DebouncingOnClickListener {

    final PerfectInfoActivity_ViewBinding binding;
    final PerfectInfoActivity activity;

    BirthdayClickListener(PerfectInfoActivity_ViewBinding binding, PerfectInfoActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.clivk(v);
    }
}
