/*
 * Forwards taps on the patient id card scan control to the activity's shared click handler, which
 * acts on the tapped view.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IdCardScanClickListener extends DebouncingOnClickListener {
    final SickInfoActivity activity;
    final SickInfoActivity_ViewBinding binding;

    IdCardScanClickListener(SickInfoActivity_ViewBinding binding, SickInfoActivity sickInfoActivity) {
        this.binding = binding;
        this.activity = sickInfoActivity;
    }

    @Override
    public void doClick(View v) {
        // The debouncing base class drops repeated taps until the main thread's next pass.
        activity.click(v);
    }
}
