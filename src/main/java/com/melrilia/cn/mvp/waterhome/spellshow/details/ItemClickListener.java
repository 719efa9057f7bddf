/*
 * Row click listener that reports the bound position to the adapter's item-click callback,
 * skipping the call when no callback is set or the position is past the list end.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final SpellShowDetailsAdapter presenter;
    final int position;

    ItemClickListener(SpellShowDetailsAdapter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (presenter.itemClickListener != null && position < presenter.items.size()) {
            presenter.itemClickListener.onItemClick(v, position);
        }
    }
}
