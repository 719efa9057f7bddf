/*
 * One group entry from the list request. Every field is a string, and groupNo identifies the entry
 * for the delete, exit, chat and evaluate actions.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

class MySpellModel {
    public String groupNo;
    public String groupShowId;
    public String merchantId;
    public String merchantName;
    public String groupStatus;
    public String orderStatus;
    public String lockStatus;
    public String isFree;
    public String isFirst;
    public String firstUserName;
    public String createTime;
    public String merchantPic;
    public String imGroupId;
    public String memberId;
}
