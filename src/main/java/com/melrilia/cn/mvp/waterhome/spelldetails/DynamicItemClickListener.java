/*
 * Forwards a dynamic row's click, with the position captured at bind time, to the adapter's
 * itemClickListener, and does nothing while none is set. SpellDynamicAdapter can report far more
 * rows than it has items, so this position may be larger than the item count.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.view.View;

class DynamicItemClickListener implements View.OnClickListener {
    final SpellDynamicAdapter adapter;
    final int position;

    DynamicItemClickListener(SpellDynamicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
