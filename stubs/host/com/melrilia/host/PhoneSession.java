// Stands in for the Android device/host: under Robolectric it starts the Application and the
// manifest's launcher, starts the activities and services the app starts or binds, delivers results,
// finish and the back key, runs the main looper while the backend answers, and plays a person's
// steps (launch, tap, type, enter, swipe, back, wait, scan, start) read from the file named by -Dsteps or from stdin. After each
// step it prints the top screen and saves it as target/screens/NN.png. As a phone, it draws a new screen before
// replies come in, allows the permissions asked for and has storage with pictures (PhoneMedia). Run by PhoneHost, not a test.
package com.melrilia.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhoneSession {
    /** One activity of the back stack, with who started it and for which request code. */
    static class Entry {
        ActivityController<? extends Activity> c;
        Entry caller;
        Intent intent;
        int requestCode;
        boolean stopped;
        Activity a() { return c.get(); }
    }

    final List<Entry> stack = new ArrayList<>();
    final Map<ComponentName, ServiceController<? extends Service>> services = new HashMap<>();
    Application app;
    Activity last;
    int shots, toasts;
    final File dir = new File(System.getProperty("screens", "target/screens"));

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        dir.mkdirs();
        PhoneMedia.setUp(app);
        for (File old : dir.listFiles((d, n) -> n.endsWith(".png"))) old.delete();
        step("launch");
        show("launch");
        String file = System.getProperty("steps", "");
        BufferedReader in = new BufferedReader(file.isEmpty() ? new InputStreamReader(System.in) : new FileReader(file));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            try {
                step(line);
            } catch (Exception e) {
                System.out.println("!! " + line + ": " + e);
            }
            show(line);
        }
    }

    void step(String line) throws Exception {
        String[] w = line.split("\\s+", 2);
        String arg = w.length > 1 ? w[1] : "";
        switch (w[0]) {
            case "tap": tap(find(arg)); settle(1000); break;
            case "type": {
                String[] p = arg.split("\\s+", 2);
                TextView f = (TextView) find(p[0]);
                f.requestFocus();
                f.setText(p.length > 1 ? p[1] : "");
                if (f instanceof EditText) ((EditText) f).setSelection(f.length());
                settle(300);
                break;
            }
            case "enter": { // the keyboard's action key on that field, as the keyboard sends it
                TextView f = (TextView) find(arg);
                f.requestFocus();
                if (!f.hasWindowFocus()) ((ShadowViewRootImpl) Shadow.extract(f.getViewRootImpl())).callWindowFocusChanged(true); // keys go to the window typed in
                EditorInfo ei = new EditorInfo();
                f.onCreateInputConnection(ei).performEditorAction(ei.imeOptions & EditorInfo.IME_MASK_ACTION);
                settle(1000);
                break;
            }
            case "back": key(KeyEvent.KEYCODE_BACK); settle(1000); break;
            case "swipe": swipe(arg); settle(1000); break;
            case "launch": { // the launcher icon: start the manifest's MAIN/LAUNCHER activity
                Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                if (launch == null) throw new IllegalStateException("the manifest names no launcher");
                start(launch, null, -1);
                settle(1500);
                break;
            }
            case "wait": settle(arg.isEmpty() ? 2000 : Long.parseLong(arg)); break;
            case "start": { // the phone's shell starts a registered activity by its class name, on top of the current screen
                String name = arg.startsWith(app.getPackageName() + ".") ? arg : app.getPackageName() + "." + arg;
                Intent i = new Intent().setClassName(app.getPackageName(), name);
                if (app.getPackageManager().resolveActivity(i, 0) == null) throw new IllegalArgumentException("the manifest registers no activity " + name);
                start(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), top(), -1);
                settle(1500);
                break;
            }
            case "scan": { // the camera reads a code: the scan screen answers as zxing's CaptureManager.returnResult does
                Entry t = top();
                if (t == null || !com.google.zxing.client.android.Intents.Scan.ACTION.equals(t.intent.getAction())) throw new IllegalStateException("no scan screen is open");
                List<View> ws = windows(); // a working camera shows no error dialog over the scan screen
                for (View v : ws.subList(1, ws.size())) WindowManagerGlobal.getInstance().removeView(v, true);
                t.a().setResult(Activity.RESULT_OK, com.journeyapps.barcodescanner.CaptureManager.resultIntent(new com.journeyapps.barcodescanner.BarcodeResult(
                        new com.google.zxing.Result(arg, null, null, com.google.zxing.BarcodeFormat.QR_CODE), null), null));
                t.a().finish();
                settle(1000);
                break;
            }
            default: throw new IllegalArgumentException("steps: launch, tap ID|TEXT [#N], type ID TEXT, enter ID, swipe left|right|up|down, back, wait [MS], scan TEXT, start CLASS");
        }
    }

    // ---- the phone's part: looper, activities, services, results ----

    void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            runUntil(SystemClock.uptimeMillis() + 50);
            manage();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper's tasks due by then, one at a time, as a phone's looper does: a list that scrolls
     *  itself every frame (AutoPollRecyclerView) never lets Robolectric's idle()/idleFor() return. */
    void runUntil(long until) {
        org.robolectric.shadows.ShadowLooper l = shadowOf(Looper.getMainLooper());
        // At most 1000 tasks run per call, a cap a phone's looper does not have. Tasks still due
        // after that are left for the next call from settle or manage.
        for (int k = 0; k < 1000; k++) {
            long next = l.getNextScheduledTaskTime().toMillis();
            if (l.isIdle() && (next == 0 || next > until)) break; // a message put at the front of the queue has time 0
            l.runOneTask();
        }
        if (SystemClock.uptimeMillis() < until) org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(until - SystemClock.uptimeMillis()));
    }

    void manage() throws Exception {
        for (boolean changed = true; changed; ) {
            changed = false;
            runUntil(SystemClock.uptimeMillis());
            List<IntentForResult> started = new ArrayList<>();
            for (IntentForResult r; last != null && (r = shadowOf(last).getNextStartedActivityForResult()) != null; ) started.add(0, r);
            while (shadowOf(app).getNextStartedActivity() != null) { }
            Entry caller = top();
            for (IntentForResult r : started) {
                start(r.intent, caller, r.requestCode);
                changed = true;
            }
            for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) startService(i);
            for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) {
                ServiceController<? extends Service> s = services.remove(component(i, false));
                if (s != null) s.destroy();
            }
            for (int k = stack.size() - 1; k >= 0; k--) {
                Entry e = stack.get(k);
                if (!e.a().isFinishing()) continue;
                stack.remove(k);
                if (!e.stopped) e.c.pause().stop();
                e.c.destroy();
                Entry t = top();
                if (t != null && t.stopped) t.c.restart();
                if (e.caller != null && e.requestCode >= 0 && stack.contains(e.caller)) {
                    shadowOf(e.caller.a()).receiveResult(e.intent, shadowOf(e.a()).getResultCode(), shadowOf(e.a()).getResultIntent());
                }
                if (t != null && t.stopped) {
                    t.c.resume().topActivityResumed(true);
                    t.stopped = false;
                }
                changed = true;
            }
        }
    }

    Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    ComponentName component(Intent i, boolean activity) {
        if (i.getComponent() != null) return i.getComponent();
        ResolveInfo r = activity ? app.getPackageManager().resolveActivity(i, 0) : app.getPackageManager().resolveService(i, 0);
        ActivityInfo ai = r == null ? null : r.activityInfo;
        if (ai != null) return new ComponentName(ai.packageName, ai.name);
        return r != null && r.serviceInfo != null ? new ComponentName(r.serviceInfo.packageName, r.serviceInfo.name) : null;
    }

    void start(Intent intent, Entry caller, int requestCode) throws Exception {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && caller != null) { // a person asked allows it
            String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            System.out.println("-- allowed: " + String.join(", ", names));
            shadowOf(app).grantPermissions(names);
            // new int[names.length] holds only zeros, which is PackageManager.PERMISSION_GRANTED,
            // so every permission asked for reads as granted at once. A real phone first shows a
            // dialog and may answer PERMISSION_DENIED (-1) for some of them.
            shadowOf(caller.a()).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
            return;
        }
        ComponentName cn = component(intent, true);
        // An intent that resolves to another package, or to nothing, is never started in this
        // stub: a caller that asked for a result gets RESULT_CANCELED at once. Android would
        // instead open the other app, or throw ActivityNotFoundException from startActivity when
        // nothing handles the intent.
        if (cn == null || !cn.getPackageName().equals(app.getPackageName())) {
            System.out.println("-- leaves the app: " + intent);
            if (caller != null && requestCode >= 0) shadowOf(caller.a()).receiveResult(intent, Activity.RESULT_CANCELED, null);
            return;
        }
        // Each start pushes a new entry on the one stack. Launch modes and intent flags such as
        // FLAG_ACTIVITY_CLEAR_TOP, FLAG_ACTIVITY_SINGLE_TOP or FLAG_ACTIVITY_NEW_TASK are not
        // applied, unlike Android, which may reuse an existing instance, clear the activities
        // above it or open a new task.
        Entry e = new Entry();
        e.intent = intent;
        e.caller = caller;
        e.requestCode = requestCode;
        e.c = Robolectric.buildActivity(Class.forName(cn.getClassName()).asSubclass(Activity.class), new Intent(intent)); // a copy: the result finds the intent as sent
        last = e.a();
        Entry prev = top();
        boolean covers = prev != null && !prev.stopped && !prev.a().isFinishing();
        if (covers) prev.c.pause();
        stack.add(e);
        MessageQueue queue = Looper.getMainLooper().getQueue();
        int hold = queue.postSyncBarrier(); // what comes in while the screen starts waits for its first frame
        try {
            e.c.create();
            if (!e.a().isFinishing()) e.c.start().postCreate(null).resume().visible().topActivityResumed(true);
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        } catch (RuntimeException x) { // the new screen crashed: the one below comes back
            stack.remove(e);
            if (covers) prev.c.resume();
            throw x;
        } finally {
            queue.removeSyncBarrier(hold);
        }
        // The screen below is stopped even when the new one is translucent or dialog-themed, where
        // Android would only pause it and keep it visible.
        if (covers) {
            prev.c.stop();
            prev.stopped = true;
        }
    }

    void startService(Intent i) throws Exception {
        ComponentName cn = component(i, false);
        if (cn == null || !cn.getPackageName().equals(app.getPackageName()) || realBound(cn)) return;
        ServiceController<? extends Service> s = services.get(cn);
        if (s == null) {
            s = Robolectric.buildService(Class.forName(cn.getClassName()).asSubclass(Service.class), i).create();
            services.put(cn, s);
        }
        // The startId passed here is the number of services held, not a count of starts to this
        // service. For example, a service started twice while it is the only one gets startId 1
        // both times, where Android would give 1 and then 2.
        s.withIntent(i).startCommand(0, services.size());
    }

    /** bindService is also logged as a started service; Robolectric's real binding runs those. */
    boolean realBound(ComponentName cn) throws Exception {
        Object si = Shadow.extract(androidx.test.platform.app.InstrumentationRegistry.getInstrumentation());
        Field f = si.getClass().getDeclaredField("realBoundServices");
        f.setAccessible(true);
        Object rb = f.get(si);
        Field r = rb.getClass().getDeclaredField("records");
        r.setAccessible(true);
        return ((Map<?, ?>) r.get(rb)).containsKey(cn);
    }

    // ---- the screen: windows, text, screenshot ----

    /** The top activity's window and the windows (dialogs, popups) shown over it. */
    List<View> windows() {
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        Entry t = top();
        int from = t == null ? -1 : all.indexOf(t.a().getWindow().getDecorView());
        List<View> out = new ArrayList<>();
        for (int k = Math.max(from, 0); k < all.size(); k++) {
            if (all.get(k).getVisibility() == View.VISIBLE) out.add(all.get(k));
        }
        if (from < 0 && t != null) out.add(0, t.a().getWindow().getDecorView());
        return out;
    }

    void show(String label) throws Exception {
        System.out.println("==== " + label);
        Entry t = top();
        List<View> ws = t == null ? new ArrayList<View>() : windows();
        System.out.println(t == null ? "(no activity: the app has closed)" : "activity: " + t.a().getClass().getName());
        for (int k = 0; k < ws.size(); k++) {
            if (k > 0) System.out.println(ws.get(k).getClass().getSimpleName().contains("Popup") ? "popup:" : "dialog:");
            dump(ws.get(k));
        }
        List<Toast> ts = shadowOf(app).getShownToasts();
        for (; toasts < ts.size(); toasts++) {
            Toast toast = ts.get(toasts);
            List<String> lines = new ArrayList<>();
            if (toast.getView() != null) texts(toast.getView(), lines);
            System.out.println("toast: " + (lines.isEmpty() ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : String.join(" | ", lines)));
        }
        if (!ws.isEmpty()) screenshot(ws);
    }

    void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    void dump(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id;
        try {
            id = v.getId() > 0 && v.getId() >>> 24 == 0x7f ? v.getResources().getResourceEntryName(v.getId())
                    : v.getId() > 0 && v.getId() >>> 24 == 1 ? "android:" + v.getResources().getResourceEntryName(v.getId()) : "-";
        } catch (Resources.NotFoundException x) { // an id the code made up (e.g. 0x7ffffffe) names no resource
            id = "-";
        }
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            String mark = (v instanceof EditText ? " [field]" : v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? " [x]" : " [ ]") : "")
                    + (v.isEnabled() ? "" : " [disabled]");
            String text = tv.getTransformationMethod() instanceof PasswordTransformationMethod ? tv.getText().toString().replaceAll(".", "*") : tv.getText().toString();
            if (tv.length() > 0) System.out.println("  " + id + mark + ": " + text.replace('\n', ' '));
            else if (v instanceof EditText) System.out.println("  " + id + mark + ": (" + tv.getHint() + ")");
        } else if (v instanceof ImageView && v.isClickable() && !"-".equals(id)) {
            System.out.println("  " + id + " [image]");
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i));
    }

    void screenshot(List<View> ws) throws Exception {
        View decor = ws.get(0);
        int w = decor.getWidth(), h = decor.getHeight();
        if (w == 0 || h == 0) return;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        decor.draw(c);
        for (View v : ws.subList(1, ws.size())) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) v.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) c.drawColor((int) (lp.dimAmount * 255) << 24);
            Rect r = new Rect();
            Gravity.apply(lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity, v.getWidth(), v.getHeight(), new Rect(0, 0, w, h), lp.x, lp.y, r);
            c.save();
            c.translate(r.left, r.top);
            v.draw(c);
            c.restore();
        }
        File f = new File(dir, String.format("%02d.png", shots++));
        try (OutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + f.getPath());
    }

    // ---- a person's hands: find, tap, type, swipe, back ----

    View find(String what) {
        int n = 1;
        int hash = what.lastIndexOf(" #");
        if (hash > 0) {
            n = Integer.parseInt(what.substring(hash + 2).trim());
            what = what.substring(0, hash).trim();
        }
        int id = app.getResources().getIdentifier(what, "id", app.getPackageName());
        List<View> ws = windows();
        for (int k = ws.size() - 1; k >= 0; k--) {
            List<View> hits = new ArrayList<>();
            collect(ws.get(k), what, id, hits);
            if (hits.size() >= n) return hits.get(n - 1);
        }
        throw new IllegalArgumentException("no view shows '" + what + "'" + (n > 1 ? " #" + n : ""));
    }

    void collect(View v, String what, int id, List<View> hits) {
        if (v.getVisibility() != View.VISIBLE) return;
        if ((id != 0 && v.getId() == id) || (v instanceof TextView && (what.equals(((TextView) v).getText().toString().trim())
                || (((TextView) v).length() == 0 && ((TextView) v).getHint() != null && what.equals(((TextView) v).getHint().toString()))))) {
            hits.add(v);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), what, id, hits);
    }

    void tap(View v) {
        Rect r = new Rect();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0) {
            float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            touch(v.getRootView(), t, t, MotionEvent.ACTION_DOWN, x, y);
            touch(v.getRootView(), t, t + 50, MotionEvent.ACTION_UP, x, y);
            return;
        }
        View t = v; // off screen (e.g. below a scroll): click its nearest clickable view or list row
        while (!t.isClickable() && t.getParent() instanceof View && !(t.getParent() instanceof AdapterView)) t = (View) t.getParent();
        if (t.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) t.getParent();
            int pos = list.getPositionForView(t);
            list.performItemClick(t, pos, list.getItemIdAtPosition(pos));
        } else {
            t.performClick();
        }
    }

    void touch(View root, long down, long time, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, time, action, x, y, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    void swipe(String dir) throws Exception {
        List<View> ws = windows();
        View root = ws.get(ws.size() - 1);
        float w = root.getWidth(), h = root.getHeight(), dx = 0, dy = 0;
        switch (dir) {
            case "left": dx = -0.6f * w; break;
            case "right": dx = 0.6f * w; break;
            case "up": dy = -0.5f * h; break;
            case "down": dy = 0.5f * h; break;
            default: throw new IllegalArgumentException("swipe left|right|up|down");
        }
        float x = w / 2 - dx / 2, y = h / 2 - dy / 2;
        long t = SystemClock.uptimeMillis();
        touch(root, t, t, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) touch(root, t, t + 20 * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10);
        touch(root, t, t + 220, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    void key(int code) {
        List<View> ws = windows();
        View root = ws.get(ws.size() - 1);
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }
}
