/*
 * On click, sets the activity's rulesAgreed flag to true, shows the shape_rules drawable in
 * mRulesIv, and then dismisses the PopupWindow it was built with.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.R;

class AgreeRulesListener implements View.OnClickListener {
    final SendSpellActivity activity;
    final PopupWindow popupWindow;
    AgreeRulesListener(SendSpellActivity ac, PopupWindow pw) {
        this.activity =ac;
        popupWindow = pw;
    }
    @Override
    public void onClick(View v) {
        activity.rulesAgreed = true;
        // The flag was set to true just above, so only the first branch runs here.
        if (activity.rulesAgreed) {
            activity.mRulesIv.setImageResource(R.drawable.shape_rules);
        } else {
            activity.mRulesIv.setImageResource(R.drawable.shape_rules_gray);
        }
        popupWindow.dismiss();
    }
}
