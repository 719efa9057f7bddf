/*
 * Wraps one page of posts, held in data, as returned by the list request.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.mysended;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

public class MySendedServiceListModel extends BaseModel {

    public List<MySendedServiceModel> data;
}
