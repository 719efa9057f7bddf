/*
 * Response model for the updateRescueInfo request, carrying a single integer in data, which
 * onRescueSent receives.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import com.melrilia.cn.base.BaseModel;

public class SendRescueModel extends BaseModel {

    public int data;

}
