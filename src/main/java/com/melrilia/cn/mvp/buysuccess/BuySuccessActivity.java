/*
 * Shows the post-purchase screen: initData reads the item, type, title, description, picture and
 * order number from the launching Intent, fills in the user's avatar and name from
 * ContextApplication.userInfo, and adds a PlanFragment once. A long press on the QR image opens a
 * bottom popup whose package-private listener classes share this activity's qrBitmap, savedFile,
 * pendingSave and popupWindow fields, and write the bitmap to disk through saveBitmap. The share
 * button builds a detail URL whose path depends on type. Event-bus subscribers close the screen
 * after a successful WX payment, or forward to ForwardActivity after a share. onDestroy deletes
 * the last saved file and recycles the bitmap.
 */
package com.melrilia.cn.mvp.buysuccess;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.buysuccess.forward.ForwardActivity;
import com.melrilia.cn.mvp.event.ShareEvent;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.login.UserInfoModel;
import com.melrilia.cn.mvp.waterlove.help.PlanFragment;
import com.melrilia.cn.util.AppPaths;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.utils.share.ShareHelper;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.TopViewLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购买成功
 */
public class BuySuccessActivity extends BaseActivity {

    @BindView(R.id.iv_attention_qr_code)
    ImageView mAttentionIv;
    @BindView(R.id.tv_next)
    TextView mNextTv;
    @BindView(R.id.iv_head)
    CircleImageView mHeadIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.topview)
    TopViewLayout mTopview;

    /**
     * Taken straight from the "id" and "type" extras, so they are null when absent; both are
     * passed on to ForwardActivity after a share.
     */
    private String itemId;
    private String type;

    /**
     * Toggled by SaveImageClickListener; while it is true, an already written file is deleted and
     * written again on the next save click.
     */
    boolean pendingSave = true;
    //保存的二维码位图
    Bitmap qrBitmap;
    //保存后的文件
    File savedFile;

    private String title;
    private String desc;
    private String picUrl;
    private String orderNo;

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any loading indicator each time the activity comes back to the foreground.
        hideLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_success;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; this screen does all its work in the activity and its listener
        // classes.
        return null;
    }

    @Override
    public void initData() {
        mTopview.setFinishActivity(this);

        Intent intent = getIntent();
        itemId = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title");
        }
        if (intent.hasExtra("desc")) {
            desc = intent.getStringExtra("desc");
        }
        if (intent.hasExtra("pic")) {
            picUrl = intent.getStringExtra("pic");
        }
        if (intent.hasExtra("orderNo")) {
            orderNo = intent.getStringExtra("orderNo");
        }

        // Only type "0" keeps the layout's default button text; any other value, null included,
        // shows the return-to-details text. The same test picks the share path in click.
        if (!"0".equals(type)) {
            mNextTv.setText("返回祈福详情");
        }
        mAttentionIv.setOnLongClickListener(new PopupLongClickListener(this));

        // Decoded once here, and decoded again by the popup listeners if onDestroy has already
        // recycled and cleared it.
        qrBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.qr_code);

        // The tag lookup finds a fragment the manager restored after recreation, so a second
        // PlanFragment is not stacked in R.id.fragment.
        if (getSupportFragmentManager().findFragmentByTag("hlpe") == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment, new PlanFragment(), "hlpe");
            fragmentTransaction.commit();
        }

        UserInfoModel userInfoModel = ContextApplication.userInfo;
        // With no logged-in user info, the avatar and name views keep whatever the layout gives
        // them.
        if (userInfoModel != null) {
            //设置头像
            if (!TextUtils.isEmpty(userInfoModel.headerPic)) {
                // The avatar is loaded only for a non-empty headerPic; head_mail is shown while it
                // loads and if it fails.
                DrawableTypeRequest<String> thumbnail = Glide.with(super.mContext)
                        .load(ImageUrlUtils.getImageUrl(ContextApplication.userInfo.headerPic));
                thumbnail.placeholder(R.mipmap.head_mail);
                thumbnail.error(R.mipmap.head_mail);
                thumbnail.into(new HeadImageTarget(this));
            }

            // The name falls back from nickname to the masked mobile number, then to an empty
            // string.
            if (userInfoModel.nickname != null) {
                mNameTv.setText(userInfoModel.nickname);
            } else {
                String phone = userInfoModel.mobile;
                if (phone != null) {
                    String maskNumber = PhoneUtils2.maskPhoneNumber(phone);
                    mNameTv.setText(maskNumber);
                } else {
                    mNameTv.setText("");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent payEvent) {
        // Only successful payment events close the screen; failures leave it open.
        if (payEvent.isSuccess) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShare(ShareEvent shareEvent) {
        // After a share, the id, type and order number go to ForwardActivity, and this screen
        // closes so Back does not return to it.
        if (shareEvent.isShare) {
            hideLoading();

            Intent intent = new Intent(this, ForwardActivity.class);
            intent.putExtra("id", itemId);
            intent.putExtra("type", type);
            intent.putExtra("orderNo", orderNo);
            startActivity(intent);
            finish();
        }
    }

    @OnClick({R.id.tv_next, R.id.ll_share})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                finish();
                break;
            case R.id.ll_share:
                // For example, itemId "12" with type "0" shares htmlHost +
                // "/seriousillness/detail/12", and the title gets a fixed prefix; other types
                // share "/pray/detail/12" with the bare title.
                if ("0".equals(type)) {
                    ShareHelper.showSharePopup(this, AppConstants.htmlHost + "/seriousillness/detail/"
                                    + itemId, "【暖阳公益】已审核-" + title, desc, AppConstants.picHost + picUrl,
                            false);
                } else {
                    ShareHelper.showSharePopup(this, AppConstants.htmlHost + "/pray/detail/"
                                    + itemId, title, desc, AppConstants.picHost + picUrl,
                            false);
                }
                break;
        }
    }

    /**
     * 底部弹出二维码操作popwindow
     */
    PopupWindow popupWindow;

    /**
     * Each call builds a new PopupWindow and replaces the field, which the listeners use to
     * dismiss whichever popup is currently showing.
     */
    final void showQrPopup() {
        //盛放pop的桌布
        View viewTableCloth = LayoutInflater.from(this).
                inflate(R.layout.pop_erweima_choose, null);
        popupWindow = new PopupWindow(viewTableCloth,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        //设置点击弹窗外隐藏自身
        popupWindow.setOutsideTouchable(true);
        // A non-null background is what lets the outside-touch and focus settings dismiss the
        // popup on touch outside or on Back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        //设置窗口位置
        popupWindow.showAtLocation(viewTableCloth,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        LinearLayout layout = (LinearLayout) viewTableCloth.findViewById(R.id.pop_layout);

        // Tapping the full-screen root layout closes the popup, so the transparent area around the
        // buttons acts as a cancel.
        layout.setOnClickListener(new PopupCloseClickListener(this));
        CardView tv_98 = (CardView) viewTableCloth.findViewById(R.id.pop_save_img);
        CardView tv_702 = (CardView) viewTableCloth.findViewById(R.id.pop_distinguish_img);
        tv_702.setVisibility(View.GONE);
        CardView tv_746 = (CardView) viewTableCloth.findViewById(R.id.pop_send_img);
        CardView btn_qx = (CardView) viewTableCloth.findViewById(R.id.pop_cancel);

        tv_98.setOnClickListener(new SaveImageClickListener(this));

        tv_702.setOnClickListener(new QrRecognizeClickListener(this));

        tv_746.setOnClickListener(new SendImageClickListener(this));

        btn_qx.setOnClickListener(new PopupCancelClickListener(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Only the file the field points to at this moment is deleted; earlier files from repeated
        // saves stay on disk.
        if (savedFile != null) {
            savedFile.delete();
        }
        if (qrBitmap != null) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
    }

    /**
     * Writes bitmap to AppPaths.IMAGE_DIR as "<current millis>.jpg", stores that File in savedFile
     * even if writing fails, and asks the media scanner to index it. Returns true only when JPEG
     * compression reports success; an IOException is logged and gives false.
     */
    public boolean saveBitmap(Context context, Bitmap bitmap) {
        File albumDir = new File(AppPaths.IMAGE_DIR);

        if (!albumDir.exists()) {//判断文件根目录是否存在，如果不存在就创建
            albumDir.mkdirs();
            Log.i("创建", AppPaths.IMAGE_DIR);
        }

        //以当前的时间创建一个文件名
        String fileName = System.currentTimeMillis() + ".jpg";
        savedFile = new File(albumDir, fileName);
        try {
            if (!savedFile.exists()) {
                savedFile.createNewFile();
            }

            // The stream is closed in finally, so it is released even if compress or flush throws.
            FileOutputStream fos = new FileOutputStream(savedFile);

            boolean ret;
            try {
                // JPEG at quality 60 (range 0–100); ret keeps compress's result until after the
                // media scan broadcast.
                ret = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            Uri uri = Uri.fromFile(savedFile);

            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (ret) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

}
