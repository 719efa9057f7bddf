/*
 * Receives results from the WeChat SDK and then closes. onCreate and onNewIntent hand the intent
 * to the SDK, which calls back onReq or onResp; onResp clears the static flags so the next result
 * starts fresh.
 */
package com.melrilia.cn.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melrilia.cn.common.AppConstants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's answer to a login (loginFlag 1) or a share (actionType 2). A granted login leaves its
 * code in AppConstants.authCode, which the login screen reads when it resumes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static int loginFlag;
    public static int actionType;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConstants.orderLoginAppId, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest result when the running activity is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && loginFlag == 1) {
            loginFlag = 0;
            // Only a SendAuth response while loginFlag is 1 writes the code, and any error code
            // writes an empty string; the flag is cleared first, so a later response does not
            // write again.
            AppConstants.authCode = resp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) resp).code : "";
        }
        // actionType is cleared on every response, whether it was a login or a share.
        actionType = 0;
        finish();
    }
}
