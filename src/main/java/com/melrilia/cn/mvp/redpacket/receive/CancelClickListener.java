/*
 * Forwards a debounced click on the cancel view to ReceiveSpellRedPacketActivity.click(View),
 * whose switch on the view id finishes the activity for iv_cancel.
 */
package com.melrilia.cn.mvp.redpacket.receive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {

    final ReceiveSpellRedPacketActivity_ViewBinding binding;

    final ReceiveSpellRedPacketActivity activity;

    CancelClickListener(ReceiveSpellRedPacketActivity_ViewBinding binding, ReceiveSpellRedPacketActivity
            target) {
        this.binding = binding;
        activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
