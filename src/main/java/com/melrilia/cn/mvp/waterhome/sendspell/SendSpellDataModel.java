/*
 * Response wrapper whose data field carries a SendSpellModel, on top of BaseModel.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import com.melrilia.cn.base.BaseModel;

public class SendSpellDataModel extends BaseModel {
    public SendSpellModel data;
}
