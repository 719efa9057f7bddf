/*
 * Copies an ID-card OCR result into one of two form sections of ProveSickInfoActivity, chosen by
 * its ocrType. Type 1 fills the aided person's name and ID number; type 2 fills the payee's. Any
 * other type, a null result or an error leaves the form unchanged.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;

class IdCardOcrListener implements OnResultListener<IDCardResult> {
	final ProveSickInfoActivity activity;

	IdCardOcrListener(ProveSickInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(IDCardResult result) {
		// A null result is dropped before ocrType is read, so nothing is touched.
		if (result == null) return;
		if (activity.ocrType == 1) {
			activity.mNameEt.setText(result.getName().toString());
			// Each field is read back from its EditText after setText, so it holds exactly what
			// the widget now shows.
			activity.aidedName = activity.mNameEt.getText().toString();
			activity.mIdCardEt.setText(result.getIdNumber().toString());
			activity.idNumber = activity.mIdCardEt.getText().toString();
		} else if (activity.ocrType == 2) {
			activity.mPayeeNameEt.setText(result.getName().toString());
			activity.cardName = activity.mPayeeNameEt.getText().toString();
			activity.mPayeeIdCardEt.setText(result.getIdNumber().toString());
			activity.payeeIdNumber = activity.mPayeeIdCardEt.getText().toString();
		}
	}

	@Override
	public void onError(OCRError ocrError) {
	}
}
