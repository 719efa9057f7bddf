/*
 * One post row. The list screen reads id, isTop, validReplyNum, title, time and pics, and an isTop
 * value of 1 marks a pinned post.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice;

import com.melrilia.cn.mvp.waterlove.rescue.details.MemberInfo;

import java.util.List;

public class OnlineServiceModel {

    public String id;
    public int isTop;   //1为置顶，0为不置顶
    public String validReplyNum; //有效回复数
    public String thumbNum;     //点赞
    public MemberInfo member;   //发布者信息
    public String title;
    public int posterType;
    public String time;
    public List<String> pics;
}
