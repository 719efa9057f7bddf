/*
 * A response wrapper whose data field holds a spell-show details list.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import com.melrilia.cn.base.BaseModel;

public class SpellShowCommentDataModel extends BaseModel {
	public SpellShowDetailsListModel data;
}
