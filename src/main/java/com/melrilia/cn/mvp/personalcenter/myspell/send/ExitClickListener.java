/*
 * Opens ExitSpellActivity for one list entry from the adapter's context, passing the entry's
 * groupNo as the "id" extra.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.waterhome.spelldetails.exit.ExitSpellActivity;

class ExitClickListener implements View.OnClickListener {

    final MySpellAdapter presenter;
    final MySpellModel model;

    ExitClickListener(MySpellAdapter presenter, MySpellModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(presenter.context, ExitSpellActivity.class);
        // The key is "id", so the group number arrives under that name rather than "groupNo".
        intent.putExtra("id", model.groupNo);
        presenter.context.startActivity(intent);
    }
}
