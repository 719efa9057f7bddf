package com.bumptech.glide.load.c.c;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.k;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.security.MessageDigest;
import java.util.UUID;

/**
 * Plays frames one at a time: requests the next frame, then shows it at its target time and passes
 * its index to the callback.
 */
class g {

    public interface b_2 {
        /**
         * 当加载完下一帧
         */
        void a(int index);
    }

    private final b_2 a;
    private final com.bumptech.glide.b.a_2 b;
    private final Handler c;
    private com.bumptech.glide.i<com.bumptech.glide.b.a_2, com.bumptech.glide.b.a_2, Bitmap, Bitmap> f;

    /**
     * True while playback runs; cleared by d() and a().
     */
    private boolean d = false;

    /**
     * True while a frame request is in flight, so at most one frame loads at a time.
     */
    private boolean e = false;

    private a_2 g_3;
    /**
     * Set by a(); frames that arrive afterwards are released instead of shown.
     */
    private boolean h;

    /**
     * 构造器
     *
     * @param context  上下文
     * @param callback 回调事件
     * @param decoder  帧解码器
     * @param width    展示的宽
     * @param height   展示的高
     */
    public g(Context context, b_2 callback, com.bumptech.glide.b.a_2 decoder, int width,
             int height) {
        this(callback, decoder, null, a(context, decoder, width, height,
                k.a(context).d()));
    }

    g(b_2 callback, com.bumptech.glide.b.a_2 decoder, Handler handler,
      com.bumptech.glide.i<com.bumptech.glide.b.a_2, com.bumptech.glide.b.a_2, Bitmap, Bitmap> requestBuilder) {
        // Without a given handler, messages run on the main looper through c_2, so frame swaps and
        // callbacks happen on the main thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper(), new c_2());
        }

        this.a = callback;
        this.b = decoder;
        this.c = handler;
        this.f = requestBuilder;
    }

    /**
     * 设置变形
     */
    public void a(com.bumptech.glide.load.f<Bitmap> transformation) {
        if (transformation == null) {
            throw new NullPointerException("Transformation must not be null");
        }
        f = f.a(new com.bumptech.glide.load.f[]{transformation});
    }

    /**
     * 获取当前帧图片
     */
    public Bitmap b() {
        return g_3 != null ? g_3.c() : null;
    }

    /**
     * 开始轮播
     */
    public void c() {
        if (d) {
            return;
        }

        d = true;
        // Clearing the released flag lets playback show frames again after a().
        h = false;
        e();
    }

    /**
     * 停止轮播
     */
    public void d() {
        // A frame already requested still arrives and is shown, but no further frame is requested.
        d = false;
    }

    /**
     * 回收资源
     */
    public void a() {
        d();
        if (g_3 != null) {
            k.a(g_3);
            g_3 = null;
        }
        h = true;
    }

    /**
     * 加载下一帧
     */
    private void e() {
        if (!d || e) {
            return;
        }
        e = true;

        b.a();
        // Target is current uptime plus b.f(), e.g. 1000 + 100 gives 1100 ms.
        long targetTime = SystemClock.uptimeMillis() + b.f();

        a_2 next = new a_2(c, b.c(), targetTime);
        // Each request gets a new d_2 with a random UUID; d_2 equality compares only that UUID, so
        // no two frame requests share a key.
        f.a(new d_2()).a(next);
    }

    void a(a_2 frame) {
        // After a(), a late frame is released through message 2 and never becomes current.
        if (h) {
            c.obtainMessage(2, frame).sendToTarget();
            return;
        }

        a_2 previous = g_3;
        g_3 = frame;
        a.a(frame.e);

        // The old frame is released only after the new one replaces it, so b() never returns the
        // frame being released.
        if (previous != null) {
            c.obtainMessage(2, previous).sendToTarget();
        }

        // The in-flight flag must be cleared first, or e() returns at once and playback stops.
        e = false;
        e();
    }

    /**
     * 创建requestBuilder
     */
    private static com.bumptech.glide.i<com.bumptech.glide.b.a_2, com.bumptech.glide.b.a_2, Bitmap,
            Bitmap> a(Context context,
                      com.bumptech.glide.b.a_2 decoder, int width, int height,
                      com.bumptech.glide.load.engine.a.c_2 bitmapPool) {
        i frameCache = new i(bitmapPool);
        h modelLoader = new h();
        com.bumptech.glide.load.a_2<Bitmap> encoder = com.bumptech.glide.load.c.a_2.a();
        com.bumptech.glide.i requestBuilder = k.b(context).
                a(modelLoader, com.bumptech.glide.b.a_2.class)
                .a(decoder)
                .a(Bitmap.class);
        requestBuilder.a(encoder);
        requestBuilder.a(frameCache);
        requestBuilder.a(true);
        // Frames are not written to the disk cache.
        requestBuilder.a(DiskCacheStrategy.NONE);
        requestBuilder.a(width, height);
        return requestBuilder;
    }

    private class c_2 implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            // Message 1 means a frame is ready to show; message 2 means a frame is to be released.
            if (msg.what == 1) {
                a_2 target = (a_2) msg.obj;
                a(target);
                return true;
            } else if (msg.what == 2) {
                k.a((a_2) msg.obj);
            }
            return false;
        }
    }

    static class a_2 extends com.bumptech.glide.request.b.g<Bitmap> {
        private final Handler d;
        private final int e;
        private final long f;
        private Bitmap g;

        public a_2(Handler handler, int index, long time) {
            this.d = handler;
            this.e = index;
            this.f = time;
        }

        public Bitmap c() {
            return g;
        }

        @Override
        public void a(Bitmap resource, com.bumptech.glide.request.a.c_2<? super Bitmap> glideAnimation) {
            this.g = resource;
            Message msg = d.obtainMessage(1, this);
            // The target time is in uptime milliseconds, the same clock used when it was computed
            // in e().
            d.sendMessageAtTime(msg, f);
        }
    }

    static class d_2 implements com.bumptech.glide.load.b_2 {
        private final UUID a;

        public d_2() {
            this(UUID.randomUUID());
        }

        d_2(UUID id) {
            this.a = id;
        }

        @Override
        public void a(MessageDigest messageDigest) {
            throw new UnsupportedOperationException("Not implemented");
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof d_2) {
                return ((d_2) o).a.equals(a);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return a.hashCode();
        }
    }
}
