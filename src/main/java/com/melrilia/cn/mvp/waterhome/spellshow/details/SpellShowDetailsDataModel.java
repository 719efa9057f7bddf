/*
 * Response wrapper whose data field holds one post's details.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import com.melrilia.cn.base.BaseModel;

public class SpellShowDetailsDataModel extends BaseModel{

    public SpellShowDetailsModel data;

}
