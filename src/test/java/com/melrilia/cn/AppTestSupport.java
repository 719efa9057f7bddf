package com.melrilia.cn;

import com.google.gson.Gson;
import com.melrilia.backend.BackendServer;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.login.LoginDataModel;
import com.melrilia.cn.util.PreferenceHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Shared by the tests: the backend stand-in, started once on the ports of config.properties, a
 * member made and logged in through it, and a wait for the app's answers.
 */
public final class AppTestSupport {
    private static int members;

    /**
     * The one backend of the test run. Robolectric loads this class once per sandbox, so the
     * server is kept in the system properties and called by reflection from the other sandboxes.
     */
    public static synchronized Object backend() {
        Object server = System.getProperties().get("melrilia.backend");
        if (server == null) {
            server = BackendServer.start(8585, 8586, new File("stubs/backend/seed.json"));
            System.getProperties().put("melrilia.backend", server);
        }
        return server;
    }

    /** The last SMS code the backend made for the mobile. */
    public static String smsCode(String mobile) throws Exception {
        Object server = backend();
        return (String) server.getClass().getMethod("smsCode", String.class).invoke(server, mobile);
    }

    /** Marks the order paid: only a test may do this. */
    public static void markPaid(String orderNo) throws Exception {
        Object server = backend();
        server.getClass().getMethod("markPaid", String.class).invoke(server, orderNo);
    }

    /** The merchant's side marks the paid order used: it waits for an evaluation. */
    public static void markConsumed(String orderNo) throws Exception {
        Object server = backend();
        server.getClass().getMethod("markConsumed", String.class).invoke(server, orderNo);
    }

    /** The platform's review turns the project down with this reason: only a test may do this. */
    public static void markReviewFailed(String projectId, String reason) throws Exception {
        Object server = backend();
        server.getClass().getMethod("markReviewFailed", String.class, String.class).invoke(server, projectId, reason);
    }

    /** A new mobile number for this run. */
    public static synchronized String newMobile() {
        return String.format("139%08d", (System.nanoTime() / 1000 + members++) % 100000000L);
    }

    /** Registers a member through the backend and logs the app in as it, the way LoginActivity does. */
    public static LoginDataModel login(String mobile) throws Exception {
        backend();
        post("/api/base/sms/sendCode", "{\"mobile\":\"" + mobile + "\",\"bizType\":\"1\"}");
        String json = post("/api/customer/member/regMemberByMobile", "{\"mobile\":\"" + mobile
                + "\",\"password\":\"123456\",\"confirmPassword\":\"123456\",\"code\":\"" + smsCode(mobile) + "\"}");
        LoginDataModel model = new Gson().fromJson(json, LoginDataModel.class);
        AppConstants.token = model.data.accessToken;
        ContextApplication.userInfo = model.data;
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean(AppConstants.KEY_IS_LOGIN, true);
        return model;
    }

    public static String post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(AppConstants.host + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for the app");
    }
}
