/*
 * Option-picker callback that turns the picked orderOptions text into canOrderIndex and shows the
 * text in mOrderTv.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class OrderPickListener  implements OnOptionsSelectListener {
    final SendSpellActivity activity;
    OrderPickListener(SendSpellActivity ac) {
        this.activity =ac;
    }
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        String orderCoffee = activity.orderOptions.get(options2);
        // 允许点菜 gives 1 and 不允许点菜 gives 0. Any other text leaves canOrderIndex unchanged but is
        // still displayed.
        if ("允许点菜".equals(orderCoffee)){
            activity.canOrderIndex = 1;
        }else if ("不允许点菜".equals(orderCoffee)){
            activity.canOrderIndex = 0;
        }
        activity.mOrderTv.setText(orderCoffee);
    }

}
