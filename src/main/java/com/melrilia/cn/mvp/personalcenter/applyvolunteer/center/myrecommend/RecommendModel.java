/*
 * Data for one recommended item as returned by the server. The list screen uses itemType to choose
 * the detail screen, isEditMobile and member.mobile for the phone actions, and id as the request
 * key.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import com.melrilia.cn.mvp.waterlove.rescue.details.MemberInfo;

import java.util.List;

public class RecommendModel {

    public String id;

    public String nickName;

    public String mobile;

    public String time;

    public String title;

    public int certifierCount;

    public String isClear;

    public MemberInfo member;

    public String headerPic;

    public List<String> pics;

    public String recommendOrg;

    public int isAuth;

    public String totalAmount;

    public String totalMoney;

    public int precent;

    public int isStop;

    public int isEditMobile;

    public int itemType;

    public String totalNum;

}
