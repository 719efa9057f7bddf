/*
 * Payload that showDailySpell unpacks into the header, the group order list and the spell feed.
 * Either list may be null or empty, and both cases are checked.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import com.melrilia.cn.mvp.personalcenter.myorder.details.GroupOrderInfoModel;
import com.melrilia.cn.mvp.waterhome.newshop.MerchantModel;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDynamicModel;

import java.util.List;

class DailyTodaySpellModel {

    public MerchantModel merchantInfo;

    public List<GroupOrderInfoModel> groupOrderList;

    public List<SpellDynamicModel> logInfo;

}
