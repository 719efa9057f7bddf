// Stand-in for the Baidu map SDK's SDKInitializer: keeps the context the search stand-ins use.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }

    /** Stand-in plumbing: the context given to initialize, or null. */
    public static Context getContext() {
        return context;
    }
}
