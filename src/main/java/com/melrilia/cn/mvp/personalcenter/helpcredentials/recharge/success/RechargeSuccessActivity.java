/*
 * Screen shown after a recharge: it hosts a PlanFragment, shows a QR image, and finishes when the
 * next button is tapped or when a successful WXPayEvent arrives. A long press on the image opens a
 * full-screen popup whose cards save the bundled QR bitmap as a JPEG, or save it if needed and
 * decode that file so the result opens in another app. The popup listeners work through
 * package-private fields: popupWindow is the current popup, qrBitmap the decoded resource,
 * imageFile the last saved JPEG and saveEnabled a flag the save listener flips. onDestroy deletes
 * the saved file and recycles the bitmap.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge.success;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.waterlove.help.PlanFragment;
import com.melrilia.cn.util.AppPaths;
import com.melrilia.cn.view.TopViewLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeSuccessActivity extends BaseActivity {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.iv_attention_qr_code)
    ImageView mAttentionIv;
    private String targetId;
    private String targetType;
    /**
     * Replaced by each showQrPopup call and stays null until the first long press; every popup
     * listener dismisses whatever it holds.
     */
    PopupWindow popupWindow;
    /**
     * Last JPEG path set by saveBitmap, or null; SaveImageListener may delete and clear it, the
     * decode tasks read from it, and onDestroy deletes it.
     */
    File imageFile;
    /**
     * The listeners decode R.mipmap.qr_code again whenever they find this null, as onDestroy
     * leaves it.
     */
    Bitmap qrBitmap;

    /**
     * Starts true; SaveImageListener flips it after each successful save and when it deletes an
     * earlier file.
     */
    boolean saveEnabled=true;

    @Override
    public void initViews() {

        mTopview.setFinishActivity(this);

        targetId = getIntent().getStringExtra("id");
        targetType = getIntent().getStringExtra("type");
        // A long press on the QR image opens the save and scan popup through showQrPopup.
        mAttentionIv.setOnLongClickListener(new ActivityLongClickListener(this));


        qrBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.qr_code);

        // A new PlanFragment is added under tag "hlpe" into the R.id.fragment container, unless
        // one is already held under that tag, as after the activity is re-created.
        if (getSupportFragmentManager().findFragmentByTag("hlpe") == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            PlanFragment mWebViewFragment = new PlanFragment();
            transaction.add(R.id.fragment, mWebViewFragment, "hlpe");
            transaction.commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event) {
        // Only a successful payment event closes this screen; any other event leaves it open.
        if (event.isSuccess) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_buy_success;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    final void showQrPopup() {
        // Inflated with a null parent, so the layout root's own params are not applied; the
        // PopupWindow sizes it to MATCH_PARENT both ways.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_erweima_choose, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable lets the popup take key input, so the back key dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        LinearLayout mLayoutRoot = (LinearLayout) view.findViewById(R.id.pop_layout);
        mLayoutRoot.setOnClickListener(new DismissPopupListener(this));
        CardView mPopSaveLayout = (CardView) view.findViewById(R.id.pop_save_img);
        CardView mPopDistinguishLayout = (CardView) view.findViewById(R.id.pop_distinguish_img);
        // With the scan card hidden, its SaveOrScanListener set below only runs if the card is
        // made visible again.
        mPopDistinguishLayout.setVisibility(View.GONE);
        CardView mPopSend = (CardView) view.findViewById(R.id.pop_send_img);
        CardView mPopCancel = (CardView) view.findViewById(R.id.pop_cancel);
        mPopSaveLayout.setOnClickListener(new SaveImageListener(this));
        mPopDistinguishLayout.setOnClickListener(new SaveOrScanListener(this));
        mPopSend.setOnClickListener(new ShareImageListener(this));
        mPopCancel.setOnClickListener(new CancelPopupListener(this));
    }

    /**
     * Writes the bitmap as a JPEG at quality 60 to AppPaths.IMAGE_DIR, named
     * "<currentTimeMillis>.jpg". Returns the result of compress, or false on IOException.
     * imageFile is set to the new path before the write, even if the write then fails.
     */
    public boolean saveBitmap(Context context, Bitmap bitmap) {
        File fileDir = new File(AppPaths.IMAGE_DIR);
        if (!fileDir.exists()) {
            // If the directory still cannot be made, createNewFile below throws IOException and
            // the method returns false.
            fileDir.mkdirs();
            Log.i("创建", AppPaths.IMAGE_DIR);
        }

        // Example: a clock value of 1700000000000 gives the name 1700000000000.jpg inside
        // IMAGE_DIR.
        String fileName = System.currentTimeMillis() + ".jpg";

        imageFile = new File(fileDir, fileName);
        boolean res = false;
        try {
            if (!imageFile.exists()) {
                imageFile.createNewFile();
            }
            // The inner finally closes the stream even when compress or flush throws; that
            // IOException then reaches the catch below.
            FileOutputStream fos = new FileOutputStream(imageFile);
            try {
                // The compress result becomes the method's result, so a false here means a false
                // return after the broadcast.
                res = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.flush();
            } finally {
                fos.close();
            }

            Uri uri = Uri.fromFile(imageFile);
            // Sent once the stream is closed, even when compress returned false, so the media
            // scanner can index the new file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (res) {
            return true;
        } else {
            return false;
        }
    }

    @OnClick({R.id.tv_next})
    void click(View view) {
        // Reached through BindingClickListener for R.id.tv_next; the view argument is not read.
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the last saved JPEG when the screen goes away, so the file does not outlive this
        // activity.
        if (imageFile != null) {
            imageFile.delete();
        }
        if (qrBitmap != null) {
            // recycle frees the pixel memory; the null lets a listener that still runs decode a
            // fresh bitmap instead of using a recycled one.
            qrBitmap.recycle();
            qrBitmap = null;
        }
    }

}
