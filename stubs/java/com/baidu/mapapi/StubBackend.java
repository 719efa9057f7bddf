// Stand-in helper for the Baidu map and location stand-ins (not part of any Baidu SDK): reads the
// app's assets/config.properties and asks the backend stand-in's /stub/place/* endpoints.
package com.baidu.mapapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;

public final class StubBackend {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StubBackend() {
    }

    /** The app's assets/config.properties (read as UTF-8); empty when missing. */
    public static Properties config(Context context) {
        Properties p = new Properties();
        if (context != null) {
            try (InputStream in = context.getAssets().open("config.properties")) {
                p.load(new InputStreamReader(in, "UTF-8"));
            } catch (Exception ignored) {
            }
        }
        return p;
    }

    /** A system property of that name, else the config key, else the fallback. */
    public static String setting(Properties config, String key, String fallback) {
        return System.getProperty(key, config.getProperty(key, fallback));
    }

    /** GET host + path; the body, or null when the backend cannot be reached. */
    public static String get(Context context, String path) {
        String host = config(context).getProperty("host", "http://127.0.0.1:8585");
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(host + path).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static void runInBackground(Runnable task) {
        Thread t = new Thread(task, "baidu-stub");
        t.setDaemon(true);
        t.start();
    }

    public static void runOnMain(Runnable task) {
        MAIN.post(task);
    }
}
