/*
 * The screen side of the posts list; showList receives each loaded page.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.mysended;

import com.melrilia.cn.base.BaseView;

public interface MySendedServiceView extends BaseView{
    void showList(MySendedServiceListModel listModel);
}
