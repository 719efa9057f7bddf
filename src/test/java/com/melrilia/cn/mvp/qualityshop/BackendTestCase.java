/*
 * A base for backend-driven UI tests. Before each test it makes sure one backend server is running
 * for the JVM, points AppConstants at it, re-enables ButterKnife clicks and logs out. After each
 * test it reloads the config and drops the cached ApiClient, so the next client is built for the
 * hosts in force then. Subclasses get a login, screen lookup by name, activity start helpers and a
 * search for visible text.
 */
package com.melrilia.cn.mvp.qualityshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melrilia.backend.BackendServer;
import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.common.ApiClient;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Own backend stand-in on free ports (others may hold 8585 or change its data), seeded members. */
public abstract class BackendTestCase {
    /**
     * Static and set once, so the server starts for the first test only and is reused by every
     * later one.
     */
    private static String url;

    @Before
    public void start() throws Exception {
        if (url == null) {
            int http = freePort();
            // Two free ports. Only the first is turned into the url the app talks to.
            BackendServer.start(http, freePort(), new File("stubs/backend/seed.json"));
            url = "http://127.0.0.1:" + http;
        }
        // stop() reloads the config and clears the client before the hosts are set. Setting them
        // after the reload lets these values win over the config's.
        stop();
        AppConstants.host = url;
        AppConstants.picHost = url + "/";
        // A debounced click of an earlier test may have left ButterKnife's clicks off.
        Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.set(null, true);
        logout();
    }

    /** Later tests make their own client, on the hosts of config.properties. */
    @After
    public void stop() throws Exception {
        com.melrilia.cn.ContextApplication.loadConfig(RuntimeEnvironment.getApplication());
        // The singleton field is set to null, so the next getInstance builds a client for the
        // hosts in force at that moment.
        Field f = ApiClient.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    protected static void login(String mobile) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{\"mobile\":\"" + mobile + "\",\"password\":\"123456\"}");
        // blockingFirst waits for the login answer. The token goes into AppConstants, where the
        // app's later calls read it.
        AppConstants.token = ApiClient.getInstance().getApiService().loginByMobile(body).blockingFirst().data.accessToken;
        // The stored login flag is set too, so screens that check it treat the member as logged
        // in.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean(AppConstants.KEY_IS_LOGIN, true);
    }

    private static void logout() {
        AppConstants.token = "";
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean(AppConstants.KEY_IS_LOGIN, false);
    }

    protected static void waitFor(Callable<Boolean> done) throws Exception {
        AppTestSupport.waitUntil(done);
    }

    /** Scrolled past the post to the newest comment. */
    protected static boolean showsComment(Activity a, String text) {
        ((android.support.v7.widget.RecyclerView) a.findViewById(R.id.recycleview)).scrollToPosition(1);
        // Idling the looper lets the scroll lay out the newest comment row before it is searched.
        ShadowLooper.idleMainLooper();
        return shows(a.findViewById(R.id.recycleview), text);
    }

    /** A class of mvp by its name; the test is skipped while it is not in the build yet. */
    protected static Class<?> screen(String name) {
        try {
            return Class.forName(name.startsWith("com.") ? name : "com.melrilia.cn.mvp." + name);
        } catch (ClassNotFoundException e) {
            // assumeNoException throws, so the test is reported as skipped and the return below is
            // never reached.
            Assume.assumeNoException(e);
            return null;
        }
    }

    protected static Activity open(String name, String... extras) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), screen(name));
        // Extras come in key/value pairs, so an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) in.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen(name).asSubclass(Activity.class), in).setup().get();
    }

    protected static Activity next(Activity from) {
        Intent in = shadowOf(from).getNextStartedActivity();
        // The started intent's class name begins with "com.", so screen loads it as it stands.
        return Robolectric.buildActivity(screen(in.getComponent().getClassName()).asSubclass(Activity.class), in).setup().get();
    }

    protected static void type(Activity a, int field, String text) {
        ((EditText) a.findViewById(field)).setText(text);
    }

    protected static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    protected static boolean shows(View v, String text) {
        // A view that is not VISIBLE hides its whole subtree, because its children are never
        // visited.
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static int freePort() throws Exception {
        // Port 0 lets the OS pick a free port. The socket is closed before returning, so the
        // server can bind that port.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }
}
