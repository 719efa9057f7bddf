/*
 * Fills the bank-card part of ProveSickInfoActivity from a bank-card OCR result, only when the
 * activity's ocrType is 3. It reads each value back from its widget into the matching field;
 * errors are ignored.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardResult;

class BankCardOcrListener implements OnResultListener<BankCardResult> {
	final ProveSickInfoActivity activity;

	BankCardOcrListener(ProveSickInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(BankCardResult result) {
		if (activity.ocrType == 3) {
			activity.mBankNameTv.setText(result.getBankName());
			activity.bankName = activity.mBankNameTv.getText().toString();
			// Spaces are removed from the recognized number, e.g. "1234 5678" becomes "12345678".
			activity.mCardNumEt.setText(result.getBankCardNumber().replace(" ", ""));
			activity.cardNo = activity.mCardNumEt.getText().toString();
		}
	}

	@Override
	public void onError(OCRError ocrError) {
	}
}
