/*
 * Response of the post request; data becomes the details screen's id extra.
 */
package com.melrilia.cn.mvp.waterlove.send.bless;

import com.melrilia.cn.base.BaseModel;

public class SendBlessModel extends BaseModel {
    public int data;
}
