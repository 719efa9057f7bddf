/*
 * Background service that keeps a WebSocket to AppConstants.socketHost open while the user is
 * logged in and turns the messages it receives into EventBus events. connect() hands the URL to a
 * ReportConnectThread; on open, the client sends a type "1" login message and then flushes the
 * messages that were queued in pendingMessages. Outgoing SendMessageModel events are sent at once
 * or queued, and a static ReportHeartbeatScheduler calls sendHeartbeat, which sends a cached type
 * "2" message and reconnects when sending fails. Incoming messages are dispatched by bizType into
 * red-packet, cart-refresh and spell events, with a notification when the spell details screen is
 * not on top.
 */
package com.melrilia.cn.mvp.main.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.JsonUtils;
import com.melrilia.cn.util.LogUtils;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.base.BaseService;
import com.melrilia.cn.mvp.event.FlushCartEvent;
import com.melrilia.cn.mvp.event.LoginEvent;
import com.melrilia.cn.mvp.event.ReceiveRedPacketEvent;
import com.melrilia.cn.mvp.event.SocketRedPacketEvent;
import com.melrilia.cn.mvp.event.SpellDynamicEvent;
import com.melrilia.cn.mvp.event.SpellKickOutEvent;
import com.melrilia.cn.mvp.event.SpellRedPacketEvent;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDetailsActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDynamicModel;
import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;
import com.google.gson.Gson;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;

/**
 * The service is its own RedPacketView, so the presenter created below returns its results through
 * showRedPacket.
 */
public class MainReportService extends BaseService<RedPacketPresenter>
    implements RedPacketView
{
    /**
     * Socket client whose callbacks use the enclosing service's fields: gson, loginPending,
     * socketClient and the pending queue.
     */
    class ReportWebSocketClient extends WebSocketClient
    {

        @Override
        public void onOpen(ServerHandshake handshake)
        {
			System.out.println("opened connection");
            // the login message is sent once on every new connection
            if(loginPending)
            {
                SendMessageModel m = new SendMessageModel();
                m.accessToken = AppConstants.token;
                // Type "1" is the login message and carries only the access token.
                m.type = "1";
                socketClient.send(gson.toJson(m));
                // This clears the flag so another onOpen doesn't log in again until connect() sets
                // it back to true.
                loginPending = !loginPending;
            }
            // Runs after the login send, so queued messages reach the server after it; the socket
            // is open now, so each one is sent directly.
            flushPendingMessages();
        }

        @Override
        public void onMessage(String message)
        {
			LogUtils.logError((new StringBuilder()).append("revier++++++++++++++++++++++++++++++++++++++++++++")
                    .append(message).toString());
            try
            {
                // The envelope is parsed first. Any failure here or in the branches below is
                // caught at the end, and the message is dropped after its stack trace is printed.
                GetMessageModel m = JsonUtils.fromJson2(message, GetMessageModel.class);
                // bizType 0 carries a red packet, which is posted together with the envelope's
                // uuid. Envelope bizType values other than 0, 1 and 2 are ignored.
                if(m.bizType == 0)
                {
                    // After the first parse m.data is an untyped Object, so it is turned back into
                    // JSON before being decoded into a concrete class.
                    message = gson.toJson(m.data);
                    SocketRedPacketModel mSocketRedPacketModel = gson.fromJson(message, SocketRedPacketModel.class);
                    SocketRedPacketEvent event = new SocketRedPacketEvent();
                    event.isRedPacket = true;
                    event.uuid = m.uuid;
                    event.mSocketRedPacketModel = mSocketRedPacketModel;
                    EventBus.getDefault().post(event);
                } else
                if(m.bizType == 1)
                {
                    String activityName = com.melrilia.cn.mvp.waterhome.spelldetails.SpellDetailsActivity.class.getName();
                    message = gson.toJson(m.data);
                    Object obj = new JSONObject(message);
                    obj = ((JSONObject) (obj)).get("goodList");
                    List goodsList = (List)gson.fromJson(obj.toString(), new GoodsListTypeToken(this).getType());
                    isActivityOnTop(getApplicationContext(), activityName);
                    FlushCartEvent flushCartEvent = new FlushCartEvent();
                    flushCartEvent.isFlush = true;
                    flushCartEvent.isOrder = true;
                    flushCartEvent.groupNo = ((GoodsModel)goodsList.get(0)).groupNo;
                    EventBus.getDefault().post(flushCartEvent);
                } else
                if(m.bizType == 2)
                {
                    String activityName = com.melrilia.cn.mvp.waterhome.spelldetails.SpellDetailsActivity.class.getName();
                    message = gson.toJson(m.data);
                    SpellDynamicModel dynamicModel = gson.fromJson(message, SpellDynamicModel.class);
                    // The notification is shown only when SpellDetailsActivity is not the top
                    // activity; the events below are posted either way.
                    if(!isActivityOnTop(getApplicationContext(), activityName))
                    {
                        showSpellNotification(dynamicModel);
                    }
                    // Inner bizType 4 posts a SpellKickOutEvent. Every other value posts a
                    // SpellDynamicEvent that carries that bizType, for example 0 or 2.
                    if(4 == dynamicModel.bizType)
                    {
                        SpellKickOutEvent kickOutEvent = new SpellKickOutEvent();
                        kickOutEvent.isKickOut = true;
                        kickOutEvent.groupNo = dynamicModel.groupNo;
                        EventBus.getDefault().post(kickOutEvent);
                    } else
                    {
                        SpellDynamicEvent flushCartEvent = new SpellDynamicEvent();
                        flushCartEvent.isFlush = true;
                        flushCartEvent.groupNo = dynamicModel.groupNo;
                        flushCartEvent.bizType = dynamicModel.bizType;
                        EventBus.getDefault().post(flushCartEvent);
                    }
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public void onClose(int i, String s, boolean flag)
        {
			// The third argument is true when the remote side closed the connection. Nothing
			// reconnects here, so recovery waits for the next heartbeat or send.
			System.out.println((new StringBuilder()).append("Connection closed by ").append(flag ? "remote peer" : "us").toString());
        }

        @Override
        public void onError(Exception exception)
        {
			// Errors are only printed; reconnecting is left to the heartbeat and send paths.
			exception.printStackTrace();
		}
		
        public ReportWebSocketClient(URI uri)
        {
            super(uri);
        }
    }
  
    /**
     * Static JSON for the type "2" heartbeat message, built lazily from the token in
     * sendHeartbeat. It is reset to "" on logout and in onDestroy so the next heartbeat rebuilds
     * it with the current token.
     */
    private static String cachedAuthMessage;
    private NotificationManager notificationManager;
    /**
     * The channel id is used both when the channel is created on API 26+ and when notifications
     * are built, so the two must match.
     */
    private String channelId;
    private String channelName;
	/**
	 * Current connection, set to null in onDestroy. It is read from EventBus background threads,
	 * the heartbeat timer thread and the socket's own callbacks.
	 */
	WebSocketClient socketClient;
    /**
     * Created in onCreate; sendHeartbeat and the socket callbacks depend on onCreate having run
     * first.
     */
    private Gson gson;
    /**
     * Holds messages posted while the socket is not open; they are flushed when a connection opens.
     */
    private ArrayList<SendMessageModel> pendingMessages;
    /**
     * True while the next onOpen must send the login message. connect() sets it and onOpen clears
     * it.
     */
    private boolean loginPending;
    /**
     * Static and replaced on each onCreate; onDestroy cancels the timer of whichever scheduler is
     * current.
     */
    private static ReportHeartbeatScheduler heartbeatScheduler;

    /**
     * Called on the timer thread once per heartbeat interval. It does nothing while logged out or
     * without a token; with no socket it connects, and otherwise it sends the cached heartbeat.
     */
    public void sendHeartbeat()
    {
        if(PreferenceHelper.getInstance(this).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token))
        {
            if(socketClient != null)
            {
                // The token is read only when the cache is empty, so a new token takes effect only
                // after the cache is reset to "", as logout and onDestroy do.
                if(TextUtils.isEmpty(cachedAuthMessage))
                {
                    SendMessageModel m = new SendMessageModel();
                    m.accessToken = AppConstants.token;
                    m.type = "2";
                    cachedAuthMessage = gson.toJson(m);
                }
                try
                {
                    socketClient.send(cachedAuthMessage);
                }
                catch(Exception e)
                {
                    // Sending on a socket that isn't open throws and lands here; connect() returns
                    // early if the socket reports open, so this only reopens a socket that isn't
                    // open.
                    connect();
                }
            } else
            {
                connect();
            }
        }
    }

    /**
     * Each instance starts with loginPending true and an empty queue, so its first open connection
     * logs in.
     */
    public MainReportService()
    {
        channelId = "channel_id";
        channelName = "channel_name";
        pendingMessages = new ArrayList<SendMessageModel>();
        loginPending = true;
    }

    @Override
    protected RedPacketPresenter createPresenter()
    {
        return new RedPacketPresenter(this);
    }

    @Override
    public void onCreate()
    {
        LogUtils.logError("---------------------locationService is oncreate");
        super.onCreate();
        gson = new Gson();
        // Registered before connect(), so SendMessageModel and login events posted from this point
        // on are handled by this instance.
        EventBus.getDefault().register(this);
        connect();
        // The heartbeat starts after the first connect() attempt, and its first tick comes one
        // full HEARTBEAT_INTERVAL later.
        heartbeatScheduler = new ReportHeartbeatScheduler(AppConstants.HEARTBEAT_INTERVAL, this);
        // "notification" is the value of Context.NOTIFICATION_SERVICE.
        notificationManager = (NotificationManager)getSystemService("notification");
        if(Build.VERSION.SDK_INT >= 26)
        {
            // API 26+ needs a channel before notifications can be posted; 4 is
            // NotificationManager.IMPORTANCE_HIGH.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, 4);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        LogUtils.logError("---------------------locationService is destroyed");
        if(socketClient != null)
        {
            socketClient.close();
            socketClient = null;
        }
        // Cleared so a later instance rebuilds the static heartbeat message from the token that is
        // current then.
        cachedAuthMessage = "";
        EventBus.getDefault().unregister(this);
        // The heartbeat stops with this instance, so it can't log a destroyed service's socket in.
        heartbeatScheduler.timer.cancel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // Returning 1 (Service.START_STICKY) asks the system to recreate the service after it is
        // killed, without redelivering the intent.
        return 1;
    }

    /**
     * Empty: started intents carry no work, because everything here runs from EventBus events, the
     * timer and socket callbacks.
     */
    @Override
    protected void onHandleIntent(Intent intent)
    {
    }

    /**
     * Reposts a red packet payload from the presenter as a SpellRedPacketEvent; a null response or
     * missing data posts nothing.
     */
    @Override
    public void showRedPacket(RedPacketDataModel m)
    {
        if(m != null && m.data != null)
        {
            SpellRedPacketEvent event = new SpellRedPacketEvent();
            event.isRedPacket = true;
            event.data = m.data;
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Despite its name, this handler runs off the main thread because of BACKGROUND mode. A login
     * starts connect(); a logout clears the cached heartbeat and closes the socket but keeps the
     * reference, so socketClient stays non-null.
     */
    @Subscribe(threadMode=ThreadMode.BACKGROUND)
    public void onEventMainThread(LoginEvent event)
    {
        if(event.isLogin)
        {
            connect();
        } else
        {
            if(socketClient != null)
            {
                cachedAuthMessage = "";
                socketClient.close();
            }
        }
    }

    /**
     * No-op while logged out, when the token is empty or while the current socket is open, so
     * the app's repeated login events don't log a second socket in. Every other call starts a
     * fresh ReportConnectThread.
     */
    public void connect()
    {
		if(!PreferenceHelper.getInstance(this).getBoolean(AppConstants.KEY_IS_LOGIN, false) || "".equals(AppConstants.token)
                || (socketClient != null && socketClient.isOpen()))
        {
            return;
        }
		// Set before the thread starts, so this connection's onOpen sends the login message.
		loginPending = true;
		String url = AppConstants.socketHost;
		ReportConnectThread reporter = new ReportConnectThread(this, url);
		// The connection work runs on the started thread, so connect() returns without waiting for
		// it.
		reporter.start();
    }

    /**
     * Handles every SendMessageModel posted on EventBus, and is also called directly by the flush
     * and red-packet paths. An open socket sends at once; otherwise the message is queued.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onPublicEventMainThread(SendMessageModel m)
    {
        String message = (new Gson()).toJson(m);
        if(socketClient != null && socketClient.isOpen())
        {
            LogUtils.logError((new StringBuilder()).append("send--------------------").append(m.type).toString());
            socketClient.send(message);
        } else
        {
            pendingMessages.add(m);
            // Reconnects only when there is no socket or it is fully closed, not while a
            // connection is still opening, so one connection attempt is not overlapped by another
            // from this path.
            if(socketClient == null || socketClient.isClosed())
            {
                connect();
            }
            LogUtils.logError("--------------------websocket is lost");
        }
    }

    /**
     * Called from onOpen: it replays the queued messages in order through onPublicEventMainThread
     * and then empties the queue.
     */
    void flushPendingMessages()
    {
        // A null queue is replaced with an empty one and nothing is sent.
        if(pendingMessages == null)
        {
            pendingMessages = new ArrayList<SendMessageModel>();
            return;
        }
        int size = pendingMessages.size();
        for(int i = 0; i < size; i++)
        {
            onPublicEventMainThread(pendingMessages.get(i));
        }

        pendingMessages.clear();
    }

    /**
     * Builds a type "3" message listing the event's single uuid and sends it through
     * onPublicEventMainThread, so it is sent or queued like any other message.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onReceiveRedPacketEvent(ReceiveRedPacketEvent m)
    {
        if(PreferenceHelper.getInstance(this).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token))
        {
            // With no socket yet, the uuid is dropped rather than queued.
            if(socketClient == null)
            {
                return;
            }
            List<String> uuids = new ArrayList<String>();
            uuids.add(m.uuid);
            SendMessageModel p = new SendMessageModel();
            p.accessToken = AppConstants.token;
            p.type = "3";
            p.uuids = uuids;
            onPublicEventMainThread(p);
        }
    }

    /**
     * Compares the class name of the top activity in the most recent task with activityName. For
     * example, passing SpellDetailsActivity's getName() while that screen is on top gives true; a
     * null context, an empty name or no task info gives false.
     */
    public static boolean isActivityOnTop(Context mContext, String activityName)
    {
        boolean flag = false;
        if(mContext != null && !TextUtils.isEmpty(activityName))
        {
            // "activity" is the value of Context.ACTIVITY_SERVICE.
            ActivityManager am = (ActivityManager)mContext.getSystemService("activity");
            List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
            if(list != null && list.size() > 0)
            {
                ComponentName componentName = list.get(0).topActivity;
                flag = activityName.equals(componentName.getClassName());
            }
        }
        return flag;
    }

    @SuppressLint({
        "WrongConstant"
    })
    private void showSpellNotification(SpellDynamicModel model)
    {
        Intent intent = new Intent(getApplication(), com.melrilia.cn.mvp.waterhome.spelldetails.SpellDetailsActivity.class);
        intent.putExtra("id", model.groupNo);
        // With request code 0 and FLAG_UPDATE_CURRENT (0x8000000), each call updates the extras of
        // the same PendingIntent rather than creating a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0x8000000);
        String notifyContent = (new StringBuilder()).append("\u62FC\u53CB\u201C").append(model.nickName).append("\u201D").toString();
        int bizType = model.bizType;
        if(bizType == 0)
        {
            notifyContent = (new StringBuilder()).append(notifyContent).append(model.time).append("\u52A0\u5165\u62FC\u5355").toString();
        } else
        if(1 == bizType)
        {
            notifyContent = (new StringBuilder()).append(notifyContent).append(model.time).append("\u9000\u51FA\u62FC\u5355").toString();
        } else
        if(2 == bizType)
        {
            notifyContent = (new StringBuilder()).append(notifyContent).append("\u652F\u4ED8\u4E2D").toString();
        } else
        if(3 == bizType)
        {
            notifyContent = (new StringBuilder()).append(notifyContent).append("\u652F\u4ED8\u4E2D").toString();
        } else
        if(4 == bizType)
        {
            notifyContent = (new StringBuilder()).append(notifyContent).append(model.time).append("\u88AB\u8E22\u51FA\u62FC\u5355").toString();
        }
        Notification notification;
        // On API 26+ the builder must name the channel created in onCreate; older versions use
        // NotificationCompat without a channel.
        if(Build.VERSION.SDK_INT >= 26)
        {
            // setDefaults(3) combines the default sound and vibration, and setPriority(1) is
            // PRIORITY_HIGH.
            notification = (new android.app.Notification.Builder(this)).setChannelId(channelId).setContentTitle("\u62FC\u5355\u52A8\u6001").setContentText(notifyContent).setSmallIcon(R.mipmap.app_icon).setAutoCancel(true).setContentIntent(pendingIntent).setLights(0xff00ff00, 1000, 1000).setDefaults(3).setPriority(1).build();
        } else
        {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            builder.setContentTitle("\u62FC\u5355\u52A8\u6001");
            builder.setContentText(notifyContent);
            builder.setSmallIcon(R.mipmap.app_icon);
            builder.setAutoCancel(true);
            builder.setShowWhen(true);
            builder.setContentIntent(pendingIntent);
            builder.setLights(0xff00ff00, 1000, 1000);
            builder.setDefaults(3);
            builder.setNumber(1000);
            notification = builder.build();
        }
        // A random id from 0 to 999 lets notifications stack, but when two ids match, the later
        // notification replaces the earlier one.
        int notifyId = (new Random()).nextInt(1000);
        notificationManager.notify(notifyId, notification);
    }

 }
