/*
 * Response wrapper for the header totals shown by showTopData.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import com.melrilia.cn.base.BaseModel;

public class LoveTransmitTopDataModel extends BaseModel {
    public LoveTransmitTopModel data;
}
