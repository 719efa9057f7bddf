/*
 * Forwards a row click to the adapter's item listener, using the position captured when this
 * listener was made.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final MySpellAdapter presenter;
    final int position;

    ItemClickListener(MySpellAdapter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The call is skipped if no listener is set or the captured position is past the list, for
        // example position 5 with 3 items.
        if (presenter.itemClickListener != null
                && position < presenter.items.size()) {
            presenter.itemClickListener.onItemClick(view, position);
        }
    }
}
