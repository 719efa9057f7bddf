package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.mvp.login.perfectinfo.PerfectInfoActivity;

class PerfectInfoPopupClickListener implements View.OnClickListener {
    final SpellDetailsActivity activity;
    final PopupWindow popupWindow;

    PerfectInfoPopupClickListener(SpellDetailsActivity activity, PopupWindow popupWindow){
        this.activity=activity;
        this.popupWindow=popupWindow;
    }

    @Override
    public void onClick(View v){
        // Opens PerfectInfoActivity from this activity (an application context would need a new task), then
        // closes the popup.
        Intent intent = new Intent(activity, PerfectInfoActivity.class);
        activity.startActivity(intent);

        this.popupWindow.dismiss();
    }
}
