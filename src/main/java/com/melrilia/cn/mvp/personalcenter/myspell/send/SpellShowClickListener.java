/*
 * Handles a tap on a row's show area: it opens SpellShowDetailsActivity by groupShowId when one
 * exists, or otherwise passes the position to the adapter's child-click listener.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.melrilia.cn.mvp.waterhome.spellshow.details.SpellShowDetailsActivity;

class SpellShowClickListener implements View.OnClickListener {

    final MySpellAdapter presenter;
    final MySpellModel model;
    final int position;

    SpellShowClickListener(MySpellAdapter presenter, MySpellModel model, int position) {
        this.presenter = presenter;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null or empty groupShowId counts as missing, because of TextUtils.isEmpty.
        if (!TextUtils.isEmpty(model.groupShowId)) {
            Intent intent = new Intent();
            intent.setClass(presenter.context, SpellShowDetailsActivity.class);
            intent.putExtra("id", model.groupShowId);
            presenter.context.startActivity(intent);
        } else if (presenter.childClickListener != null) {
            presenter.childClickListener.onItemChildClick(view, position);
        }
    }
}
