/*
 * Handles the popup's confirm button: it opens SendRescueAndBlessActivity and finishes the
 * registration screen, so back navigation skips the form.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.initiate;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.waterlove.send.SendRescueAndBlessActivity;

class SendBlessClickListener implements View.OnClickListener {
    private final InitiateBlessActivity activity;
    private final PopupWindow window;

    SendBlessClickListener(InitiateBlessActivity activity, PopupWindow window) {
        this.activity=activity;
        this.window=window;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first keeps the popup from staying attached to a window that finish is about
        // to tear down.
        window.dismiss();
        //发祝福
        Intent intent = new Intent();
        intent.setClass(((BaseActivity) activity).context, SendRescueAndBlessActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
