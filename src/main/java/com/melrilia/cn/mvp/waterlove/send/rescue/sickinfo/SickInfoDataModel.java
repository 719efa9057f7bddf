/*
 * Response wrapper whose data field carries the patient record as a SickInfoModel.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import com.melrilia.cn.base.BaseModel;

public class SickInfoDataModel extends BaseModel {
  public SickInfoModel data;
}
