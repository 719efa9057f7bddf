/*
 * Layout listener that measures recentGridView once it is laid out. It caches that width in the
 * owning CityGridAdapter and sizes its own cell with the same three-column formula.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class ColumnWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final CityGridAdapter owner;

    final View view;

    ColumnWidthListener(CityGridAdapter owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so each listener measures and resizes only once.
        owner.recentGridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        owner.screenWidth = owner.recentGridView.getWidth();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = (owner.screenWidth - 2 * (owner.screenWidth / 25)) / 3;
        view.setLayoutParams(lp);
    }
}
