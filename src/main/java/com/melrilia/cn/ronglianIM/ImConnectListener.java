/*
 * Copies each SDK connection event into ImLoginHelper.connectState, which getConnectState reads;
 * onConnect leaves the state as it is.
 */
package com.melrilia.cn.ronglianIM;

import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;

/**
 * Keeps ImLoginHelper's connect state in step with the SDK.
 */
class ImConnectListener implements ECDevice.OnECDeviceConnectListener {
    @Override
    public void onConnect() {
    }

    @Override
    public void onDisconnect(ECError error) {
        // A disconnect counts as CONNECT_FAILED whatever the error says.
        ImLoginHelper.connectState = ECDevice.ECConnectState.CONNECT_FAILED;
    }

    @Override
    public void onConnectState(ECDevice.ECConnectState state, ECError error) {
        // The SDK's reported state is stored unchanged.
        ImLoginHelper.connectState = state;
    }
}
