/*
 * Response wrapper for one page of the transmit list, read by showTransmitList.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import com.melrilia.cn.base.BaseModel;

public class LoveTransmitListModel extends BaseModel {
    public LoveTransmitDataModel data;
}
