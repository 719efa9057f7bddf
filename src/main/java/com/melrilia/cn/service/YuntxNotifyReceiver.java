/*
 * Bridges push events from the ECSDK IM library into a local Service: each receiver callback packs
 * its payload into an Intent aimed at NotifyService, tagged with an operation code under
 * "service_opt_code" and, for messages, a type under "message_type". The service unpacks that
 * Intent on start, makes sure ImLoginHelper is initialised, and hands each message kind to the
 * ChatMessageReceiver singleton. Tapping a notification opens MainActivity with the sender as the
 * session.
 */
package com.melrilia.cn.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.melrilia.cn.mvp.main.MainActivity;
import com.melrilia.cn.ronglianIM.ChatMessageReceiver;
import com.melrilia.cn.ronglianIM.ImLoginHelper;
import com.melrilia.cn.ronglianIM.Logger;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.booter.ECNotifyReceiver;
import com.yuntongxun.ecsdk.im.ECMessageNotify;
import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage;

public class YuntxNotifyReceiver extends ECNotifyReceiver {

    /**
     * A started-only Service: onBind returns null, so only startService reaches it.
     */
    public static class NotifyService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        /**
         * Routes by "message_type": 17, 19 and 20 carry an ECMessage, ECGroupNoticeMessage and
         * ECMessageNotify, matching the receiver methods below; other types are dropped.
         */
        private void dispatchMessage(Intent receiveIntent) {
            if (receiveIntent == null) {
                return;
            }
            // -1 is the fallback when the extra is absent, so Intents without a type stop here.
            int messageType = receiveIntent.getIntExtra("message_type", -1);
            if (messageType == -1) {
                return;
            }

            switch (messageType) {
                case 17:
                    ECMessage message = (ECMessage) receiveIntent.getParcelableExtra("sdk_im_message");
                    ChatMessageReceiver.getInstance().OnReceivedMessage(message);
                    break;
                case 19:
                    ECGroupNoticeMessage sysMessage = (ECGroupNoticeMessage) receiveIntent.getParcelableExtra("sdk_im_message");
                    ChatMessageReceiver.getInstance().OnReceiveGroupNoticeMessage(sysMessage);
                    break;
                case 20:
                    ECMessageNotify notice = (ECMessageNotify) receiveIntent.getParcelableExtra("sdk_im_message");
                    ChatMessageReceiver.getInstance().onReceiveMessageNotify(notice);
                    break;
            }
        }

        /**
         * A missing Intent, or an opcode of 0 (the default when the extra is absent), is logged
         * and ignored.
         */
        private void handleIntent(Intent receiveIntent) {
            if (receiveIntent == null) {
                Logger.error("ECSDK_Demo.NotifyService", "receiveImp receiveIntent == null");
                return;
            }
            Logger.info("ECSDK_Demo.NotifyService", "intent:action "
                    + receiveIntent.getAction());
            int optCode = receiveIntent.getIntExtra("service_opt_code", 0);

            if (optCode == 0) {
                Logger.error("ECSDK_Demo.NotifyService", "receiveImp invalid opcode.");
                return;
            }
            // Runs before the switch so ChatMessageReceiver is only called after ImLoginHelper is
            // ready; the check avoids initialising twice on repeated starts.
            if (!ImLoginHelper.isInitialized()) {
                ImLoginHelper.init(this);
            }

            // Opcode 1 comes from onCallArrived and opcode 2 from createMessageIntent; only opcode
            // 2 leads to further work here.
            switch (optCode) {
                case 1:
                    break;
                case 2:
                    dispatchMessage(receiveIntent);
                    break;
                default:
            }
        }

        /**
         * Service's default onStartCommand calls onStart, so handleIntent runs once per
         * startService call.
         */
        @Override
        public void onStart(Intent intent, int startId) {
            super.onStart(intent, startId);
            handleIntent(intent);
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            return super.onStartCommand(intent, flags, startId);
        }
    }

    @Override
    public void onCallArrived(Context context, Intent intent) {
        // Copies every extra of the SDK's call Intent so the call details travel with opcode 1.
        Intent startCall = createServiceIntent(1);
        startCall.putExtras(intent);
        context.startService(startCall);
    }

    /**
     * Builds an opcode-2 Intent; callers add the payload under "sdk_im_message", which
     * dispatchMessage casts back by type.
     */
    public Intent createMessageIntent(int messageType) {
        Intent intent = createServiceIntent(2);
        intent.putExtra("message_type", messageType);
        return intent;
    }

    public Intent createServiceIntent(int optCode) {
        Intent serviceIntent = new Intent(getContext(), NotifyService.class);
        serviceIntent.putExtra("service_opt_code", optCode);
        return serviceIntent;
    }

    @Override
    public void onReceivedMessage(Context context, ECMessage message) {
        Intent messageIntent = createMessageIntent(17);
        messageIntent.putExtra("sdk_im_message", message);
        context.startService(messageIntent);
    }

    @Override
    public void onReceiveGroupNoticeMessage(Context paramContext, ECGroupNoticeMessage paramECGroupNoticeMessage) {
        Intent messageIntent = createMessageIntent(19);
        messageIntent.putExtra("sdk_im_message", paramECGroupNoticeMessage);
        paramContext.startService(messageIntent);
    }

    @Override
    public void onReceiveMessageNotify(Context paramContext, ECMessageNotify paramECMessageNotify) {
        Intent messageIntent = createMessageIntent(20);
        messageIntent.putExtra("sdk_im_message", paramECMessageNotify);
        paramContext.startService(messageIntent);
    }

    @Override
    public void onNotificationClicked(Context context, int notifyId, String from) {
        Logger.debug("ECSDK_Demo.YuntxNotifyReceiver", "onNotificationClicked notifyType " + notifyId + " ,sender " + from);
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.putExtra("Main_Session", from);
        // NEW_TASK is required to start an activity from a non-activity context; SINGLE_TOP with
        // CLEAR_TOP reuses an existing MainActivity instead of stacking a new one.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(mainIntent);
    }

    @Override
    public void onSoftVersion(Context context, String paramString1, String paramString2, boolean paramBoolean) {
        super.onSoftVersion(context, paramString1, paramString2, paramBoolean);
    }
}
