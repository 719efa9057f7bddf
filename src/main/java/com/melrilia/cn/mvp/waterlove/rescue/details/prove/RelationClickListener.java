/*
 * Routes debounced clicks on the relation TextView to ProveActivity.click, which shows the
 * relation picker once initViews has built it.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.prove;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RelationClickListener extends DebouncingOnClickListener {
    final ProveActivity_ViewBinding binding;
    final ProveActivity activity;

    RelationClickListener(ProveActivity_ViewBinding viewBinding, ProveActivity target) {
        super();
        binding = viewBinding;
        activity = target;
    }

    @Override
    public void doClick(View it) {
        activity.click(it);
    }
}
