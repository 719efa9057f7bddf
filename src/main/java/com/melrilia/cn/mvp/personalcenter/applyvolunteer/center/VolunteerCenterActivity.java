/*
 * Shows a volunteer's center screen: a QR code for their share link, plus buttons that open the
 * initiate-bless and my-recommend screens. A long press on the QR image or the top bar's right
 * menu opens a popup. The popup's listeners save, recognize or share the image, and they read and
 * write this activity's package-level fields popupWindow, qrBitmap, imageFile, saveEnabled and
 * savedByUser. imageFile is set by saveBitmap and deleted on destroy unless the user chose to save
 * it. An OK result from the initiate-bless screen moves on to the send screen and finishes this
 * one.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.personalcenter.VolunteerModel;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.initiate.InitiateBlessActivity;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend.MyRecommendActivity;
import com.melrilia.cn.mvp.waterlove.send.SendRescueAndBlessActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.AppPaths;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.QrCodeGenerator;
import com.melrilia.cn.view.TopViewLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

//志愿者中心页面
public class VolunteerCenterActivity extends BaseActivity {


    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.iv_image)
    ImageView mImage;
    /**
     * Request code for the initiate-bless screen; onActivityResult acts only on results that carry
     * it.
     */
    private int requestCode=2;
    /**
     * Read from the launching intent's "model" parcelable in initViews; when it is absent, no QR
     * code is generated.
     */
    VolunteerModel model;
    /**
     * Replaced with a new window on each showQrPopup call; the listeners dismiss whichever window
     * was created last.
     */
    PopupWindow popupWindow;
    Bitmap qrBitmap;
    /**
     * The JPEG written by saveBitmap; null until the first save.
     */
    File imageFile;
    /**
     * The QR content and the shared link are both this prefix with model.code appended.
     */
    String shareUrlPrefix = AppConstants.host + "/seriousillness/publish?flag=1&code=";
    //save的默认状态为true
    boolean saveEnabled=true;
    //用户保存过的图片留在图库里
    boolean savedByUser;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this screen does its work in the activity and its listeners.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volunteer_center;
    }


    //点击按钮
    @OnClick({R.id.tv_initiate_bless, R.id.tv_my_recommend})
    void click(View v){
        // One intent serves both buttons; the switch fills in the target class and extras.
        Intent intent=new Intent();
        switch (v.getId()){
            //发起祝福
            case R.id.tv_initiate_bless:
                intent.setClass(VolunteerCenterActivity.this,InitiateBlessActivity.class);
                // InitiateBlessActivity gets only the code, while MyRecommendActivity receives the
                // whole model.
                intent.putExtra("code",model.code);
                // Started for a result so that onActivityResult can move on when the bless screen
                // returns RESULT_OK.
                startActivityForResult(intent,requestCode);
                break;
            //我的推荐
            case R.id.tv_my_recommend:
                intent.setClass(VolunteerCenterActivity.this,MyRecommendActivity.class);
                intent.putExtra("model",model);
                startActivity(intent);
                break;

        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match; a cancel or any other request
        // leaves this screen open.
        if (resultCode==RESULT_OK&&requestCode==this.requestCode){
            Intent intent=new Intent();
            intent.setClass(mContext, SendRescueAndBlessActivity.class);
            startActivity(intent);
            // Finishing takes this screen off the back stack, so going back from the send screen
            // does not return here.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        onPageResume();
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        mTopview.setRightMenuListener(new ShowPopupListener(this));
        // Null when the extra is absent, which skips the QR generation below.
        model = getIntent().getParcelableExtra("model");
        Resources res = getResources();
        if (model != null) {//生成二维码
            //获得图标bitmap
            Bitmap logo = BitmapFactory.decodeResource(res, R.mipmap.app_icon);
            int heightPx = DensityUtil.dpToPx(res, 150);
            // Width equals height, so the QR bitmap is square.
            int widthPx = heightPx;
            // Encodes the same link that ShareQrListener shares, with the app icon drawn as the
            // logo.
            qrBitmap = QrCodeGenerator.createQrCode(shareUrlPrefix + model.code, widthPx, heightPx,
                    "UTF-8", "H", "1", res.getColor(R.color.text_color_4a),
                    res.getColor(R.color.white), logo, 0.1F);
            mImage.setImageBitmap(qrBitmap);
        }

        // A long press on the QR image opens the same popup as the right menu.
        mImage.setOnLongClickListener(new ShowPopupOnLongClickListener(this));


    }


    /**
     * Inflates a new full-screen popup on every call and wires each option card to its listener.
     * Each listener gets this activity and dismisses popupWindow itself.
     */
    final void showQrPopup() {
        View view=LayoutInflater.from(this).inflate(R.layout.pop_erweima_choose,null);
        popupWindow=new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        // With a background drawable set, outside touches and the back key can dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        LinearLayout pop_layout = (LinearLayout)view.findViewById(R.id.pop_layout);
        pop_layout.setOnClickListener(new DismissPopupListener(this));
        // The cards are CardView instances, held as FrameLayout, their superclass.
        FrameLayout pop_save_img= (CardView) view.findViewById(R.id.pop_save_img);//保存图片
        FrameLayout pop_distinguish_img= (CardView) view.findViewById(R.id.pop_distinguish_img);//识别图中二维码
        FrameLayout pop_send_img= (CardView) view.findViewById(R.id.pop_send_img);//发送给好友
        FrameLayout pop_cancel= (CardView) view.findViewById(R.id.pop_cancel);//取消选择

        //保存图片
        pop_save_img.setOnClickListener(new SaveImageListener(this));

        //识别图中二维码
        pop_distinguish_img.setOnClickListener(new RecognizeQrListener(this));
        //发送给好友
        pop_send_img.setOnClickListener(new ShareQrListener(this));

        //点击取消
        pop_cancel.setOnClickListener(new CancelPopupListener(this));
    }

    /**
     * Writes the bitmap as a quality-60 JPEG into AppPaths.IMAGE_DIR, named after the current
     * millisecond time plus ".jpg". imageFile is assigned before writing, so the field is set even
     * when the write fails. Returns compress's result, or false on IOException.
     */
    public boolean saveBitmap(Context context,Bitmap bitmap) {
        File appDir = new File(AppPaths.IMAGE_DIR);
        if (!appDir.exists()) {
            // If creating the directory fails, createNewFile or the stream below throws
            // IOException and the method returns false.
            appDir.mkdirs();
            Log.i("创建", AppPaths.IMAGE_DIR);
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        imageFile = new File(appDir, fileName);
        try {
            if (!imageFile.exists()) {
                imageFile.createNewFile();
            }

            FileOutputStream fos = new FileOutputStream(imageFile);
            boolean result;
            try {
                result = bitmap.compress(Bitmap.CompressFormat.JPEG,60, fos);
                fos.flush();
                                /*解决没及时刷新图库中的新图片*/
            } finally {
                // The finally block closes the stream even when compress or flush throws.
                fos.close();
            }
            Uri uri = Uri.fromFile(imageFile);
            // The media-scan broadcast goes out whether or not compress succeeded, so the gallery
            // picks up the new file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri));/*图库显示这张图片*/
            if (result) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 因为图片需要使用File来解码，所以如果图片只为解码被保存到本地了，在销毁以后需要将其删除
        if (imageFile != null && !savedByUser) {
            imageFile.delete();
        }
        // 立即清除`Bitmap`对象，无需等待`GC`
        if (qrBitmap != null) {
            // recycle frees the pixel memory now; the field is cleared so the bitmap is not used
            // after recycling.
            qrBitmap.recycle();
            qrBitmap = null;
        }
    }
}
