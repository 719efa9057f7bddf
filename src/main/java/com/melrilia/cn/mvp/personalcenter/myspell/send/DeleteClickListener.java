/*
 * Starts deleting one list entry by passing its groupNo and status "2" to the fragment's
 * searchGroups, which sends the delete request.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {

    final MySpellAdapter presenter;
    final MySpellModel model;

    DeleteClickListener(MySpellAdapter presenter, MySpellModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        presenter.fragment.searchGroups(model.groupNo, "2");
    }
}
