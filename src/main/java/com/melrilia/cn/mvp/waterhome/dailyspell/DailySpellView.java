/*
 * Contract the presenter's callbacks use to display the daily group-order data and the merchant
 * group activities.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import com.melrilia.cn.base.BaseView;

interface DailySpellView extends BaseView {
    void showDailySpell(DailyTodaySpellDataModel dailyTodaySpellDataModel);

    void showMerchantGroup(MerchantGroupActivityDataModel merchantGroupActivityDataModel);
}
