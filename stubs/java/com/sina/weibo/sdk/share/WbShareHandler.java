// Stand-in for the Weibo SDK's WbShareHandler (share): there is no Weibo here. shareMessage opens
// WbShareTransActivity for a result, which closes at once; the activity's onActivityResult then
// hands it to doResultIntent, which answers onWbShareFail.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return true;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        activity.startActivityForResult(new Intent(activity, WbShareTransActivity.class), 765);
    }

    public void doResultIntent(Intent data, WbShareCallback callback) {
        if (callback != null) {
            callback.onWbShareFail();
        }
    }
}
