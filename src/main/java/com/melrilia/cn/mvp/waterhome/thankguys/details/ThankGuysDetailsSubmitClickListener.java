/*
 * Butter Knife click handler for the details activity's submit view. DebouncingOnClickListener
 * suppresses rapid repeat clicks, and each accepted click reaches activity.click with the clicked
 * view.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThankGuysDetailsSubmitClickListener extends DebouncingOnClickListener {
    final ThankGuysDetailsActivity activity;
    final ThankGuysDetailsActivity_ViewBinding binding;

    ThankGuysDetailsSubmitClickListener(ThankGuysDetailsActivity_ViewBinding binding, ThankGuysDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
