/*
 * Row click handler that passes its stored position to the adapter's item listener.
 */
package com.melrilia.cn.mvp.waterhome.spellshow;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final SpellShowAdapter adapter;
    final int position;

    PositionClickListener(SpellShowAdapter target, int pos) {
        adapter = target;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        // The position is fixed at creation; if items has shrunk since, or no listener is set, the
        // click is dropped.
        if (adapter.itemClickListener != null && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(view, position);
        }
    }
}
