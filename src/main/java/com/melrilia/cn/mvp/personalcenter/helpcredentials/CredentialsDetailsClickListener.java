/*
 * Opens the details screen when a row's look button is tapped. It passes that row's userPlanId as
 * the "id" extra and starts the activity from the adapter's context.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.helpcredentials.details.CredentialsDetailsActivity;

class CredentialsDetailsClickListener implements android.view.View.OnClickListener {
    final HelpCredentialsAdapter adapter;
    final HelpCredentialsModel model;

    CredentialsDetailsClickListener(HelpCredentialsAdapter helpcredentialsadapter, HelpCredentialsModel helpcredentialsmodel) {
        super();
        adapter = helpcredentialsadapter;
        model = helpcredentialsmodel;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, CredentialsDetailsActivity.class);
        // The model is the one captured when the row was last bound, so the id always matches the
        // row whose listener was replaced at that bind.
        intent.putExtra("id", model.userPlanId);
        adapter.context.startActivity(intent);
    }
}
