/*
 * Handles the popup's confirm button: it dismisses the window, opens MainActivity with a
 * "position" extra of 1, then finishes AccidentNoticeActivity so Back does not return to it.
 */
package com.melrilia.cn.mvp.waterlove.help.accident.notice;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.mvp.main.MainActivity;

class ConfirmClickListener  implements View.OnClickListener{
    final AccidentNoticeActivity activity;
    final PopupWindow window;

    ConfirmClickListener(AccidentNoticeActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before the activity finishes, so it is not left attached to a
        // closing window.
        window.dismiss();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("position", 1);
        activity.startActivity(intent);
        activity.finish();
    }
}
