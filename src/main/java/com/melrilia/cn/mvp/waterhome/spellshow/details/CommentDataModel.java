/*
 * A response wrapper whose data field holds a single comment.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import com.melrilia.cn.base.BaseModel;

public class CommentDataModel extends BaseModel {
	public SpellShowCommentModel data;
}
