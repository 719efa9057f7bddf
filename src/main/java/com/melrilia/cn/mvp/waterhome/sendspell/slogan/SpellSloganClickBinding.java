/*
 * Debounced click listener for the confirm button that forwards each click reaching doClick to
 * SpellSloganActivity.click. DebouncingOnClickListener decides which clicks get through; the
 * binding field is kept but not read here.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.slogan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpellSloganClickBinding extends DebouncingOnClickListener {
    final SpellSloganActivity_ViewBinding binding;
    final SpellSloganActivity activity;

    SpellSloganClickBinding(SpellSloganActivity_ViewBinding binding, SpellSloganActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
