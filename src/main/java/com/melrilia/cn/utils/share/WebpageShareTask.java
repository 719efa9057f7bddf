/*
 * Sends a WeChat webpage request on the UI thread, where ShareHelper.shareWebpageOnUiThread posts
 * it. It reads the shared ShareHelper.wxApi, scene and currentActivity, so shareWeixin and
 * whatever sets those fields must run first. It hides the loading view once the request is handed
 * off.
 */
package com.melrilia.cn.utils.share;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

final class WebpageShareTask implements Runnable {
   final String url;
   final String title;
   final String description;
   final Bitmap thumbnail;

   WebpageShareTask(String url, String title, String description, Bitmap thumbnail) {
      this.url = url;
      this.title = title;
      this.description = description;
      this.thumbnail = thumbnail;
   }

   @Override
   public void run() {
      WXWebpageObject webpage = new WXWebpageObject();
      webpage.webpageUrl = this.url;
      WXMediaMessage msg = new WXMediaMessage(webpage);
      msg.title = this.title;
      // Descriptions over 1024 characters are cut to 1000 plus "...", 1003 characters in all. A
      // description of exactly 1024 passes unchanged.
      msg.description = this.description.length() > 1024 ? this.description.substring(0, 1000) + "..." : this.description;
      msg.setThumbImage(this.thumbnail);
      SendMessageToWX.Req req = new SendMessageToWX.Req();
      req.transaction = ShareHelper.withTimestamp("webpage");
      req.message = msg;
      req.scene = ShareHelper.scene;
      ShareHelper.wxApi.sendReq(req);
      ShareHelper.currentActivity.hideLoading();
   }
}
