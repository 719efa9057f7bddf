/*
 * Holds the fields of one comment, each kept as a string, together with the comment's list of
 * replies.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import java.util.List;

class SpellShowCommentModel {

	public String bizId;
	public String bizType;
	public List<SpellShowReplyCommentModel> commentReplyList;
	public String content;
	public String createTime;
	public String headerPic;
	public String id;
	public String memberId;
	public String nickname;
	public String pics;
	public String thumbNum;
	public String timeSeg;
}
