/*
 * Item-click callback that the activity installs on the adapter. PositionClickListener calls it
 * with the tapped row view and that row's adapter position.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import android.view.View;

class CredentialsItemClickListener implements HelpCredentialsAdapter.OnItemClickListener {
    final HelpCredentialsActivity activity;

    CredentialsItemClickListener(HelpCredentialsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int i) {

    }
}
