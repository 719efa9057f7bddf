package com.bumptech.glide.load.resource.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.security.MessageDigest;
import java.util.UUID;

/**
 * Plays frames one at a time: requests the next frame, then shows it at its target time and passes
 * its index to the callback.
 */
class GifFrameLoader {

    public interface FrameCallback {
        /**
         * 当加载完下一帧
         */
        void onFrameReady(int index);
    }

    private final FrameCallback callback;
    private final com.bumptech.glide.gifdecoder.GifDecoder gifDecoder;
    private final Handler handler;
    private com.bumptech.glide.GenericRequestBuilder<com.bumptech.glide.gifdecoder.GifDecoder, com.bumptech.glide.gifdecoder.GifDecoder, Bitmap, Bitmap> requestBuilder;

    /**
     * True while playback runs; cleared by stop() and clear().
     */
    private boolean isRunning = false;

    /**
     * True while a frame request is in flight, so at most one frame loads at a time.
     */
    private boolean isLoadPending = false;

    private DelayTarget current;
    /**
     * Set by clear(); frames that arrive afterwards are released instead of shown.
     */
    private boolean isCleared;

    /**
     * 构造器
     *
     * @param context  上下文
     * @param callback 回调事件
     * @param decoder  帧解码器
     * @param width    展示的宽
     * @param height   展示的高
     */
    public GifFrameLoader(Context context, FrameCallback callback, com.bumptech.glide.gifdecoder.GifDecoder decoder, int width,
             int height) {
        this(callback, decoder, null, getRequestBuilder(context, decoder, width, height,
                Glide.get(context).getBitmapPool()));
    }

    GifFrameLoader(FrameCallback callback, com.bumptech.glide.gifdecoder.GifDecoder decoder, Handler handler,
      com.bumptech.glide.GenericRequestBuilder<com.bumptech.glide.gifdecoder.GifDecoder, com.bumptech.glide.gifdecoder.GifDecoder, Bitmap, Bitmap> requestBuilder) {
        // Without a given handler, messages run on the main looper through FrameLoaderCallback, so frame swaps and
        // callbacks happen on the main thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper(), new FrameLoaderCallback());
        }

        this.callback = callback;
        this.gifDecoder = decoder;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
    }

    /**
     * 设置变形
     */
    public void setFrameTransformation(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        if (transformation == null) {
            throw new NullPointerException("Transformation must not be null");
        }
        requestBuilder = requestBuilder.transform(new com.bumptech.glide.load.Transformation[]{transformation});
    }

    /**
     * 获取当前帧图片
     */
    public Bitmap getCurrentFrame() {
        return current != null ? current.getResource() : null;
    }

    /**
     * 开始轮播
     */
    public void start() {
        if (isRunning) {
            return;
        }

        isRunning = true;
        // Clearing the released flag lets playback show frames again after clear().
        isCleared = false;
        loadNextFrame();
    }

    /**
     * 停止轮播
     */
    public void stop() {
        // A frame already requested still arrives and is shown, but no further frame is requested.
        isRunning = false;
    }

    /**
     * 回收资源
     */
    public void clear() {
        stop();
        if (current != null) {
            Glide.clear(current);
            current = null;
        }
        isCleared = true;
    }

    /**
     * 加载下一帧
     */
    private void loadNextFrame() {
        if (!isRunning || isLoadPending) {
            return;
        }
        isLoadPending = true;

        gifDecoder.advance();
        // Target is current uptime plus gifDecoder.getNextDelay(), e.g. 1000 + 100 gives 1100 ms.
        long targetTime = SystemClock.uptimeMillis() + gifDecoder.getNextDelay();

        DelayTarget next = new DelayTarget(handler, gifDecoder.getCurrentFrameIndex(), targetTime);
        // Each request gets a new FrameSignature with a random UUID; FrameSignature equality compares only that UUID, so
        // no two frame requests share a key.
        requestBuilder.signature(new FrameSignature()).into(next);
    }

    void onFrameReady(DelayTarget frame) {
        // After clear(), a late frame is released through message 2 and never becomes current.
        if (isCleared) {
            handler.obtainMessage(2, frame).sendToTarget();
            return;
        }

        DelayTarget previous = current;
        current = frame;
        callback.onFrameReady(frame.index);

        // The old frame is released only after the new one replaces it, so getCurrentFrame() never returns the
        // frame being released.
        if (previous != null) {
            handler.obtainMessage(2, previous).sendToTarget();
        }

        // The in-flight flag must be cleared first, or loadNextFrame() returns at once and playback stops.
        isLoadPending = false;
        loadNextFrame();
    }

    /**
     * 创建requestBuilder
     */
    private static com.bumptech.glide.GenericRequestBuilder<com.bumptech.glide.gifdecoder.GifDecoder, com.bumptech.glide.gifdecoder.GifDecoder, Bitmap,
            Bitmap> getRequestBuilder(Context context,
                      com.bumptech.glide.gifdecoder.GifDecoder decoder, int width, int height,
                      com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool) {
        GifFrameResourceDecoder frameCache = new GifFrameResourceDecoder(bitmapPool);
        GifFrameModelLoader modelLoader = new GifFrameModelLoader();
        com.bumptech.glide.load.Encoder<Bitmap> encoder = com.bumptech.glide.load.resource.NullEncoder.get();
        com.bumptech.glide.GenericRequestBuilder requestBuilder = Glide.with(context).
                using(modelLoader, com.bumptech.glide.gifdecoder.GifDecoder.class)
                .load(decoder)
                .as(Bitmap.class);
        requestBuilder.sourceEncoder(encoder);
        requestBuilder.decoder(frameCache);
        requestBuilder.skipMemoryCache(true);
        // Frames are not written to the disk cache.
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
        requestBuilder.override(width, height);
        return requestBuilder;
    }

    private class FrameLoaderCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            // Message 1 means a frame is ready to show; message 2 means a frame is to be released.
            if (msg.what == 1) {
                DelayTarget target = (DelayTarget) msg.obj;
                onFrameReady(target);
                return true;
            } else if (msg.what == 2) {
                Glide.clear((DelayTarget) msg.obj);
            }
            return false;
        }
    }

    static class DelayTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
        private final Handler handler;
        private final int index;
        private final long targetTime;
        private Bitmap resource;

        public DelayTarget(Handler handler, int index, long time) {
            this.handler = handler;
            this.index = index;
            this.targetTime = time;
        }

        public Bitmap getResource() {
            return resource;
        }

        @Override
        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
            this.resource = resource;
            Message msg = handler.obtainMessage(1, this);
            // The target time is in uptime milliseconds, the same clock used when it was computed
            // in loadNextFrame().
            handler.sendMessageAtTime(msg, targetTime);
        }
    }

    static class FrameSignature implements com.bumptech.glide.load.Key {
        private final UUID uuid;

        public FrameSignature() {
            this(UUID.randomUUID());
        }

        FrameSignature(UUID id) {
            this.uuid = id;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            throw new UnsupportedOperationException("Not implemented");
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof FrameSignature) {
                return ((FrameSignature) o).uuid.equals(uuid);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return uuid.hashCode();
        }
    }
}
