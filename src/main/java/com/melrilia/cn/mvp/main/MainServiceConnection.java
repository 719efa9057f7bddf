/*
 * ServiceConnection that holds the main activity. Both callbacks have empty bodies, so neither
 * connecting nor disconnecting changes activity state or uses the binder.
 */
package com.melrilia.cn.mvp.main;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class MainServiceConnection implements ServiceConnection {
    final MainActivity activity;

    MainServiceConnection(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void onServiceConnected(ComponentName componentname, IBinder ibinder) {
    }

    @Override
    public void onServiceDisconnected(ComponentName componentname) {
    }
}
