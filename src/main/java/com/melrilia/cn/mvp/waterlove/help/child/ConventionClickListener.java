/*
 * Debounced click handler for the convention row that forwards each accepted click, with the
 * tapped view, to ChildPlanActivity's click method.
 */
package com.melrilia.cn.mvp.waterlove.help.child;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConventionClickListener extends DebouncingOnClickListener {

    final ChildPlanActivity_ViewBinding binding;
    final ChildPlanActivity activity;

    ConventionClickListener(ChildPlanActivity_ViewBinding binding, ChildPlanActivity target) {
        super();
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
