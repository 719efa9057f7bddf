/*
 * Receives location results from LocationHelper for the application; the callback body is empty,
 * so each fix it gets is dropped.
 */
package com.melrilia.cn;

import com.baidu.location.BDLocation;
import com.melrilia.cn.util.LocationHelper;

class AppLocationListener implements LocationHelper.LocationCallback {
    final ContextApplication app;

    AppLocationListener(ContextApplication app) {
        this.app = app;
    }

    @Override
    public void onLocationReceived(double latitude, double longitude, String addressStr, BDLocation bdLocation) {
    }
}
