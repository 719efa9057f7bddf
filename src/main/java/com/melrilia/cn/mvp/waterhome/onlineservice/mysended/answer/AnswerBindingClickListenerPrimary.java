/*
 * Butter Knife listener that filters rapid repeat clicks and passes each click it accepts to the
 * held answer activity's click method, along with the clicked view.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.mysended.answer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnswerBindingClickListenerPrimary extends DebouncingOnClickListener {
    final ServiceAnswerActivity_ViewBinding binding;
    final ServiceAnswerActivity activity;

    AnswerBindingClickListenerPrimary(ServiceAnswerActivity_ViewBinding binding, ServiceAnswerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view goes through unchanged, so the activity can tell which bound view was tapped.
        activity.click(view);
    }
}
