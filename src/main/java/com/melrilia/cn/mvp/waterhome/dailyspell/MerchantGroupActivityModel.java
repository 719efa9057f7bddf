/*
 * Payload that feeds both the activity list and the looping dynamics strip.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import java.util.List;

class MerchantGroupActivityModel {


    public List<SpellActivityModel> activityList;

    public List<ActivityDynamicModel> dynamicList;
}
