/*
 * Fills the bank name and card number fields from a bank card OCR result, but only when the
 * activity's ocrType shows that a bank card scan was started.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardResult;

class BankCardResultListener implements OnResultListener<BankCardResult> {
    final SickInfoActivity activity;

    BankCardResultListener(SickInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BankCardResult result) {
        if (activity.ocrType == 3) {
            activity.mBankNameTv.setText(result.getBankName());
            // The field is read back from the view after setText, so the stored value matches what
            // is displayed.
            activity.bankName = activity.mBankNameTv.getText().toString();
            // Spaces are stripped so the number is stored in one run, e.g. "1234 5678" becomes
            // "12345678".
            activity.mCardNumEt.setText(result.getBankCardNumber().replace(" ", ""));
            activity.cardNo = activity.mCardNumEt.getText().toString();
        }
    }

    @Override
    public void onError(OCRError error) {

    }
}
