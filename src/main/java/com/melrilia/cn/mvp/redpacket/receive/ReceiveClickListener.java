/*
 * Forwards a debounced click on the receive view to ReceiveSpellRedPacketActivity.click(View); the
 * activity's switch on the view id picks the receive branch, so this listener adds no logic of its
 * own.
 */
package com.melrilia.cn.mvp.redpacket.receive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiveClickListener extends DebouncingOnClickListener {

    final ReceiveSpellRedPacketActivity_ViewBinding binding;

    final ReceiveSpellRedPacketActivity activity;

    ReceiveClickListener(ReceiveSpellRedPacketActivity_ViewBinding binding, ReceiveSpellRedPacketActivity
            target) {
        this.binding = binding;
        activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
