package com.melrilia.cn.utils.share;

import com.melrilia.cn.base.BaseActivity;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.Tencent;

/**
 * Sends a share to one of the four targets of the popups: 5 WeChat friends, 6 WeChat Moments,
 * 7 QQ, 8 Weibo. The QQ and Weibo handles are made on first use; their answers come back through
 * the activity's onActivityResult (handleQqResult, handleWeiboResult).
 */
class ShareTargets {

    static void share(BaseActivity activity, int type, String shareUrl, String title, String description, String imageUrl) {
        ShareHelper.currentActivity = activity;
        switch (type) {
            case 5:
                ShareHelper.scene = SendMessageToWX.Req.WXSceneSession;
                ShareHelper.shareWeixin(activity, shareUrl, title, description, imageUrl);
                break;
            case 6:
                ShareHelper.scene = SendMessageToWX.Req.WXSceneTimeline;
                ShareHelper.shareWeixin(activity, shareUrl, title, description, imageUrl);
                break;
            case 7:
                if (ShareHelper.qqShareApi == null) {
                    ShareHelper.qqShareApi = Tencent.createInstance("YOUR_QQ_APP_ID", activity.getApplicationContext());
                }
                ShareHelper.shareQq(activity, shareUrl, title, description, imageUrl);
                break;
            case 8:
                ShareHelper.weiboShareHandler = new WbShareHandler(activity);
                ShareHelper.weiboShareHandler.registerApp();
                WeiboMultiMessage message = new WeiboMultiMessage();
                message.textObject = ShareHelper.createTextObject(title, shareUrl);
                message.imageObject = ShareHelper.createImageObject(activity, imageUrl);
                ShareHelper.weiboShareHandler.shareMessage(message, false);
                break;
            default:
                break;
        }
    }
}
