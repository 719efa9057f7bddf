/*
 * Contract the activity implements so the callback can hand it the loaded list, while messages
 * come through BaseView.
 */
package com.melrilia.cn.mvp.waterhome.lovemoney;

import com.melrilia.cn.base.BaseView;

public interface LoveMoneyView extends BaseView {

    void onLoveMoneyListLoaded(LoveMoneyListModel list);

}
