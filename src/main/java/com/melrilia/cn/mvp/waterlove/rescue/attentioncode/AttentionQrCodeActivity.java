/*
 * Shows a fixed QR-code image; a long press opens a full-screen popup whose cards save, share or
 * decode that image, each through a listener class in this package. Those listeners work directly
 * on this activity's package-visible fields: qrBitmap holds the image from resources, qrFile the
 * JPEG that saveBitmap last wrote, and the boolean flags record what was done with it. Decode and
 * share write a file only while qrFile is null and reuse it after that; save may replace it. On
 * teardown the current qrFile is deleted unless savedByUser is set.
 */
package com.melrilia.cn.mvp.waterlove.rescue.attentioncode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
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

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.util.AppPaths;
import com.melrilia.cn.view.TopViewLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AttentionQrCodeActivity extends BaseActivity {
    Bitmap qrBitmap;

    /**
     * Null until saveBitmap runs; the listeners branch on this null to decide whether to write a
     * file first.
     */
    File qrFile;
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.iv_attention_qr_code)
    ImageView mAttentionIv;
    PopupWindow popupWindow;
    /**
     * Starts true; SaveImageClickListener flips it around each write it makes.
     */
    boolean saved = true;
    /**
     * Set once the user saves the image, so the file stays in the gallery after this screen.
     */
    boolean savedByUser;
    boolean shared;
    private List<Integer> integerItems = new ArrayList<>();
    private List<String> stringItems = new ArrayList<>();

    /**
     * Each call builds a new PopupWindow and stores it in the field the listeners dismiss. The
     * empty BitmapDrawable background, together with outside touch and focus, lets an outside tap
     * or the back key close it.
     */
    final void showPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout
                .pop_erweima_choose, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        LinearLayout layout = (LinearLayout) popupView.findViewById(R.id
                .pop_layout);
        // The popup fills the screen, so a tap on its backdrop layout lands here and closes it.
        layout.setOnClickListener(new DismissPopupListener(this));

        CardView saveView = (CardView) popupView.findViewById(R.id
                .pop_save_img);
        CardView discernView = (CardView) popupView.findViewById(R.id
                .pop_distinguish_img);
        discernView.setVisibility(View.GONE);
        CardView shareView = (CardView) popupView.findViewById(R.id
                .pop_send_img);
        CardView cancel = (CardView) popupView.findViewById(R.id.pop_cancel);

        saveView.setOnClickListener(new SaveImageClickListener(this));

        discernView.setOnClickListener(new QrDecodeClickListener(this));

        shareView.setOnClickListener(new ShareQrClickListener(this));
        cancel.setOnClickListener(new CancelPopupClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A file written only for decoding goes with the activity; one the user saved stays.
        if (qrFile != null && !savedByUser)
            qrFile.delete();

        // Nulling the field after recycle makes any later listener reload the resource rather than
        // use a recycled bitmap.
        if (qrBitmap != null) {
            qrBitmap.recycle();
            qrBitmap = null;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        onPageResume();
    }

    @Override
    protected int getLayoutId() {
        // Sets the status bar color as a side effect before returning the layout id.
        BaseActivity.setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_attention_qr_code;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));
        mAttentionIv.setOnLongClickListener(new PopupLongClickListener(this));
        qrBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.qr_code);
    }

    /**
     * 保存二维码图片到文件
     */
    public boolean saveBitmap(Context context, Bitmap bitmap) {
        File dir = new File(AppPaths.IMAGE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
            Log.i("创建", AppPaths.IMAGE_DIR);
        }
        // Names come from the current time in milliseconds, so a write in a later millisecond
        // creates a new file. qrFile is reassigned before writing and stays set even when this
        // method returns false.
        String picName = System.currentTimeMillis() + ".jpg";
        qrFile = new File(dir, picName);
        try {
            if (!qrFile.exists()) {
                qrFile.createNewFile();
            }

            FileOutputStream fos = new FileOutputStream(qrFile);
            boolean result;
            try {
                result = bitmap.compress(Bitmap.CompressFormat.JPEG, 60,
                        fos);
                fos.flush();
            } finally {
                fos.close();
            }
            Uri uri = Uri.fromFile(qrFile);
            // Asks the media scanner to index the file so it appears in the gallery; this happens
            // whether or not compress succeeded.
            context.sendBroadcast(new Intent(Intent
                    .ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            // Returns compress's result; an IOException while creating or writing the file gives
            // false.
            if (result)
                return true;
            else
                return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }

}
