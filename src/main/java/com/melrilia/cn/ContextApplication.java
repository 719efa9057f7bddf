/*
 * Sets up process-wide state when the app starts and exposes it through static fields and getters.
 * onCreate runs its steps in a fixed order: path setup, storing the instance and context, and
 * reading host settings from the config.properties asset into AppConstants. It then installs a
 * default StrictMode VM policy and records the main-thread Handler and thread id. Last come
 * analytics, Tinker patching, the Baidu map SDK and a location request. The getters return statics
 * filled in onCreate, so calls made before it runs get null or zero.
 */
package com.melrilia.cn;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import cn.testin.analysis.data.TestinDataApi;
import cn.testin.analysis.data.TestinDataConfig;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.AppPaths;
import com.melrilia.cn.util.LocationHelper;
import com.melrilia.cn.util.LogUtils;
import com.melrilia.cn.mvp.login.UserInfoModel;
import com.melrilia.cn.mvp.main.AreaModel;
import com.melrilia.cn.mvp.waterhome.sendspell.address.CityModel;
import com.melrilia.cn.mvp.waterlove.send.rescue.RaiseInfoBean;
import com.tencent.tinker.loader.app.ApplicationLike;
import com.tinkerpatch.sdk.TinkerPatch;
import com.tinkerpatch.sdk.loader.TinkerPatchApplicationLike;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

public class ContextApplication extends MultiDexApplication {
    public static Context appContext;
    protected static Handler mainHandler;

    //  线程id号
    protected static int mainThreadId;
    private List<Activity> activities = new LinkedList<>();
    public static UserInfoModel userInfo;
    /** The member whose avatar was tapped last in a spell's friend list. */
    public static String memberId;
    public static RaiseInfoBean raiseInfo;
    /**
     * These shared lists start empty, so code that reads them before anything fills them sees size
     * zero rather than null.
     */
    public static List<AreaModel> areas = new ArrayList<>();
    public static List<String> areaNames = new ArrayList<>();
    public static List<List> areaGroups = new ArrayList<>();
    public static List<List<List>> districtGroups = new ArrayList<>();
    public static List<CityModel> cities = new ArrayList<>();
    public static double defaultLongitude = 106.679935;
    public static double defaultLatitude = 26.625879;

    public static String defaultCityCode = "520100";
    private ApplicationLike tinkerApplicationLike;
    /**
     * A plain HashMap with no locking, so threads sharing it must synchronize around each access
     * themselves.
     */
    public static HashMap<String, String> cacheMap = new HashMap<>();
    private static ContextApplication instance;

    /**
     * Copies four keys from the config.properties asset into AppConstants. A missing key sets that
     * constant to null. An IOException, such as a missing asset, only prints a stack trace and
     * leaves the constants as they were. The elapsed milliseconds are logged at error level.
     */
    public static void loadConfig(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            InputStream inputStream = context.getAssets().open("config.properties");
            Properties properties = new Properties();
            try {
                properties.load(inputStream);
            } finally {
                // Closing in finally releases the asset stream even when load throws.
                inputStream.close();
            }
            AppConstants.host = properties.getProperty("host");
            AppConstants.picHost = properties.getProperty("pic_host");
            AppConstants.htmlHost = properties.getProperty("html_host");
            AppConstants.socketHost = properties.getProperty("socket_host");
            LogUtils.logError("共耗时：" + (System.currentTimeMillis() - startTime));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取主线程的handler
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * [获取应用程序的实例]
     *
     * @return the instance of context application
     */
    public static synchronized ContextApplication getInstance() {

        // instance is assigned only in onCreate, so a call made before then logs a warning and
        // returns null.
        if (instance == null) {
            LogUtils.logWarn("[Application] instance is null.");
        }
        return instance;
    }

    /**
     * 获取主线程id
     */
    public static int getMainThreadId() {
        return mainThreadId;
    }

    /**
     * Configures TinkerPatch with a three-hour fetch interval and starts interval polling, then
     * asks for one more fetch straight away.
     */
    private void initTinker() {
        tinkerApplicationLike = TinkerPatchApplicationLike.getTinkerPatchApplicationLike();
        // 初始化
        TinkerPatch.init(tinkerApplicationLike)
                // 反射加载补丁包
                .reflectPatchLibrary()
                .setPatchRollbackOnScreenOff(true)
                .setPatchRestartOnSrceenOff(true)
                // 每三小时自动fetch & apply patch
                .setFetchPatchIntervalByHours(3);

        // get current patch version
        Log.d("TINKER", "Current patch version is " + TinkerPatch.with().getPatchVersion());

        TinkerPatch.with().fetchPatchUpdateAndPollWithInterval();

        TinkerPatch.with().fetchPatchUpdate(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppPaths.init();
        // Set early so getInstance works for everything onCreate calls afterwards.
        instance = this;
        appContext = getApplicationContext();
        // Runs before the SDK setup and location request below, so the AppConstants hosts are
        // already filled when those start.
        loadConfig(getApplicationContext());
        // A builder with nothing enabled builds a policy with no checks, so this replaces any
        // earlier VM policy with one that detects nothing.
        android.os.StrictMode.VmPolicy vmPolicy = new android.os.StrictMode.VmPolicy.Builder().build();
        android.os.StrictMode.setVmPolicy(vmPolicy);
        // A no-argument Handler binds to the current thread's Looper. onCreate runs on the main
        // thread, so this handler posts work there.
        mainHandler = new Handler();
        //  初始化主线程Id
        mainThreadId = android.os.Process.myTid();
        TestinDataConfig userConfig = new TestinDataConfig()
                .openShake(true)
                .collectCrash(true)
                .collectANR(true)
                .collectLogCat(false)
                .collectUserSteps(true);
        TestinDataApi.init(this, AppConstants.testinAppKey, userConfig);
        initTinker();
        // The map SDK must be initialized before its coordinate type is set. BD09LL makes the SDK
        // use Baidu's latitude/longitude system.
        SDKInitializer.initialize(this);
        SDKInitializer.setCoordType(CoordType.BD09LL);
        // Requested last, after the map SDK is ready. Results go to AppLocationListener.
        LocationHelper.getInstance().requestLocation(new AppLocationListener(this));
    }
    /**
     * 返回全局上下文，在任何需要使用Context的地方使用
     *
     * @return 全局Context
     */
    public static Context getAppContext() {
        return appContext;
    }


}
