/*
 * Response wrapper that carries one RedPacketModel in data.
 */
package com.melrilia.cn.mvp.main.service;

import com.melrilia.cn.base.BaseModel;

public class RedPacketDataModel extends BaseModel
{

    public RedPacketModel data;

    public RedPacketDataModel()
    {
    }
}
