/*
 * Debounced click listener that forwards each click accepted by ButterKnife's
 * DebouncingOnClickListener to SpellDetailsActivity.click, passing the view that was clicked.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpellDetailsFirstClickListener extends DebouncingOnClickListener {
    final SpellDetailsActivity_ViewBinding binding;
    final SpellDetailsActivity activity;

    SpellDetailsFirstClickListener(SpellDetailsActivity_ViewBinding binding, SpellDetailsActivity activity){
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view){
        this.activity.click(view);
    }
}
