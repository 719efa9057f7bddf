package com.melrilia.cn.ronglianIM;

import android.content.Context;

import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECInitParams;

/**
 * Logs in with the waiting params once the SDK is initialized; with no params it only initializes.
 */
class ImInitListener implements ECDevice.InitListener {
    final Context context;
    final ECInitParams params;

    ImInitListener(Context context, ECInitParams params) {
        this.context = context;
        this.params = params;
    }

    @Override
    public void onInitialized() {
        if (params != null) {
            ImLoginHelper.doLogin(params);
        }
    }

    @Override
    public void onError(Exception exception) {
        ImLoginHelper.connectState = ECDevice.ECConnectState.CONNECT_FAILED;
        Logger.error(Logger.tagOf(ImLoginHelper.class), "init failed: " + exception);
    }
}
