// Stand-in for the Yuntongxun IM SDK (com.yuntongxun.ecsdk): a small working replacement that talks
// to the backend stand-in's /stub/im/* endpoints (host from assets/config.properties).
// The notify path: ECDevice sends a broadcast with action ACTION_RECEIVE to the app's own
// package (declare the app's subclass in the manifest with that action); this receiver hands the
// message to the matching callback.
package com.yuntongxun.ecsdk.booter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECMessageNotify;
import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage;

public abstract class ECNotifyReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.yuntongxun.ecsdk.action.RECEIVE";
    public static final String EXTRA_KIND = "kind";
    public static final String EXTRA_MESSAGE = "message";
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        if (intent == null || !ACTION_RECEIVE.equals(intent.getAction())) {
            return;
        }
        String kind = intent.getStringExtra(EXTRA_KIND);
        if ("message".equals(kind)) {
            onReceivedMessage(context, (ECMessage) intent.getParcelableExtra(EXTRA_MESSAGE));
        } else if ("notice".equals(kind)) {
            onReceiveGroupNoticeMessage(context, (ECGroupNoticeMessage) intent.getParcelableExtra(EXTRA_MESSAGE));
        } else if ("notify".equals(kind)) {
            onReceiveMessageNotify(context, (ECMessageNotify) intent.getParcelableExtra(EXTRA_MESSAGE));
        }
    }

    public Context getContext() {
        return context;
    }

    public abstract void onReceivedMessage(Context context, ECMessage message);

    public abstract void onReceiveGroupNoticeMessage(Context context, ECGroupNoticeMessage notice);

    public abstract void onReceiveMessageNotify(Context context, ECMessageNotify notify);

    public abstract void onCallArrived(Context context, Intent intent);

    public abstract void onNotificationClicked(Context context, int notifyId, String from);

    public void onSoftVersion(Context context, String version, String url, boolean mandatory) {
    }
}
