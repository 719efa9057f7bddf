/*
 * Wraps one page response; the activity treats a null data field as an empty page.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice;

import com.melrilia.cn.base.BaseModel;

public class OnlineServiceListModel extends BaseModel {

    public OnlineServiceDataModel data;

}
