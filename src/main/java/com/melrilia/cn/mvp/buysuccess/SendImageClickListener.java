/*
 * Closes the popup, makes sure a QR bitmap exists, and sends it as an image message to a chat if
 * WeChat is installed.
 */
package com.melrilia.cn.mvp.buysuccess;

import android.graphics.BitmapFactory;
import android.view.View;

import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends the QR picture to a WeChat friend.
 */
class SendImageClickListener implements View.OnClickListener {
    final BuySuccessActivity activity;

    SendImageClickListener(BuySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
        // The bundled QR picture is only a fallback, and it is stored on the activity so later
        // clicks reuse it.
        if (activity.qrBitmap == null) {
            activity.qrBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.qr_code);
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConstants.WX_APP_ID);
        // Without WeChat installed, a toast asks the user to install it and nothing is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(activity, "请先安装微信");
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "img" plus the current milliseconds, so each request gets its own
        // id.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = new WXMediaMessage(new WXImageObject(activity.qrBitmap));
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
