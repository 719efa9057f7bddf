/*
 * One reply under a comment; when the activity appends a reply locally, it fills only headerPic,
 * nickname and content.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

class SpellShowReplyCommentModel {
    public String commentId;
    public String content;
    public String createTime;
    public String fromMemberId;
    public String headerPic;
    public String id;
    public String nickname;
    public String replyId;
    public String replyType;
    public String toMemberId;
    public String toMemberNickname;
}
