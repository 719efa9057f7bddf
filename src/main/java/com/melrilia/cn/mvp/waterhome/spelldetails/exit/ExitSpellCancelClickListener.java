package com.melrilia.cn.mvp.waterhome.spelldetails.exit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the cancel button; clicks that pass DebouncingOnClickListener reach
 * ExitSpellActivity.click, which finishes the screen for this id.
 */
class ExitSpellCancelClickListener extends DebouncingOnClickListener {
    final ExitSpellActivity_ViewBinding binding;
    final ExitSpellActivity activity;

    ExitSpellCancelClickListener(ExitSpellActivity_ViewBinding binding, ExitSpellActivity activity){
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view){
        this.activity.click(view);
    }
}
