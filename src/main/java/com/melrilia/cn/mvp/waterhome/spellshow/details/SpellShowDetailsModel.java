/*
 * Details of one post as shown in the activity header: the author, the text, comma-separated pics,
 * counts kept as strings, the merchant card, and price tiers by group size in groupList. thumbNum
 * is parsed as an integer when a like succeeds.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import com.melrilia.cn.mvp.waterhome.newshop.ActivityModel;

import java.util.List;

public class SpellShowDetailsModel {
    public String area;
    public String avgCost;
    public String browseNum;
    public String categoryName;
    public String city;
    public String cover;
    public String createTime;
    public String describe;
    public String distance;
    public String donateMoneySum;
    public String gender;
    public List<ActivityModel> groupList;
    public String groupShowId;
    public String headerPic;
    public String memberId;
    public String merchantId;
    public String merchantName;
    public String nickname;
    public String pics;
    public String region;
    public String score;
    public String thumbNum;
}
