// Stand-in for the Yuntongxun IM SDK (com.yuntongxun.ecsdk): a small working replacement that talks
// to the backend stand-in's /stub/im/* endpoints (host from assets/config.properties).
// initial and login always succeed. While logged in, a daemon thread polls /stub/im/poll every
// 1.5 s; each new message from another member (and each group notice) goes, on the main thread,
// to the OnChatReceiveListener when the app has set one, else through the notify path (a
// broadcast to the app's ECNotifyReceiver). The first poll after login only marks the time, so
// history stays with the app's own history call.
package com.yuntongxun.ecsdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yuntongxun.ecsdk.booter.ECNotifyReceiver;
import com.yuntongxun.ecsdk.im.ECImageMessageBody;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage;
import com.yuntongxun.ecsdk.platformtools.ECHandlerHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ECDevice {
    public enum ECConnectState {
        CONNECTING, CONNECT_FAILED, CONNECT_SUCCESS
    }

    public enum NotifyMode {
        IN_NOTIFY, NOT_NOTIFY
    }

    public interface InitListener {
        void onInitialized();

        void onError(Exception exception);
    }

    public interface OnECDeviceConnectListener {
        void onConnect();

        void onDisconnect(ECError error);

        void onConnectState(ECConnectState state, ECError error);
    }

    public interface OnLogoutListener {
        void onLogout();
    }

    static final ExecutorService WORKER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "ecsdk-send");
            t.setDaemon(true);
            return t;
        }
    });
    static volatile Context context;
    static volatile String userId;
    private static ECChatManager chatManager;
    private static OnECDeviceConnectListener connectListener;
    private static volatile OnChatReceiveListener chatReceiveListener;
    private static Thread poller;

    public static void initial(Context ctx, final InitListener listener) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        chatManager = new ECChatManager();
        ECHandlerHelper.postRunnOnUI(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInitialized();
                }
            }
        });
    }

    public static boolean isInitialized() {
        return chatManager != null;
    }

    public static void unInitial() {
        stopPolling();
        userId = null;
        chatManager = null;
    }

    public static ECChatManager getECChatManager() {
        return chatManager;
    }

    public static void setOnDeviceConnectListener(OnECDeviceConnectListener listener) {
        connectListener = listener;
    }

    public static void setOnChatReceiveListener(OnChatReceiveListener listener) {
        chatReceiveListener = listener;
    }

    public static void login(ECInitParams params) {
        stopPolling();
        userId = params.userid;
        final String user = params.userid;
        ECHandlerHelper.postRunnOnUI(new Runnable() {
            @Override
            public void run() {
                if (connectListener != null) {
                    connectListener.onConnect();
                    connectListener.onConnectState(ECConnectState.CONNECT_SUCCESS, new ECError(ECError.SUCCESS, ""));
                }
            }
        });
        startPolling(user);
    }

    public static void logout(NotifyMode mode, final OnLogoutListener listener) {
        stopPolling();
        userId = null;
        ECHandlerHelper.postRunnOnUI(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLogout();
                }
            }
        });
    }

    private static synchronized void stopPolling() {
        if (poller != null) {
            poller.interrupt();
            poller = null;
        }
    }

    private static synchronized void startPolling(final String user) {
        poller = new Thread(new Runnable() {
            @Override
            public void run() {
                long since = -1;
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        JSONArray list = ECStubClient.get(ECStubClient.host(context) + "/stub/im/poll?user="
                                + Uri.encode(user) + "&since=" + Math.max(since, 0)).optJSONArray("list");
                        boolean deliver = since >= 0;
                        since = Math.max(since, 0);
                        for (int i = 0; list != null && i < list.length(); i++) {
                            JSONObject item = list.getJSONObject(i);
                            since = Math.max(since, item.optLong("time"));
                            if (deliver && !Thread.currentThread().isInterrupted()) {
                                deliver(user, item);
                            }
                        }
                    } catch (Exception ignored) {
                        // the backend may be starting or gone; try again on the next round
                    }
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "ecsdk-poll");
        poller.setDaemon(true);
        poller.start();
    }

    private static void deliver(String user, JSONObject item) {
        String type = item.optString("type");
        String from = item.optString("from");
        String groupId = item.optString("groupId");
        if ("notice".equals(type)) {
            final ECGroupNoticeMessage notice = new ECGroupNoticeMessage(groupId, from, item.optString("text"),
                    String.valueOf(item.optLong("time")));
            ECHandlerHelper.postRunnOnUI(new Runnable() {
                @Override
                public void run() {
                    OnChatReceiveListener l = chatReceiveListener;
                    if (l != null) {
                        l.OnReceiveGroupNoticeMessage(notice);
                    } else {
                        notifyApp("notice", notice);
                    }
                }
            });
            return;
        }
        if (from.equals(user)) {
            return;
        }
        final ECMessage message;
        if ("image".equals(type)) {
            message = ECMessage.createECMessage(ECMessage.Type.IMAGE);
            ECImageMessageBody body = new ECImageMessageBody();
            body.setRemoteUrl(item.optString("fileUrl"));
            message.setBody(body);
        } else {
            message = ECMessage.createECMessage(ECMessage.Type.TXT);
            message.setBody(new ECTextMessageBody(item.optString("text")));
        }
        message.setMsgId(item.optString("msgId"));
        message.setForm(from);
        message.setTo(groupId);
        message.setMsgTime(item.optLong("time"));
        ECHandlerHelper.postRunnOnUI(new Runnable() {
            @Override
            public void run() {
                OnChatReceiveListener l = chatReceiveListener;
                if (l != null) {
                    l.OnReceivedMessage(message);
                } else {
                    notifyApp("message", message);
                }
            }
        });
    }

    private static void notifyApp(String kind, android.os.Parcelable payload) {
        Intent intent = new Intent(ECNotifyReceiver.ACTION_RECEIVE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(ECNotifyReceiver.EXTRA_KIND, kind);
        intent.putExtra(ECNotifyReceiver.EXTRA_MESSAGE, payload);
        context.sendBroadcast(intent);
    }
}
