/*
 * Plain public-field holder for one group's details: merchant info plus status flags, counts,
 * times, slogan and the chat group id. Apart from merchantInfo, all values are strings, so callers
 * compare and parse them as text.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import com.melrilia.cn.mvp.waterhome.newshop.MerchantModel;

class SpellDetailsModel{
    public MerchantModel merchantInfo;
    public String orderStatus;
    public String isJoin;
    public String groupStatus;
    public String isShopping;
    public String isFirst;
    public String firstOrderStatus;
    public String isFree;
    public String joinGender;
    public String groupType;
    public String firstUserName;
    public String slogan;
    public String avgCost;
    public String joinNum;
    public String arrivalTime;
    public String endTime;
    public String imGroupId;
}
