/*
 * Response wrapper whose data field carries the group-buy details.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details;

import com.melrilia.cn.base.BaseModel;

/**
 * 拼团详情数据
 */
public class AssembleDetailsDataModel extends BaseModel {
    public AssembleDetailsModel data;
}
