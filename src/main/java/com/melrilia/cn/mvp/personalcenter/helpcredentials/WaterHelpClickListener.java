/*
 * Opens the help screen from a row's help button, using the adapter's context. No row data is
 * passed, so every row opens the same screen.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import android.content.Intent;
import android.view.View;

class WaterHelpClickListener implements android.view.View.OnClickListener {
    final HelpCredentialsAdapter adapter;

    WaterHelpClickListener(HelpCredentialsAdapter helpcredentialsadapter) {
        super();
        adapter = helpcredentialsadapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, WaterHelpActivity.class);
        adapter.context.startActivity(intent);
    }
}
