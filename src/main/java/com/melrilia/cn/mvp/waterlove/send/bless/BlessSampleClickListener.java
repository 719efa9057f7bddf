/*
 * Passes a tap on the bless sample text to SendBlessFragment.click, so the fragment's switch
 * decides what happens. Its ButterKnife base class applies debouncing.
 */
package com.melrilia.cn.mvp.waterlove.send.bless;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BlessSampleClickListener extends DebouncingOnClickListener {
    final SendBlessFragment_ViewBinding binding;
    final SendBlessFragment fragment;

    BlessSampleClickListener(SendBlessFragment_ViewBinding sendBlessFragment_ViewBinding, SendBlessFragment sendBlessFragment) {
        this.binding = sendBlessFragment_ViewBinding;
        this.fragment = sendBlessFragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.click(p0);
    }
}
