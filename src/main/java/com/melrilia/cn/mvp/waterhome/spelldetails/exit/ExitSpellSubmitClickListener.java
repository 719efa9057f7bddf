package com.melrilia.cn.mvp.waterhome.spelldetails.exit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the submit button; each accepted click calls ExitSpellActivity.click,
 * which validates the reason and starts the request.
 */
class ExitSpellSubmitClickListener extends DebouncingOnClickListener {
    final ExitSpellActivity_ViewBinding binding;
    final ExitSpellActivity activity;

    ExitSpellSubmitClickListener(ExitSpellActivity_ViewBinding binding, ExitSpellActivity activity){
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view){
        this.activity.click(view);
    }
}
