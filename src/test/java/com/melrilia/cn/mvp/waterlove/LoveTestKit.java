/*
 * Shared helpers for the charity tests. They make raw backend calls as whoever AppConstants.token
 * names, and publish a rescue by chaining two of those calls. The rest is Robolectric glue: start
 * a screen, follow a tap to the screen it opens, host a fragment, find shown text in a view tree,
 * type into a field, and answer the picture picker with a freshly drawn PNG.
 */
package com.melrilia.cn.mvp.waterlove;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.*;
import android.view.*;
import android.widget.*;

import com.google.gson.*;
import com.melrilia.cn.*;
import com.melrilia.cn.common.AppConstants;

import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import java.io.*;
import java.util.ArrayList;

import okhttp3.*;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for the charity tests: calls as the logged-in member, screens, text lookup, the picker. */
public final class LoveTestKit {
    /**
     * Sends a POST with a JSON body when json is given, and otherwise the builder's default GET.
     * The whole reply is parsed as a JSON object, so a reply that isn't an object throws.
     */
    public static JsonObject call(String path, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(AppConstants.host + path).header("accessToken", AppConstants.token);
        if (json != null) b.post(RequestBody.create(MediaType.parse("application/json"), json));
        return new JsonParser().parse(new OkHttpClient().newCall(b.build()).execute().body().string()).getAsJsonObject();
    }

    /** A published rescue (itemType 0) of the logged-in member; its id. */
    public static String publish(String title) throws Exception {
        // The add call's data is the new project id, which the second call needs in order to
        // publish it.
        String id = call("/api/help/seriousillness/addSeriousillnessInfo", "{\"itemType\":0,\"title\":\"" + title
                + "\",\"totalAmount\":1000}").get("data").getAsString();
        call("/api/help/seriousillness/addPayeeInfoAndPublish", "{\"projectId\":\"" + id + "\"}");
        return id;
    }

    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup drives the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a view and starts the screen it opens. */
    public static Activity open(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        // The intent started by the tap names the screen's class and also becomes its launch
        // intent; if the tap started nothing, it is null and this throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    public static <F extends Fragment> F host(F fragment) {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup, so it is in place when the activity's views are created.
        c.get().setTheme(R.style.AppTheme);
        // commitNow adds the fragment synchronously, so its view exists by the time the fragment
        // is returned.
        c.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    public static boolean shows(View v, String text) {
        // A TextView counts only if it contains the text and isShown, which also requires every
        // ancestor to be visible; otherwise the search goes depth first through the children and
        // stops at the first match.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    public static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    public static void type(Object in, int id, String text) {
        // in is either an Activity, searched from its decor view, or a View; anything else fails
        // the cast.
        View root = in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The picker's answer with one new picture. */
    public static Intent picked() throws IOException {
        // Draws a 20 by 20 PNG into a temp file and returns its path under image_paths in the
        // result intent.
        File pic = File.createTempFile("pic", ".png");
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(pic));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(pic.getAbsolutePath());
        return new Intent().putStringArrayListExtra("image_paths", paths);
    }

    /** Taps "album" in the open picture popup and answers the picker with a picture. */
    public static void pickPicture(Activity a) throws IOException {
        // The popup must already be open; tapping album starts the picker, and its intent is
        // answered with RESULT_OK and the new picture.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_local_img).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, picked());
    }

    public static void login() throws Exception {
        // Logs in a new mobile number, so the later calls run as a fresh member.
        AppTestSupport.login(AppTestSupport.newMobile());
    }
}
