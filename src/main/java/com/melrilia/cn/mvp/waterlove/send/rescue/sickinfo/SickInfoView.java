/*
 * Success hooks that this package's callbacks call, one per request kind, so the screen knows
 * whether a submit, an update or which kind of picture upload finished.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;
import com.melrilia.cn.mvp.waterlove.send.rescue.SendRescueModel;

public interface SickInfoView extends BaseView {
  void onSickInfoSubmitted(SendRescueModel dataModel);
  void onIndexedPictureUploaded(UploadPictureDataModel dataModel);
  void onSupplementPictureUploaded(UploadPictureDataModel dataModel);
  void onSickInfoUpdated(SendRescueModel dataModel);
  void onPictureUploaded(UploadPictureDataModel dataModel);
}
