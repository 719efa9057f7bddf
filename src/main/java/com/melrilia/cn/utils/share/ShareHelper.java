/*
 * Builds share popups and sends a link with a title, description and thumbnail to WeChat, QQ or
 * Weibo. The popup methods append an optional uid query to the url. They fill a grid with
 * ShareBean items: types 5 to 8 are the four platforms, the volunteer popup adds 3 and 4, and it
 * adds 1 and 2 when shareType is 0. The grid list is then handed to the item listener. Every
 * member is static, so wxApi, qqShareApi, weiboShareHandler, currentActivity and scene are shared
 * across calls. showSharePopup, showVolunteerSharePopup and shareWeixinWithUid store the activity,
 * and the Weibo callback, shareQq and the WeChat task read it back later. For WeChat the thumbnail
 * is fetched on a worker thread and the request is sent on the UI thread, while Weibo and QQ
 * results come back through handleWeiboResult and handleQqResult, which take an activity result.
 */
package com.melrilia.cn.utils.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.event.ShareEvent;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.BitmapFileUtils;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUtils;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.wxapi.WXEntryActivity;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享帮助类
 * 微信分享,微博分享,QQ分享
 * 注意在微博分享中回调监听要在onActivityResult()中进行
 */
public class ShareHelper {
    /**
     * Created lazily by shareWeixin and then reused. WebpageShareTask sends through it, so
     * shareWeixin has to run before a WebpageShareTask does.
     */
    static IWXAPI wxApi;
    /**
     * shareQq calls this directly, so it has to be set before any QQ share.
     */
    static Tencent qqShareApi;
    /**
     * Read once by handleWeiboResult, which then clears it so a later result is not handled a
     * second time.
     */
    static WbShareHandler weiboShareHandler;
    /**
     * The last activity that opened a popup or started a WeChat share. The Weibo callbacks,
     * shareQq and WebpageShareTask call into it, so it must be set before they run, and it stays
     * referenced until the next share replaces it.
     */
    static BaseActivity currentActivity;
    /**
     * WeChat target scene that WebpageShareTask copies into each request.
     */
    static int scene;

    /**
     * Result of loadThumbnailAndShare. Both methods are called on the worker thread that
     * ThumbnailLoadTask runs on, not on the UI thread.
     */
    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);

        void onError(Exception e);
    }

    /**
     * Passed to the Weibo handler in handleWeiboResult. Every outcome hides the loading view of
     * currentActivity.
     */
    private static class WeiboShareCallback implements WbShareCallback {
        @Override
        public void onWbShareSuccess() {
            currentActivity.hideLoading();
            //发送分享成功事件
            ShareEvent event = new ShareEvent();
            // Subscribers to ShareEvent see isShare true only on success, because cancel and fail
            // post no event.
            event.isShare = true;
            EventBus.getDefault().post(event);
        }

        @Override
        public void onWbShareCancel() {
            currentActivity.hideLoading();
        }

        @Override
        public void onWbShareFail() {
            currentActivity.hideLoading();
            // Uses the application context, so the toast does not depend on currentActivity.
            ToastUtils.showToast(ContextApplication.appContext, "分享失败");
        }
    }

    /**
     * A single shared listener, so shareQq and handleQqResult report to the same object.
     */
    static IUiListener qqShareListener = new QqShareListener();

    /**
     * Passed through by showVolunteerSharePopup to VolunteerItemClickListener.
     */
    public interface VolunteerInfoCallback {
        void getVolunteerInfo(View v);
    }

    /**
     * Builds a transaction id from the prefix followed by the current milliseconds, so "webpage"
     * becomes "webpage" plus digits. A null prefix yields the digits alone.
     */
    static String withTimestamp(String prefix) {
        return prefix == null ? String.valueOf(System.currentTimeMillis()) : prefix + System.currentTimeMillis();
    }

    /**
     * 显示分享弹窗
     *
     * @param activity    activity
     * @param weburl      分享链接
     * @param title       分享标题
     * @param description 描述
     * @param imageUrl    图片地址
     * @param needUid     是否需要添加uid
     */
    public static void showSharePopup(final BaseActivity activity, String weburl, final String title, final String description, final String imageUrl, boolean needUid) {
        // Appends "?uid=" and memberId only when needUid is true and userInfo is set. Otherwise
        // the url is used unchanged.
        String temp = needUid && ContextApplication.userInfo != null ? "?uid=" + ContextApplication.userInfo.memberId
                : "";
        final String shareUrl = weburl + temp;
        // Stored before any share button is tapped, because the share paths read it later.
        currentActivity = activity;
        //view
        View pop = LayoutInflater.from(activity).inflate(R.layout.layout_popup_share, null);
        // -1 is MATCH_PARENT for both width and height, so the popup covers the whole window.
        PopupWindow popupWindow = new PopupWindow(pop, -1, -1);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(pop, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //adapter
        GridView gridView = (GridView) pop.findViewById(R.id.grid_share);
        // The order here is the grid order. The listener gets the same list, so a tapped position
        // maps to its bean and type.
        List<ShareBean> data = new ArrayList<>();
        ShareBean weichat = new ShareBean();
        weichat.title = "微信好友";
        weichat.icon = R.mipmap.share_weichat;
        // Types 5 to 8 carry the same numbers in the volunteer popup.
        weichat.type = 5;
        data.add(weichat);
        ShareBean weichatCircle = new ShareBean();
        weichatCircle.title = "分享朋友圈";
        weichatCircle.icon = R.mipmap.share_weichat_friend;
        weichatCircle.type = 6;
        data.add(weichatCircle);
        ShareBean qq = new ShareBean();
        qq.title = "分享到手机QQ";
        qq.icon = R.mipmap.share_qq;
        qq.type = 7;
        data.add(qq);
        ShareBean weibo = new ShareBean();
        weibo.title = "新浪微博";
        weibo.icon = R.mipmap.share_weibo;
        weibo.type = 8;
        data.add(weibo);

        gridView.setAdapter(new ShareItemAdapter(activity, data));
        // The listener captures every share parameter now, including the uid-extended url.
        gridView.setOnItemClickListener(new ShareItemClickListener(data, activity, popupWindow, shareUrl, title, description, imageUrl));
        TextView popCancel = (TextView) pop.findViewById(R.id.pop_cancel);
        // The cancel text and the view_cancel view each get their own cancel listener bound to
        // this popup.
        popCancel.setOnClickListener(new ShareCancelListener(popupWindow));
        View viewCancel = pop.findViewById(R.id.view_cancel);
        viewCancel.setOnClickListener(new ShareViewCancelListener(popupWindow));
    }

    //------------------------------------------------------微信分享
    static void shareWeixin(Activity activity, String shareUrl, String shareTitle, String shareDescription, String imageUrl) {
        // Created on the first WeChat share with the activity passed in, then kept for later
        // shares.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(activity, AppConstants.WX_APP_ID);
        }
        // Stops with a toast before any thumbnail work when WeChat is not installed.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showToast(activity, "您还未安装微信客户端");
            return;
        }
        // Set on WXEntryActivity before each WeChat request is sent.
        WXEntryActivity.actionType = 2;

        // With an image url, the thumbnail is downloaded on a worker thread and the callback
        // continues the share. Without one, the app icon is decoded at once and the request is
        // posted to the UI thread immediately.
        if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
            loadThumbnailAndShare(activity, shareUrl, shareTitle, shareDescription, imageUrl, new WeixinBitmapCallback(activity, shareUrl, shareTitle, shareDescription));
        } else {
            Bitmap bitmapThumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.app_icon);
            shareWebpageOnUiThread(activity, shareUrl, shareTitle, shareDescription, ImageUtils.compressBitmapToSize(bitmapThumb, 32768));
        }

    }

    /**
     * Scales to exactly 80 by 80 pixels with separate x and y factors, so the aspect ratio is not
     * kept. For example, a 400x200 image uses 0.2 and 0.4 and ends up 80x80. The source is
     * recycled only when recycle is true; ThumbnailLoadTask passes false and recycles it itself.
     */
    static Bitmap scaleThumbnail(Bitmap thumbnail, boolean recycle) {
        int width = thumbnail.getWidth();
        int height = thumbnail.getHeight();
        float thumbSize = 80;
        float scaleWidth = thumbSize / width;
        float scaleHeight = thumbSize / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // The filter flag true gives smoother downscaling.
        Bitmap newBitmap = Bitmap.createBitmap(thumbnail, 0, 0, width, height, matrix, true);

        if (recycle) {
            thumbnail.recycle();
        }

        return newBitmap;
    }

    static void shareWebpage(Activity activity, final String url, final String title, final String description) {
        // Starts a new thread on every call.
        Thread thread = new Thread(new ShareWebpageRunnable(activity, url, title, description));
        thread.start();
    }

    /**
     * Thumbnail loading happens off the main thread, so this hops back to the UI thread before
     * WebpageShareTask sends the request. If the caller is already on the UI thread, runOnUiThread
     * runs the task at once.
     */
    static void shareWebpageOnUiThread(Activity activity, String url, String title, String description, Bitmap thumbnail) {
        Runnable shareTask = new WebpageShareTask(url, title, description, thumbnail);
        activity.runOnUiThread(shareTask);
    }

    //------------------------------------------------------微博分享

    static TextObject createTextObject(String title, String url) {
        TextObject textObject = new TextObject();
        // Joins title and url with no separator, so "News" and "u1" give "Newsu1".
        textObject.text = title + url;
        textObject.title = title;
        textObject.actionUrl = url;
        return textObject;
    }

    /**
     * Falls back to the app icon for a null or empty url. Otherwise loadBitmap runs on the calling
     * thread.
     */
    static ImageObject createImageObject(Context cxt, String imageUrl) {
        ImageObject imageObject = new ImageObject();
        Bitmap bitmap;
        if (imageUrl == null || TextUtils.isEmpty(imageUrl)) {
            bitmap = BitmapFactory.decodeResource(cxt.getResources(), R.mipmap.app_icon);
        } else {
            bitmap = DensityUtil.loadBitmap(imageUrl);
        }
        imageObject.setImageObject(bitmap);
        return imageObject;
    }

    public static void handleWeiboResult(int requestCode, int resultCode, Intent data) {
        WbShareHandler handler = weiboShareHandler;
        if (handler != null) {
            // A fresh callback handles this one result, and clearing the handler afterwards makes
            // a repeated call do nothing.
            handler.doResultIntent(data, new ShareHelper.WeiboShareCallback());
            weiboShareHandler = null;
        }
    }

    /**
     * 显示分享弹窗
     *
     * @param activity     activity
     * @param name         名称
     * @param icons        图片列表
     * @param weburl       分享链接
     * @param desc         描述
     * @param imageUrl     图片地址
     * @param title        分享标题
     * @param infoCallback 回调
     * @param shareType    为0时显示“感谢亲们”和“滴水祈福”
     * @param needuid      是否需要添加uid
     */
    public static void showVolunteerSharePopup(final BaseActivity activity, String name, List<String> icons, String weburl,
                                               String desc, final String imageUrl, final String title, VolunteerInfoCallback infoCallback, int shareType, boolean needuid) {

        // Same uid rule as showSharePopup.
        String temp = needuid && ContextApplication.userInfo != null ? "?uid=" + ContextApplication.userInfo.memberId
                : "";
        final String shareUrl = weburl + temp;
        currentActivity = activity;
        //view
        View pop = LayoutInflater.from(activity).inflate(R.layout.layout_popup_share, null);
        PopupWindow popupWindow = new PopupWindow(pop, -1, -1);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(pop, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //adapter
        GridView gridView = (GridView) pop.findViewById(R.id.grid_share);
        List<ShareBean> data = new ArrayList<>();
        // With shareType 0 the grid holds eight items, types 1 to 8. Any other value gives six
        // items, types 3 to 8, so the positions shift by two.
        if (shareType == 0) {//感谢支援是否展示
            ShareBean manyThank = new ShareBean();
            manyThank.title = "感谢亲们";
            manyThank.icon = R.mipmap.share_thank_guys;
            manyThank.type = 1;
            data.add(manyThank);
            ShareBean myGreeting = new ShareBean();
            myGreeting.title = "滴水祈福";
            myGreeting.icon = R.mipmap.share_water_bless;
            myGreeting.type = 2;
            data.add(myGreeting);
        }

        ShareBean follow = new ShareBean();
        follow.title = "关注我们";
        follow.icon = R.mipmap.share_attention_us;
        follow.type = 3;
        data.add(follow);

        ShareBean volunteerApplication = new ShareBean();
        volunteerApplication.title = "申请志愿者";
        volunteerApplication.icon = R.mipmap.share_volunteer;
        volunteerApplication.type = 4;
        data.add(volunteerApplication);
        ShareBean weichat = new ShareBean();
        weichat.title = "微信好友";
        weichat.icon = R.mipmap.share_weichat;
        weichat.type = 5;
        data.add(weichat);
        ShareBean weichatCircle = new ShareBean();
        weichatCircle.title = "分享朋友圈";
        weichatCircle.icon = R.mipmap.share_weichat_friend;
        weichatCircle.type = 6;
        data.add(weichatCircle);
        ShareBean qq = new ShareBean();
        qq.title = "分享到手机QQ";
        qq.icon = R.mipmap.share_qq;
        qq.type = 7;
        data.add(qq);
        ShareBean weibo = new ShareBean();
        weibo.title = "新浪微博";
        weibo.icon = R.mipmap.share_weibo;
        weibo.type = 8;
        data.add(weibo);

        gridView.setAdapter(new ShareItemAdapter(activity, data));

        // Besides the share fields, the listener receives name, icons, desc and infoCallback, plus
        // the same data list so positions line up.
        gridView.setOnItemClickListener(new VolunteerItemClickListener(data, activity, name, icons, desc, popupWindow, infoCallback, shareUrl, imageUrl, title));
        TextView popCancel = (TextView) pop.findViewById(R.id.pop_cancel);
        popCancel.setOnClickListener(new VolunteerCancelListener(popupWindow));
        View viewCancel = pop.findViewById(R.id.view_cancel);
        viewCancel.setOnClickListener(new VolunteerViewCancelListener(popupWindow));
    }

    //------------------------------------------------------QQ分享

    static void shareQq(Activity activity, final String shareUrl, String shareTitle, String shareDescription, String imageUrl) {
        Bundle params = new Bundle();
        params.putString("title", shareTitle);
        params.putString("targetUrl", shareUrl);
        params.putString("summary", shareDescription);
        // With no image url, the app icon is written to a file by saveBitmap and its path is sent
        // as imageLocalUrl. Otherwise the remote url is sent as imageUrl.
        if (imageUrl == null || TextUtils.isEmpty(imageUrl)) {
            Bitmap bitmapThumb = BitmapFactory.decodeResource(currentActivity.getResources(), R.mipmap.app_icon);
            String imageLocalUrl = BitmapFileUtils.saveBitmap(activity, bitmapThumb);
            params.putString("imageLocalUrl", imageLocalUrl);
        } else {
            params.putString("imageUrl", imageUrl);
        }
        // The outcome reaches qqShareListener, through handleQqResult when it arrives as an
        // activity result.
        qqShareApi.shareToQQ(activity, params, qqShareListener);
    }

    public static void handleQqResult(int requestCode, int resultCode, Intent data) {
        // Routes the result to the same shared listener that shareQq registered.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
    }

    //------------------------------------------微信分享
    public static void shareWeixinWithUid(BaseActivity activity, String url, String shareTitle, String shareDescription, String imageUrl, boolean needUid) {
        // Skips the menu and goes straight to WeChat.
        String temp = needUid && ContextApplication.userInfo != null ? "?uid=" + ContextApplication.userInfo.memberId : "";
        String shareUrl = url + temp;
        currentActivity = activity;
        // Set before shareWeixin, so the request built later on the UI thread targets a WeChat
        // chat.
        scene = SendMessageToWX.Req.WXSceneSession;
        shareWeixin(activity, shareUrl, shareTitle, shareDescription, imageUrl);
    }

    /**
     * Starts a new thread per call. ThumbnailLoadTask calls the callback on that thread and, if
     * the download fails, also shares with the app icon by itself.
     */
    public static void loadThumbnailAndShare(Activity activity, String url, String title, String description, String imageUrl, ShareHelper.BitmapCallback callback) {
        Thread thread = new Thread(new ThumbnailLoadTask(imageUrl, callback, activity, url, title, description));
        thread.start();
    }
}
