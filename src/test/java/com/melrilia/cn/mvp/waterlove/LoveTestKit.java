package com.melrilia.cn.mvp.waterlove;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Helpers for the charity tests: calls as the logged-in member, a fragment host, text lookup. */
public final class LoveTestKit {
    public static JsonObject call(String path, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(AppConstants.host + path).header("accessToken", AppConstants.token);
        if (json != null) {
            b.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        return new JsonParser().parse(new OkHttpClient().newCall(b.build()).execute().body().string()).getAsJsonObject();
    }

    /** A published rescue (itemType 0) or bless (1) of the logged-in member; its id. */
    public static String publish(int itemType, String title) throws Exception {
        String id = call("/api/help/seriousillness/addSeriousillnessInfo", "{\"itemType\":" + itemType
                + ",\"title\":\"" + title + "\",\"totalAmount\":1000,\"description\":\"需要帮助的故事\"}").get("data").getAsString();
        call("/api/help/seriousillness/addPayeeInfoAndPublish", "{\"projectId\":\"" + id + "\"}");
        return id;
    }

    public static <F extends Fragment> F host(F fragment) {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class);
        c.get().setTheme(R.style.AppTheme);
        c.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    public static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void login() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
    }
}
