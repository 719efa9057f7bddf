/*
 * Plain data holder for one bless detail: title pieces, member and replies, money, counts, days
 * and pictures, held in public fields that are set directly, with no behavior of its own.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import com.melrilia.cn.mvp.waterlove.rescue.ReplyModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.MemberInfo;

import java.util.List;

public class BlessDetailsModel {

    public int type;
    public String isAuth;
    //标题
    public String title;
    public String titleFront;
    public String titleBehind;
    public int edit;
    public int can_edit_title;
    //祝福
    public List<ReplyModel> replies;
    public MemberInfo member;
    public String addTime;
    public String totalMoney;
    public String description;
    public String id;
    public String volunteerId;
    public String volunteerHeaderPic;
    //被帮助人姓名
    public String aidedName;
    //祈福个数
    public int prayCount;

    public int days;

    public int itemType;

    public List<String> seriousillnessPic;

}
