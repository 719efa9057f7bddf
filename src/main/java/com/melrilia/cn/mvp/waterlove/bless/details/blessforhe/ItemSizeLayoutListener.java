/*
 * Sizes one money-grid item after the root view has been laid out, because the root width is 0
 * before the first layout pass. It caches that width on the adapter so that later items are sized
 * directly.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class ItemSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MoneyGridAdapter adapter;
    final View view;

    ItemSizeLayoutListener(MoneyGridAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself on its first layout callback, so each registration sizes its
        // view only once.
        adapter.rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        adapter.itemWidth = adapter.rootView.getWidth();

        ViewGroup.LayoutParams plateLayoutParam = view.getLayoutParams();
        // Four items share the width with three gaps, each one twenty-fifth of the width. For a
        // width of 1000: gap 40, item width (1000-120)/4 = 220, height 220*40/70 = 125 after
        // integer division.
        int size = adapter.itemWidth / 25;
        plateLayoutParam.width = (adapter.itemWidth - size - size - size) / 4;
        plateLayoutParam.height = plateLayoutParam.width * 40 / 70;
        view.setLayoutParams(plateLayoutParam);
    }
}
