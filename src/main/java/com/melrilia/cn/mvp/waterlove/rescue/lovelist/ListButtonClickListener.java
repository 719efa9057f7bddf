/*
 * Forwards a click on the on-list button to LoveListActivity.click, which opens the help page or
 * login; taps are debounced by the ButterKnife base class.
 */
package com.melrilia.cn.mvp.waterlove.rescue.lovelist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListButtonClickListener extends DebouncingOnClickListener {
    final LoveListActivity_ViewBinding binding;
    final LoveListActivity activity;

    ListButtonClickListener(LoveListActivity_ViewBinding binding, LoveListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The shared click handler picks its branch from v's id, which must be R.id.tv_on_list
        // here.
        activity.click(v);
    }
}
