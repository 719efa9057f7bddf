/*
 * Debounced handler on tv_type; accepted clicks reach SpellShowActivity.click, which maps that id
 * to toggleFilter(1) to open or close the type panel.
 */
package com.melrilia.cn.mvp.waterhome.spellshow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TypeClickListener extends DebouncingOnClickListener {
    final SpellShowActivity_ViewBinding binding;
    final SpellShowActivity activity;

    TypeClickListener(SpellShowActivity_ViewBinding binding, SpellShowActivity target) {
        this.binding = binding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
