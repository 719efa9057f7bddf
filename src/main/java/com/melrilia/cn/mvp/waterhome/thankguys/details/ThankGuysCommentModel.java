/*
 * Holds one top-level comment with likeNum and validReplyNum counts. Its replies are CommentModel
 * items in subReplyList.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import com.melrilia.cn.mvp.waterlove.rescue.details.MemberInfo;

import java.util.List;

public class ThankGuysCommentModel {

    public int personal;
    public String postUid;
    public String time;
    public String content;
    public int validReplyNum;
    public String id;
    public int posterType;
    public MemberInfo member;
    public int likeNum;
    public List<CommentModel> subReplyList;

}
