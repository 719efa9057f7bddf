/*
 * Click listener whose doClick, reached after ButterKnife's debouncing, passes the clicked view
 * straight to SpellShowDetailsActivity.click, leaving the choice of action to that method.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClickForwarderTwo extends DebouncingOnClickListener {

    final SpellShowDetailsActivity_ViewBinding binding;
    final SpellShowDetailsActivity activity;

    ClickForwarderTwo(SpellShowDetailsActivity_ViewBinding binding, SpellShowDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
