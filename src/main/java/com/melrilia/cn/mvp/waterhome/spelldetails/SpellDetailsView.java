/*
 * Callbacks the spell-details screen implements to receive each request's result; showMessage,
 * used for failures, comes from BaseView.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

public interface SpellDetailsView extends BaseView {

    void showSpellDetails(SpellDetailsDataModel spellDetailsDataModel);
    void showDynamicList(SpellDynamicDataModel spellDetailsDataModel);
    void showFriendList(SpellFriendDataModel spellFriendDataModel);

    void showJoinResult(JoinSpellDataModel model);
    void showQuitResult(BaseModel baseModel);
}
