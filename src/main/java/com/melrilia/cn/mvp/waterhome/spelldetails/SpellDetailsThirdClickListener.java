/*
 * Debounced click listener: after ButterKnife's DebouncingOnClickListener filters repeated clicks,
 * doClick calls SpellDetailsActivity.click with the clicked view.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpellDetailsThirdClickListener extends DebouncingOnClickListener {
    final SpellDetailsActivity_ViewBinding binding;
    final SpellDetailsActivity activity;

    SpellDetailsThirdClickListener(SpellDetailsActivity_ViewBinding binding, SpellDetailsActivity activity){
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view){
        this.activity.click(view);
    }
}
