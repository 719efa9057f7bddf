/*
 * Forwards a tap on the send view to the fragment's shared click handler, through ButterKnife's
 * debouncing base class, which can ignore a repeated tap.
 */
package com.melrilia.cn.mvp.spell;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class SendClickListener extends DebouncingOnClickListener {
  final SpellFragment_ViewBinding binding;
  final SpellFragment fragment;

  SendClickListener(SpellFragment_ViewBinding binding, SpellFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
      fragment.click(view);
  }
}
