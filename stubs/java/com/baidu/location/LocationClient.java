// Stand-in for the Baidu location SDK's LocationClient (a device): start() reports one fix, on the
// main thread, from settings read as system properties or keys of the app's
// assets/config.properties: location_latitude, location_longitude, location_province,
// location_city, location_district, location_street, location_adcode (defaults: Guiyang,
// 26.625879,106.679935). One fix per start() even with a scan span, so a run settles.
package com.baidu.location;

import android.content.Context;

import com.baidu.mapapi.StubBackend;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class LocationClient {
    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        final BDLocation fix = makeFix();
        StubBackend.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                for (BDLocationListener l : new ArrayList<>(listeners)) {
                    l.onReceiveLocation(fix);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    private BDLocation makeFix() {
        Properties c = StubBackend.config(context);
        BDLocation fix = new BDLocation();
        fix.latitude = Double.parseDouble(StubBackend.setting(c, "location_latitude", "26.625879"));
        fix.longitude = Double.parseDouble(StubBackend.setting(c, "location_longitude", "106.679935"));
        fix.radius = 30f;
        String province = StubBackend.setting(c, "location_province", "贵州省");
        String city = StubBackend.setting(c, "location_city", "贵阳市");
        String district = StubBackend.setting(c, "location_district", "云岩区");
        String street = StubBackend.setting(c, "location_street", "中华北路");
        String adcode = StubBackend.setting(c, "location_adcode", "520103");
        fix.address = new Address("中国" + province + city + district + street, province, city, district, street, adcode);
        return fix;
    }
}
