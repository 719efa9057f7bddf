/*
 * One row of the message list: group and chat ids, display texts, unread count, order type and the
 * latest message content.
 */
package com.melrilia.cn.mvp.message;

class MessageListModel {
    public String title;
    public String groupNo;
    public String imGroupId;
    public String time;
    public MessageModel content;
    public int msgNum;
    public String merchantName;
    public int orderType;
}
