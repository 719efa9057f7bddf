/*
 * One dynamic entry, made of the poster's identity, a time and text, a list of picture strings and
 * the ReplyModel replies to it.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.mvp.waterlove.rescue.ReplyModel;

import java.util.List;

public class DynamicModel {

    public String mobile;
    public String headerPic;
    public String nickName;
    public String addTime;
    public String info;
    public String dynamicId;
    public List<ReplyModel> dynamicReply;
    public List<String> dynamicPics;
}
