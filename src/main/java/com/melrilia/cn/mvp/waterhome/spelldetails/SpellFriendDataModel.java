/*
 * Response wrapper whose data field holds a group's participant list and totals.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import com.melrilia.cn.base.BaseModel;

public class SpellFriendDataModel extends BaseModel{
    public SpellFriendListModel data;
}
