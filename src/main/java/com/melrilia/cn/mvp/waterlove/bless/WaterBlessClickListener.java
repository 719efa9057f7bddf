/*
 * Routes a click on a bound fragment view to WaterBlessFragment.click through
 * DebouncingOnClickListener, which drops further clicks until the runnable it posts to the view
 * has run.
 */
package com.melrilia.cn.mvp.waterlove.bless;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaterBlessClickListener extends DebouncingOnClickListener {
    final WaterBlessFragment_ViewBinding target;
    final WaterBlessFragment fragment;

    WaterBlessClickListener(WaterBlessFragment_ViewBinding target,WaterBlessFragment fragment) {
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.click(view);
    }
}
