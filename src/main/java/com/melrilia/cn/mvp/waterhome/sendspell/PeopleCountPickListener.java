/*
 * Option-picker callback that sets the joinNum count from the picked position and shows the
 * matching joinNumOptions text.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class PeopleCountPickListener implements OnOptionsSelectListener {
    final SendSpellActivity activity;
    PeopleCountPickListener(SendSpellActivity ac) {
        this.activity =ac;
    }
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        activity.joinNum = options2+ 2;
        activity.mNumberTv.setText(activity.joinNumOptions.get(options2));
    }

}
