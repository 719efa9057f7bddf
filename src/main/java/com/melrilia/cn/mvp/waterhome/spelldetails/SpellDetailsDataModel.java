/*
 * Response wrapper whose data field carries one group's details. Any shared response fields come
 * from BaseModel.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import com.melrilia.cn.base.BaseModel;

public class SpellDetailsDataModel extends BaseModel{
    public SpellDetailsModel data;
}
