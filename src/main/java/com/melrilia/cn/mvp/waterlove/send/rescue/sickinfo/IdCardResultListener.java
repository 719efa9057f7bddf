/*
 * Fills identity fields from an id card OCR result. The activity's ocrType decides whether the
 * patient's or the payee's name and id number are written.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;

class IdCardResultListener implements OnResultListener<IDCardResult> {
    final SickInfoActivity activity;

    IdCardResultListener(SickInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(IDCardResult result) {
        // A null result is ignored.
        if (result != null) {
            // Type 1 fills the patient fields. Each stored field is read back from its view after
            // setText, so the value matches the display.
            if (activity.ocrType == 1) {
                activity.mNameEt.setText(result.getName().toString());
                activity.name = activity.mNameEt.getText().toString();
                activity.mIdCardEt.setText(result.getIdNumber().toString());
                activity.idCardNo = activity.mIdCardEt.getText().toString();
                // canSubmit is flipped to false here. So only the first patient scan made while it
                // is true also copies the name and id into the payee fields, and later patient
                // scans leave the payee alone.
                if (activity.canSubmit) {
                    activity.canSubmit = !activity.canSubmit;
                    activity.mPayeeNameEt.setText(result.getName().toString());
                    activity.payeeName = activity.mPayeeNameEt.getText().toString();
                    activity.mPayeeIdCardEt.setText(result.getIdNumber().toString());
                    activity.payeeIdCard = activity.mPayeeIdCardEt.getText().toString();
                }
            } else if (activity.ocrType == 2) {
                activity.mPayeeNameEt.setText(result.getName().toString());
                activity.payeeName = activity.mPayeeNameEt.getText().toString();
                activity.mPayeeIdCardEt.setText(result.getIdNumber().toString());
                activity.payeeIdCard = activity.mPayeeIdCardEt.getText().toString();
            }
        }
    }

    /**
     * A failed recognition leaves all fields as they were.
     */
    @Override
    public void onError(OCRError error) {

    }

}
