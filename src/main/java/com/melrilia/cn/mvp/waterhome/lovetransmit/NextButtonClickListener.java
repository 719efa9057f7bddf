/*
 * Forwards tv_next clicks to the activity's click method. DebouncingOnClickListener ignores a
 * click that follows another too closely, so a fast double tap opens only one popup.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextButtonClickListener extends DebouncingOnClickListener {
    final LoveTransmitActivity_ViewBinding binding;
    final LoveTransmitActivity activity;

    NextButtonClickListener(LoveTransmitActivity_ViewBinding binding, LoveTransmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
