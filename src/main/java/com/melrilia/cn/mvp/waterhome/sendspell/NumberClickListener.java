/*
 * Relays debounced clicks on the R.id.ll_number view to the activity's shared click(View) method.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NumberClickListener extends DebouncingOnClickListener {
    final SendSpellActivity_ViewBinding binding;
    final SendSpellActivity activity;
    NumberClickListener(SendSpellActivity_ViewBinding b, SendSpellActivity ac) {
        this.binding = b;
        this.activity =ac;
    }
    /**
     * The view is passed unchanged, because ten bound views share that one handler.
     */
    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
