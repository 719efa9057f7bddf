/*
 * Refund page details kept as strings; the activity shows payAmount as the refund amount.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.applyrefund;

class ApplyRefundModel {
    public String originalOrderNo;
    public String merchantName;
    public String merchantPic;
    public String totalAmount;
    public String payAmount;
}
