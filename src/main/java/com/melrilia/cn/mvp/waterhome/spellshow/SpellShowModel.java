package com.melrilia.cn.mvp.waterhome.spellshow;

/**
 * One show entry, with all fields kept as strings. id is passed to the details screen.
 */
public class SpellShowModel {
    public String id;
    public String memberId;//用户ID
    public String nickname;//用户昵称
    public String headImg;//用户头像地址
    public String age;//用户年龄
    public String gender;//性别
    public String commentNum;//评论总数量
    public String describe;//介绍
    public String merchantName;//商家名称
    public String merchantId;//商家ID
    public String groupShowId;
    public String createTime;//创建时间
    public String browseNum;//浏览数量
    public String cover;//封面
    public String pics;//图片列表
    public String distance;//距离
}
