/*
 * Debounced click handler, attached to tv_look by the view binding, that forwards each accepted
 * click to BuySpellSuccessActivity.click.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder.success;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuySpellSuccessClickListener extends DebouncingOnClickListener {
    final BuySpellSuccessActivity_ViewBinding binding;
    final BuySpellSuccessActivity activity;

    BuySpellSuccessClickListener(BuySpellSuccessActivity_ViewBinding binding, BuySpellSuccessActivity target) {
        this.binding = binding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        // click checks the view id itself, so the view is passed through unchanged.
        activity.click(view);
    }
}
