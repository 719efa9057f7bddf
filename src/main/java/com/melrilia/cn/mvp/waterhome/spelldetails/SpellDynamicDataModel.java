/*
 * Response wrapper whose data field holds the list of activity feed entries. It may be null or
 * empty.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

public class SpellDynamicDataModel extends BaseModel{
    public List<SpellDynamicModel> data;
}
