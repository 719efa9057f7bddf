package com.melrilia.cn.common;

/**
 * App-wide settings and the keys of the saved preferences. The hosts come from
 * assets/config.properties (ContextApplication.loadConfig); the token is the logged-in member's.
 */
public class AppConstants {
    public static String host;
    public static String picHost;
    public static String htmlHost;
    public static String socketHost;

    public static String token = "";

    public static final String KEY_IS_LOGIN = "isLogin";
    public static final String KEY_ACCESS_TOKEN = "accessToken";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_USER_INFO = "userInfo";
    public static final String KEY_GUIDE_SHOWN = "guideShown";
    public static final String KEY_AGREEMENT_ACCEPTED = "agreementAccepted";
    public static final String KEY_CITY = "city";
    public static final String KEY_RECENT_CITIES = "recentCities";

    public static String testinAppKey = "";
    public static final String WX_APP_ID = "";

    // WeChat login: the code WXEntryActivity receives, read by the login screen on resume.
    public static String authCode = "";
    // App ids of the server's config, taken at login.
    public static String orderLoginAppId = "";
    public static String orderWeChatPayAppId = "";
    // Milliseconds between the red-packet socket's heartbeats.
    public static final int HEARTBEAT_INTERVAL = 30000;
    public static final String SEND_SPELL_POPUP_FLAG = "sendSpellPopupFlag";
    public static final String SEARCH_HISTORY = "searchHistory";
    public static final String VOLUNTEER_CODE = "volunteerCode";
    public static final String SEND_PAGE_PREF_KEY = "sendPage";

    public static final String VOLUNTEER_POPUP_SHOWN = "volunteerPopupShown";
    public static final String FAIL_RESCUE_ID = "failRescueId";
}
