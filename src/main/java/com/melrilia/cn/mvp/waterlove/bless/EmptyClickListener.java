/*
 * Click listener for WaterBlessAdapter whose onClick does nothing, so a click on its view has no
 * effect.
 */
package com.melrilia.cn.mvp.waterlove.bless;

import android.view.View;

class EmptyClickListener implements android.view.View.OnClickListener {
    final WaterBlessAdapter adapter;

    EmptyClickListener(WaterBlessAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
    }
}
