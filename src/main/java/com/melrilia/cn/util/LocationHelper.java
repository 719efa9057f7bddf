/*
 * Lazily created singleton that starts Baidu location requests. requestLocation stores the
 * callback in a shared field, then startLocating builds a new LocationClient on the application
 * context, and its LocationReceiver copies that field in its constructor. One
 * LocationClientOption, with address lookup, high-accuracy mode and a timeout of 10000, is reused
 * by every client. isLocationEnabled does not use the singleton.
 */
package com.melrilia.cn.util;

import android.content.Context;
import android.location.LocationManager;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.melrilia.cn.ContextApplication;

public class LocationHelper {

    private LocationClientOption clientOption;
    /**
     * Read by the LocationReceiver constructor, so it has to be assigned before startLocating
     * builds the receiver.
     */
    LocationCallback callback;

    private LocationHelper() {
        initOption();
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    static volatile LocationHelper instance;

    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    private void startLocating() {
        // Each request gets its own client and receiver instead of sharing one.
        LocationClient mLocationClient = new LocationClient(ContextApplication.appContext);     //声明LocationClient类
        mLocationClient.registerLocationListener(new LocationReceiver(this, mLocationClient));  //注册监听函数
        mLocationClient.setLocOption(clientOption);
        mLocationClient.start();
    }

    private void initOption() {
        if (clientOption == null) {
            clientOption = new LocationClientOption();
            clientOption.setIsNeedAddress(true);
            clientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            clientOption.setTimeOut(10000);
        }
    }


    public void requestLocation(LocationCallback callback) {
        // Each receiver keeps the callback of its own request, so two screens asking at once both
        // get their fix.
        this.callback = callback;
        startLocating();
    }

    public interface LocationCallback {
        void onLocationReceived(double lat, double lon, String location, BDLocation bdLocation);
    }

    /**
     * 判断系统定位服务是否开启
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True when either the GPS or the network provider is enabled.
        return  gpsProvider || networkProvider;
    }
}
