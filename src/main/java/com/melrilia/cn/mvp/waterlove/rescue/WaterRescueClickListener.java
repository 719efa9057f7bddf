/*
 * Sends taps on a bound view to WaterRescueFragment.click, after ButterKnife's
 * DebouncingOnClickListener has filtered out rapid repeated clicks.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaterRescueClickListener extends DebouncingOnClickListener {
    final WaterRescueFragment fragment;
    final WaterRescueFragment_ViewBinding viewBinding;

    /**
     * The binding reference is stored but not used in doClick.
     */
    WaterRescueClickListener(WaterRescueFragment_ViewBinding waterRescueFragment_ViewBinding, WaterRescueFragment waterRescueFragment) {
        this.viewBinding = waterRescueFragment_ViewBinding;
        this.fragment = waterRescueFragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.click(p0);
    }
}
