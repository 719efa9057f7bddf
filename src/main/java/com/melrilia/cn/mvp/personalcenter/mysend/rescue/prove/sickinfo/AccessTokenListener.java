package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

/**
 * Marks the OCR ready once the SDK hands out an access token; an error is only printed, and the
 * fields are then typed by hand.
 */
class AccessTokenListener implements OnResultListener<AccessToken> {
    final ProveSickInfoActivity activity;

    AccessTokenListener(ProveSickInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(AccessToken result) {
        activity.tokenReady = true;
    }

    @Override
    public void onError(OCRError error) {
        error.printStackTrace();
    }
}
