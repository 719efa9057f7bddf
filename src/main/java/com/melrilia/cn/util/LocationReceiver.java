package com.melrilia.cn.util;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.melrilia.cn.ContextApplication;

/**
 * One-shot listener. It stores the fix in the app-wide defaults, notifies the callback of the
 * request that made it, then stops its client.
 */
class LocationReceiver implements BDLocationListener {
    final LocationHelper owner;
    final LocationClient client;
    final LocationHelper.LocationCallback callback;

    LocationReceiver(LocationHelper owner, LocationClient client) {
        this.owner = owner;
        this.client = client;
        this.callback = owner.callback;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location != null) {
            // A failed fix (no permission or network, say) has no area code: the defaults are
            // kept, and the callback gets them with an empty address.
            boolean fix = !TextUtils.isEmpty(location.getAdCode());
            if (fix) {
                //保存默认数据
                ContextApplication.defaultLatitude = location.getLatitude();
                ContextApplication.defaultLongitude = location.getLongitude();
                // The administrative code is stored as the default city code.
                ContextApplication.defaultCityCode = location.getAdCode();
            }
            if (callback != null) {
                String ad = fix ? location.getProvince()
                        + location.getCity()
                        + location.getDistrict()
                        + location.getStreet() : "";
                callback.onLocationReceived(ContextApplication.defaultLatitude, ContextApplication.defaultLongitude, ad, location);
            }
            // Only a non-null delivery stops the client, so a null delivery leaves it running.
            if (client.isStarted()) {
                client.stop();
            }
        }
    }
}
