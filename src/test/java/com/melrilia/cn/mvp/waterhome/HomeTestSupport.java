package com.melrilia.cn.mvp.waterhome;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

/** Waiting for the backend stand-in's answers, logging in, and reading the screen. */
public final class HomeTestSupport {
    private HomeTestSupport() {
    }

    public static void waitFor(java.util.concurrent.Callable<Boolean> shown) {
        try {
            AppTestSupport.waitUntil(shown);
        } catch (AssertionError e) {
            throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Gives the backend answers in flight a moment to arrive; true. */
    public static boolean settled() throws InterruptedException {
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        return true;
    }

    /** POSTs JSON to the backend stand-in and returns the answer's data. */
    public static JsonObject post(String path, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8585" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("accessToken", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                return new JsonParser().parse(s.useDelimiter("\\A").next()).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Logs a seed member in as the app would be after its own login, and returns the token. */
    public static String login(String mobile, String password) {
        AppTestSupport.backend();
        String token = post("/api/customer/member/loginByMobile",
                "{\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}", null)
                .getAsJsonObject("data").get("accessToken").getAsString();
        AppConstants.token = token;
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean(AppConstants.KEY_IS_LOGIN, true);
        return token;
    }

    /** All texts under a view, joined with "|". */
    public static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            b.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    /** Lets the list lay its rows out, then returns their texts. */
    public static String rows(RecyclerView rv) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return texts(rv);
    }
}
