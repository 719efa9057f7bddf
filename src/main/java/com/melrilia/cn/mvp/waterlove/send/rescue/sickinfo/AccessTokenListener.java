/*
 * Receives the OCR service's token callback and sets the activity's ocrReady flag once
 * authorization succeeds, so later scans can check it.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

class AccessTokenListener implements OnResultListener<AccessToken> {
    final SickInfoActivity activity;

    AccessTokenListener(SickInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(AccessToken result) {
        result.getAccessToken();
        activity.ocrReady = true;
    }

    @Override
    public void onError(OCRError error) {
        // A failed token request only prints the error, and ocrReady keeps its previous value.
        error.printStackTrace();
    }
}
