/*
 * Holds one reply. Replies nest through subReplyList, which holds further CommentModel items, so
 * they can form a tree of any depth.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import com.melrilia.cn.mvp.waterlove.rescue.details.MemberInfo;

import java.util.List;

public class CommentModel {

    public String content;
    public String id;
    public int posterType;
    public boolean isleaf;
    public int personal;
    public boolean open;
    public String nickname;
    public String mobile;
    public String posterId;
    public MemberInfo member;
    public List<CommentModel> subReplyList;


}
