/*
 * Starts the IM SDK and logs in the stored user. connectState is shared with the two listener
 * classes. login sets it to CONNECTING. The SDK callbacks in ImInitListener and ImConnectListener
 * then overwrite it, and logout resets it. When the SDK isn't ready yet, login hands its params to
 * ImInitListener, which calls doLogin after initialization.
 */
package com.melrilia.cn.ronglianIM;

import android.content.Context;

import com.melrilia.cn.ContextApplication;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECInitParams;

/**
 * Starts the IM SDK and logs the member in under his IM number; incoming chat goes to
 * ChatMessageReceiver.
 */
public class ImLoginHelper {
    /**
     * Starts as CONNECT_FAILED until a login begins.
     */
    static ECDevice.ECConnectState connectState = ECDevice.ECConnectState.CONNECT_FAILED;

    public static void init(Context context) {
        // With null params, onInitialized does nothing. Only a failed init changes connectState.
        ECDevice.initial(context, new ImInitListener(null, null));
    }

    public static boolean isInitialized() {
        return ECDevice.isInitialized();
    }

    public static void login(Context context) {
        login(context, ECInitParams.LoginMode.AUTO);
    }

    /**
     * Initializes first when needed; the login itself runs once the SDK reports it is ready.
     */
    public static void login(Context context, ECInitParams.LoginMode mode) {
        if (ContextApplication.userInfo == null) {
            // With no user, neither the SDK nor connectState is touched.
            return;
        }
        ECInitParams params = ECInitParams.createParams();
        params.setUserid(ContextApplication.userInfo.imNo);
        params.setMode(mode);
        params.setAuthType(ECInitParams.LoginAuthType.NORMAL_AUTH);
        if (!params.validate()) {
            return;
        }
        // CONNECTING is set before either branch, so it covers a pending initialization too.
        connectState = ECDevice.ECConnectState.CONNECTING;
        if (isInitialized()) {
            doLogin(params);
        } else {
            ECDevice.initial(context, new ImInitListener(context, params));
        }
    }

    static void doLogin(ECInitParams params) {
        // Listeners are registered before login so the login's own connect events reach them.
        ECDevice.setOnDeviceConnectListener(new ImConnectListener());
        ECDevice.setOnChatReceiveListener(ChatMessageReceiver.getInstance());
        ECDevice.login(params);
    }

    public static ECDevice.ECConnectState getConnectState() {
        return connectState;
    }

    public static void logout(boolean unInitial) {
        // The state is reset first, whether or not the SDK reports the logout.
        connectState = ECDevice.ECConnectState.CONNECT_FAILED;
        ECDevice.logout(ECDevice.NotifyMode.NOT_NOTIFY, null);
        if (unInitial) {
            ECDevice.unInitial();
        }
    }
}
