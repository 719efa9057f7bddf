package com.melrilia.cn.mvp.personalcenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.common.AppConstants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Small steps the personal-center tests share. */
final class PcKit {
    static <T extends Activity> T start(Class<T> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            else if (extras[i + 1] instanceof android.os.Parcelable) intent.putExtra((String) extras[i], (android.os.Parcelable) extras[i + 1]);
            else intent.putExtra((String) extras[i], (String) extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a view and lets the main looper run (the binding's debounce re-arms there). */
    static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void tap(Activity activity, int id) {
        tap(find(activity, id));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) find(activity, id)).setText(text);
    }

    /** The view with that id, after laying out the screen so list rows exist; null when absent. */
    static View find(Activity activity, int id) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        return root.findViewById(id);
    }

    static String text(Activity activity, int id) {
        View v = find(activity, id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    /** Waits until some text view of the screen shows the given text. */
    static void waitForText(final Activity activity, final String wanted) throws Exception {
        AppTestSupport.waitUntil(() -> { find(activity, android.R.id.content); return holds(activity.getWindow().getDecorView(), wanted); });
    }

    static boolean holds(View v, String wanted) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(wanted) && v.isShown()) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holds(((ViewGroup) v).getChildAt(i), wanted)) return true;
        return false;
    }

    /** A call to the backend stand-in as the logged-in member (json null: GET). */
    static String call(String path, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(AppConstants.host + path).header("accessToken", AppConstants.token);
        if (json != null) b.post(RequestBody.create(MediaType.parse("application/json"), json));
        return new OkHttpClient().newCall(b.build()).execute().body().string();
    }

    static String data(String answer) {
        return answer.replaceAll("(?s).*\"data\":\"?([^\",}]*)\"?.*", "$1");
    }

    /** A rescue of the logged-in member; answers its id. */
    static String newRescue() throws Exception {
        return data(call("/api/help/seriousillness/addSeriousillnessInfo",
                "{\"title\":\"救救小明\",\"totalAmount\":1000,\"itemType\":0,\"description\":\"急需手术费用\"}"));
    }

    /** A paid donation of money to the rescue. */
    static void donate(String rescueId, int money) throws Exception {
        AppTestSupport.markPaid(data(call("/api/pay/recharge/create", "{\"projectId\":\"" + rescueId + "\",\"money\":" + money + "}")));
    }
}
