/*
 * Opens the details screen for a tapped spell row and sends its group number as "id" along with
 * its merchant id.
 */
package com.melrilia.cn.mvp.waterhome;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDetailsActivity;

class SpellClickListener implements SpellAdapter.OnItemClickListener {

    final WaterHomeFragment fragment;

    SpellClickListener(WaterHomeFragment waterHomeFragment) {
        fragment = waterHomeFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // The adapter reports raw positions, so they are wrapped by the list size: position 7 with
        // 3 spells reads index 1; an empty list makes the modulo throw.
        intent.putExtra("id", fragment.spells.get(position % fragment.spells.size()).groupNo);
        intent.putExtra("merchantId", fragment.spells.get(position % fragment.spells.size()).merchantId);
        intent.setClass(((BaseFragment) fragment).context, SpellDetailsActivity.class);
        fragment.startActivity(intent);
    }
}
