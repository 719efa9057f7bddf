/*
 * On click, opens PerfectInfoActivity with the send-spell activity as the Intent's context, then
 * dismisses the PopupWindow the listener was built with.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.mvp.login.perfectinfo.PerfectInfoActivity;

class PerfectInfoListener implements View.OnClickListener {
    final SendSpellActivity activity;
    final PopupWindow popupWindow;
    PerfectInfoListener(SendSpellActivity ac, PopupWindow pw) {
        this.activity =ac;
        popupWindow = pw;
    }
    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent(activity, PerfectInfoActivity.class);
        activity.startActivity(intent1);
        // The dismiss comes after startActivity, so the popup closes while the new screen is being
        // launched.
        popupWindow.dismiss();
    }
}
