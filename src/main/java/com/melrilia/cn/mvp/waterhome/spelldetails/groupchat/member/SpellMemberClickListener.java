/*
 * A debounced ButterKnife listener that sends taps on the out-spell button to
 * SpellMemberActivity.click(view).
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.member;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpellMemberClickListener extends DebouncingOnClickListener {
    final SpellMemberActivity_ViewBinding binding;
    final SpellMemberActivity activity;

    SpellMemberClickListener(SpellMemberActivity_ViewBinding binding, SpellMemberActivity activity2) {
        this.binding = binding;
        this.activity = activity2;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
