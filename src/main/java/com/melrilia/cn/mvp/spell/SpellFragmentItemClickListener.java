/*
 * Opens the details screen for a tapped listing, passing its groupNo as "id" and its merchantId,
 * both read from the fragment's spells list.
 */
package com.melrilia.cn.mvp.spell;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.mvp.waterhome.SpellModel;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDetailsActivity;

 class SpellFragmentItemClickListener implements SpellAdapter.OnSpellItemClickListener {
  final SpellFragment fragment;

  SpellFragmentItemClickListener(SpellFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int index) {
    Intent intent=new Intent(((BaseFragment) fragment).context, SpellDetailsActivity.class);
    // The index is taken modulo the list size, e.g. index 7 with 5 spells reads spell 2.
    intent.putExtra("id",fragment.spells.get(index%fragment.spells.size()).groupNo);
    intent.putExtra("merchantId",fragment.spells.get(index%fragment.spells.size()).merchantId);
    fragment.startActivity(intent);
  }
}
