/*
 * Callbacks the presenter's result handlers use to report a finished post and each finished
 * picture upload.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

interface SendSpellShowView extends BaseView {

    void onSubmitSuccess(BaseModel model);

    void onUploadSuccess(UploadPictureDataModel model);
}
