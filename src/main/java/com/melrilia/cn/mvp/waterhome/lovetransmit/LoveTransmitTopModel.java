/*
 * Header totals kept as strings and joined into the header texts exactly as received.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

class LoveTransmitTopModel {
    public String friendNum;
    public String shareRecord;
    public String totalAmount;
}
