/*
 * Butter Knife click handler for the details activity. DebouncingOnClickListener suppresses rapid
 * repeat clicks, and each click it accepts is forwarded to activity.click with the tapped view.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThankGuysDetailsClickListener extends DebouncingOnClickListener {
    final ThankGuysDetailsActivity activity;
    final ThankGuysDetailsActivity_ViewBinding binding;

    ThankGuysDetailsClickListener(ThankGuysDetailsActivity_ViewBinding binding, ThankGuysDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
