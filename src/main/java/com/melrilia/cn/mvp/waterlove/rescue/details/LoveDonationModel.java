/*
 * One donation record, holding the donor's identity, merchant and company, amounts and flags
 * stored as strings, a message, and its ReplyModel replies.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.mvp.waterlove.rescue.ReplyModel;

import java.util.List;

public class LoveDonationModel {

    /**
     * This flag and the others here, such as isOwner, are strings, so they must be compared as
     * text, the way the listeners here compare flags with "1".
     */
    public String isAnonymous;
    public String memberId;
    public String loveValue;
    public String flag;
    public String merchantName;
    public String projectId;
    public String company;
    public String id;
    public String merchantId;
    public String mobile;
    public String headerPic;
    public String addTime;
    public String candle;
    public String info;
    public String nickname;
    public String isOwner;
    public String money;
    public List<ReplyModel> fundraisingReply;
}
