/*
 * One page of the transmit list as parsed from a response: paging numbers plus the rescue rows.
 * The activity reads pages and list.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueModel;

import java.util.List;

class LoveTransmitDataModel {
    public int total;
    public int pageNum;
    public int pages;
    public int pageSize;
    public List<WaterRescueModel> list;
}
