package com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin;

import android.view.View;
import android.widget.PopupWindow;

/**
 * "确定" on the jump popup: closes it, prepares the progress dialog and asks for the newest
 * version, whose download showVersion then starts.
 */
class JumpConfirmListener implements View.OnClickListener {
    final LevelExplainActivity activity;

    final PopupWindow window;

    JumpConfirmListener(LevelExplainActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
        activity.showProgressDialog();
        activity.presenter.loadVersion();
    }
}
