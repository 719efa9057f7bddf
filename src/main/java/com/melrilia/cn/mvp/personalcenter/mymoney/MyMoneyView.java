/*
 * Callbacks that the presenter's result handlers use to deliver the loaded list and a successful
 * withdrawal.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

public interface MyMoneyView extends BaseView {
    void onMyMoneyLoaded(MyMoneyListModel listModel);

    void onWithdrawSuccess(BaseModel baseModel);
}
