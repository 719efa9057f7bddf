/*
 * A test view for the send-show screen that keeps the latest submit or upload reply in a volatile
 * field for a waiting test thread, and ignores messages and loading.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

/** The send-show screen's view for tests: keeps the last answer. */
public class SendShowProbe implements SendSpellShowView {
    public volatile Object answer;
    public void onSubmitSuccess(BaseModel m) { answer = m; }
    public void onUploadSuccess(UploadPictureDataModel m) { answer = m; }
    public void showMessage(String s) { }
    public void hideLoading() { }
}
