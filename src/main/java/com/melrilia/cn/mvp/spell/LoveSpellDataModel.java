/*
 * Response wrapper whose data field holds one page of spell entries.
 */
package com.melrilia.cn.mvp.spell;

import com.melrilia.cn.base.BaseModel;

public class LoveSpellDataModel extends BaseModel{

	public LoveSpellListModel  data;
}
