/*
 * One bless record: who sent it, the money and candle count shown with it, its text, its time and
 * the replies listed under it.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import com.melrilia.cn.mvp.waterlove.rescue.ReplyModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.MemberInfo;

import java.util.List;

public class BlessRecordModel {

    public MemberInfo member;
    public String money;
    public String id;
    public int candle;
    public String info;
    public String time;
    public List<ReplyModel> prayReply;
}
