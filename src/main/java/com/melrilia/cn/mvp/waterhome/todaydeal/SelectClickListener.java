/*
 * Forwards clicks on the select header to TodayDealActivity.click, which maps them to filter mode
 * 2, the reset; the debouncing base class drops rapid repeat clicks.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectClickListener extends DebouncingOnClickListener {
    final TodayDealActivity_ViewBinding binding;
    final TodayDealActivity activity;

    SelectClickListener(TodayDealActivity_ViewBinding binding, TodayDealActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
