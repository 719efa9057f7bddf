/*
 * ButterKnife debouncing click handler used by the send-rescue fragment binding. Each click that
 * passes the debounce is forwarded, with the clicked view, to the fragment's click method.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendRescueBindingClickListener extends DebouncingOnClickListener {
    final SendRescueFragment target;
    final SendRescueFragment_ViewBinding binding;

    SendRescueBindingClickListener(SendRescueFragment_ViewBinding binding, SendRescueFragment fragment) {
        this.binding = binding;
        this.target = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.target.click(p0);
    }
}
