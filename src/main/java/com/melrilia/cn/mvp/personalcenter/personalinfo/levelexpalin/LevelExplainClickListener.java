/*
 * A debounced Butter Knife listener that the view binding installs on the next button; each
 * accepted click calls the level explanation activity's click method, which opens the jump popup.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LevelExplainClickListener extends DebouncingOnClickListener {
    final LevelExplainActivity_ViewBinding binding;

    final LevelExplainActivity activity;

    LevelExplainClickListener(LevelExplainActivity_ViewBinding binding, LevelExplainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
