/*
 * Response shape for joining a group order: BaseModel's fields plus an IMModel under data.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.login.IMModel;

public class JoinSpellDataModel extends BaseModel {
    public IMModel data;
}
