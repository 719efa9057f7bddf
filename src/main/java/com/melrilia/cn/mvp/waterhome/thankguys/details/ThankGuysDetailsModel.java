package com.melrilia.cn.mvp.waterhome.thankguys.details;

import com.melrilia.cn.mvp.waterlove.rescue.details.MemberInfo;

import java.util.List;

public class ThankGuysDetailsModel {
    public String id;//感谢奖ID
    public int seriousillnessId;//罹患事迹ID
    public int type;
    /**
     * Only 10 enables comments. 0 and 20 show review text and the update button.
     */
    public int status;//审核状态 10：审核通过 20：审核不通过 0:待审核
    public String title;//标题
    public String content;//感谢奖帖子内容
    public List<String> pics;//照片
    public int thumbNum;//点赞数
    public String createdTime;
    /**
     * Value 2 shows the project status link in the header.
     */
    public int posterSeriousillnessStatus;
    /**
     * 0 replaces the poster's name and avatar with fixed ones.
     */
    public int posterType;//1 实名，0 匿名
    public int postUid;//用户id

    public MemberInfo member;//个人信息
    public ThankGuysDetailsObject seriousillness;//罹患事迹
}
