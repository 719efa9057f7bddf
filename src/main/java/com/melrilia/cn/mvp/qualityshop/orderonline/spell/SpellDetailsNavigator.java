/*
 * Opens SpellShowDetailsActivity for a tapped row and passes the entry's id as the "id" extra. The
 * position indexes the fragment's spellList, the same list the adapter draws its rows from.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.spell;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.waterhome.spellshow.details.SpellShowDetailsActivity;

class SpellDetailsNavigator implements SpellAdapter.OnItemClickListener {

    final MerchantSpellFragment fragment;

    SpellDetailsNavigator(MerchantSpellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("id", fragment.spellList.get(position).id);
        intent.setClass(fragment.context, SpellShowDetailsActivity.class);
        fragment.startActivity(intent);
    }
}
