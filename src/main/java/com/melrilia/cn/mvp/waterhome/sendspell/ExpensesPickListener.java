/*
 * Option-picker callback for dining expenses. It stores the picked position in costIndex and shows
 * the matching diningExpenseOptions text in mDiningExpensesTv.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class ExpensesPickListener implements OnOptionsSelectListener {
    final SendSpellActivity activity;
    ExpensesPickListener(SendSpellActivity ac) {
        this.activity =ac;
    }
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        activity.costIndex = options2;
        // costIndex keeps the raw list position, not the displayed text.
        activity.mDiningExpensesTv.setText(activity.diningExpenseOptions.get(options2));
    }
}
