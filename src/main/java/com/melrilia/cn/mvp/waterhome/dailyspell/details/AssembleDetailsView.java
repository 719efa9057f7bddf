/*
 * Contract through which the presenter's callbacks pass the details and tips responses to the
 * screen.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details;

import com.melrilia.cn.base.BaseView;

interface AssembleDetailsView extends BaseView {

    void showDetails(AssembleDetailsDataModel entity);

    void showTips(AssembleTipsDataModel entity);
}
