/*
 * One page of spells; SpellFragment reads only pages, as its page limit, and list, which it
 * appends.
 */
package com.melrilia.cn.mvp.spell;

import com.melrilia.cn.mvp.waterhome.SpellModel;

import java.util.List;

public class LoveSpellListModel {

	public int pageNum;
	public int pageSize;
	public int pages;
	public int total;
	public List<SpellModel> list;

}
