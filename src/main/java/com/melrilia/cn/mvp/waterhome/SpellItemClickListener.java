/*
 * Keeps the adapter position captured at bind time and forwards a row tap to the adapter's item
 * listener, which it reads at click time; it does nothing when no listener is set.
 */
package com.melrilia.cn.mvp.waterhome;

import android.view.View;

class SpellItemClickListener implements View.OnClickListener {

    final SpellAdapter adapter;
    final int position;

    SpellItemClickListener(SpellAdapter spellAdapter, int i) {
        adapter = spellAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mClickListener != null) {
            adapter.mClickListener.onItemClick(view, position);
        }
    }
}
