/*
 * One feed entry: who acted (avatar, nickname, member id), in which group, a numeric bizType, and
 * two time strings.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

public class SpellDynamicModel {
    public String id;
    public String headerPic;
    public String nickName;
    public String memberId;
    public String groupNo;
    public int bizType;
    public String createTime;
    public String time;
}
