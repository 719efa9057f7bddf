/*
 * Message content fields: bizType selects the list summary text, bizNickName and remainHour are
 * inserted into it, and merchantId and status are passed to the group chat screen.
 */
package com.melrilia.cn.mvp.message;

public class MessageModel {
    public String id;
    public String bizNickName;
    public String memberId;
    public String msgId;
    public String title;
    public String content;
    public String orderNo;  //关联的订单号
    public String orderType;
    public String createTime;
    public String updateTime;
    public int bizType;
    public String remainHour;
    public String status;

    public String groupNo;
    public String groupShowPic;
    public String groupShowId;
    public String merchantId;
    public String merchantPic;
    public String merchantName;
    public String bizMemberId;
}
