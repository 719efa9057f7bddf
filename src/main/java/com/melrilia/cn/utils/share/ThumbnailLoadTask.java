/*
 * Downloads the image at imageUrl on the worker thread started by
 * ShareHelper.loadThumbnailAndShare. It decodes the image, shrinks it to an 80x80 thumbnail with
 * ShareHelper.scaleThumbnail and passes it to the callback. Any IOException, including a malformed
 * address, calls onError and then shares the page through shareWebpageOnUiThread with the app icon
 * as thumbnail. Both bitmaps are recycled in finally when run ends.
 */
package com.melrilia.cn.utils.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melrilia.cn.R;
import com.melrilia.cn.util.ImageUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

final class ThumbnailLoadTask implements Runnable {
   final String imageUrl;
   final ShareHelper.BitmapCallback callback;
   final Activity activity;
   final String shareUrl;
   final String shareTitle;
   final String shareDescription;

   ThumbnailLoadTask(String imageUrl, ShareHelper.BitmapCallback callback, Activity activity, String url, String title, String description) {
      this.imageUrl = imageUrl;
      this.callback = callback;
      this.activity = activity;
      this.shareUrl = url;
      this.shareTitle = title;
      this.shareDescription = description;
   }

   @Override
   public void run() {
      Bitmap srcBitmap = null;
      URL url = null;

      try {
         url = new URL(this.imageUrl);
      } catch (MalformedURLException e) {
         e.printStackTrace();
      }

      Bitmap scaledBitmap = null;

      try {
         if (url == null) {
            // Parse again here so a bad address reaches the IOException fallback below.
            url = new URL(this.imageUrl);
         }
         HttpURLConnection conn = (HttpURLConnection)url.openConnection();
         conn.setDoInput(true);
         conn.connect();
         InputStream is = conn.getInputStream();
         srcBitmap = BitmapFactory.decodeStream(is);
         // false keeps srcBitmap alive, so finally can recycle it.
         scaledBitmap = ShareHelper.scaleThumbnail(srcBitmap, false);
         if (this.callback != null) {
            // finally recycles scaledBitmap as soon as this call returns, so the callback has to
            // be done with it by then.
            this.callback.onBitmapLoaded(scaledBitmap);
         }

         is.close();
      } catch (IOException e) {
         // onError runs on this worker thread, before the fallback share.
         if (this.callback != null) {
            this.callback.onError(e);
         }

         // 加载失败时改用应用图标作为缩略图，由finally回收
         srcBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.mipmap.app_icon);
         ShareHelper.shareWebpageOnUiThread(this.activity, this.shareUrl, this.shareTitle, this.shareDescription, ImageUtils.compressBitmapToSize(srcBitmap, 32768));
         e.printStackTrace();
      } finally {
         if (srcBitmap != null) {
            srcBitmap.recycle();
         }

         if (scaledBitmap != null) {
            scaledBitmap.recycle();
         }

      }

   }
}
