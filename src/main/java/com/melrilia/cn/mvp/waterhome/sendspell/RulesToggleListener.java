/*
 * Flips the activity's rulesAgreed flag on each click and updates mRulesIv to match. True shows
 * shape_rules_gray and false shows shape_rules.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import android.view.View;

import com.melrilia.cn.R;

class RulesToggleListener implements View.OnClickListener {
    final SendSpellActivity activity;
    RulesToggleListener(SendSpellActivity ac) {
        this.activity =ac;
    }
    @Override
    public void onClick(View v) {
        // The flag lives on the activity, so this listener and the popup agree and disagree
        // listeners all read and write the same value.
        activity.rulesAgreed = !activity.rulesAgreed;
        if (activity.rulesAgreed) {
            activity.mRulesIv.setImageResource(R.drawable.shape_rules_gray);
        } else {
            activity.mRulesIv.setImageResource(R.drawable.shape_rules);
        }
    }
}
