/*
 * Option-picker callback that takes the picked consumptionOptions entry, stores its leading part
 * in avgCost and shows the whole entry in mConsumptionTv.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class ConsumptionPickListener implements OnOptionsSelectListener {
    final SendSpellActivity activity;
    ConsumptionPickListener(SendSpellActivity ac) {
        this.activity =ac;
    }
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        String cost = activity.consumptionOptions.get(options2);
        // avgCost keeps only the text before the first '/'. For example, "80/x" gives "80", and an
        // entry with no '/' is kept whole.
        activity.avgCost = cost.split("/")[0];
        activity.mConsumptionTv.setText(cost);
    }
}
