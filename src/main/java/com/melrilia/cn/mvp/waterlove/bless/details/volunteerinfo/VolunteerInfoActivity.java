/*
 * Screen that shows one volunteer's profile. initData takes the volunteer id from the launching
 * intent and asks the presenter to load it. The presenter then calls showVolunteerInfo, which
 * stores the model, draws a QR code for the volunteer's code, starts the avatar download, and
 * fills in the name and service count. The call button dials only for a logged-in user whose
 * memberId equals the volunteer's initiatorId. The phone number passes through a confirm dialog
 * and, if needed, a permission request handled in onRequestPermissionsResult. A long press on the
 * QR image opens a popup of image actions, and onDestroy deletes the last saved image file and
 * recycles the QR bitmap.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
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
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.AppPaths;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.QrCodeGenerator;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;
import com.melrilia.cn.mvp.personalcenter.VolunteerModel;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.TopViewLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VolunteerInfoActivity extends BaseActivity<VolunteerInfoPresenter> implements VolunteerInfoView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.iv_head)
    CircleImageView mHeadIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_number)
    TextView mNumberTv;
    @BindView(R.id.iv_image)
    ImageView mImage;
    @BindView(R.id.ll_call_phone)
    LinearLayout mCallPhoneLl;

    /**
     * Null until showVolunteerInfo runs. The call button checks it before using it.
     */
    VolunteerModel volunteer;
    /**
     * Built in showVolunteerInfo, then recycled and cleared in onDestroy.
     */
    Bitmap qrBitmap;
    /**
     * Points to the file written by the most recent saveBitmap call only. Earlier saves are not
     * tracked, so onDestroy deletes only that last file.
     */
    File savedImageFile;
    /**
     * Replaced by each showQrCodePopup call; DismissPopupListener closes whichever popup is stored
     * here.
     */
    PopupWindow popupWindow;
    /**
     * Kept so onRequestPermissionsResult can dial after a grant, since the dialog listener only
     * requests the permission on that path.
     */
    String pendingPhoneNumber;

    /**
     * The volunteer's code is appended to this prefix to form the QR content.
     */
    String qrCodeUrlPrefix = AppConstants.host + "/seriousillness/publish?flag=1&code=";
    boolean isFirst = true;

    @OnClick({R.id.ll_call_phone})
    void click(View v) {
        switch (v.getId()) {
            // There are three checks, in order. A missing login flag or an empty token opens the
            // login screen. If the current member is not this volunteer's initiator, a toast
            // refuses the call. If no mobile number is present, a toast reports that.
            case R.id.ll_call_phone:
                //联系志愿者
                if (PreferenceHelper.getInstance(super.mContext).getBoolean(AppConstants.KEY_IS_LOGIN, false) &&
                        !"".equals(AppConstants.token)) {
                    if (ContextApplication.userInfo != null&&!TextUtils.isEmpty(ContextApplication.userInfo.memberId)&&volunteer!=null&&!TextUtils.isEmpty(volunteer.initiatorId)&&volunteer.initiatorId.equals(ContextApplication.userInfo.memberId)) {
                        if(volunteer!=null&&!TextUtils.isEmpty(volunteer.mobile)){
                            showCallConfirmDialog(volunteer.mobile);
                        }else{
                            ToastUtils.showToast(this,"未查询到该志愿者的联系方式");
                        }
                    } else {
                        ToastUtils.showToast(this,"只有当前案例发起人才可联系志愿者哦！");
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volunteer_info;
    }

    @Override
    protected VolunteerInfoPresenter createPresenter() {
        return new VolunteerInfoPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedImageFile != null) {
            savedImageFile.delete();
        }
        if (qrBitmap != null) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
    }

    @Override
    public void initData() {
        mTopview.setFinishActivity(this);
        String volunteerId = getIntent().getStringExtra("id");
        // The id comes from the intent extra "id". A missing extra passes null to the presenter.
        super.mPresenter.loadVolunteerInfo(AppConstants.token, volunteerId);
        mImage.setOnLongClickListener(new QrCodeLongClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        onPageResume();
    }

    private void showCallConfirmDialog(String phone) {
        // The number is stored before the dialog appears, so a permission grant that arrives later
        // can still use it.
        pendingPhoneNumber = phone;
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(super.mContext);
        builder.setTitle("是否拨打电话");
        builder.setMessage(phone);
        builder.setPositiveButton("拨打", new CallConfirmListener(this, phone));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches the one used in CallConfirmListener. If the permission is
        // granted, this dials the number the call dialog was shown for.
        if (requestCode == 1) {
            // The result arrays are empty when the permission request is interrupted, so an empty
            // result counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PhoneUtils.callPhone(pendingPhoneNumber, this);
            } else {
                ToastUtils.showToast(this, "没有打电话的权限");
            }
        }
    }

    @Override
    public void showVolunteerInfo(VolunteerDataModel model) {
        // An empty response leaves the screen and the volunteer field unchanged.
        if (model == null || model.data == null) {
            return;
        }

        volunteer = model.data;
        if (volunteer != null) {
            Resources res = getResources();
            Bitmap icon = BitmapFactory.decodeResource(res, R.mipmap.app_icon);
            // The QR code is 100dp square, converted to pixels for this screen's density, and has
            // the app icon passed in as an overlay image.
            int outSize = DensityUtil.dp2px(res, 100f);
            qrBitmap = QrCodeGenerator.createQrCode(qrCodeUrlPrefix + volunteer.code, outSize, outSize, "UTF-8", "H", "1",
                    res.getColor(R.color.text_color_4a), res.getColor(R.color.white), icon, 0f);
            mImage.setImageBitmap(qrBitmap);
            // No request is made when headerPic is empty, so the layout's default head image
            // stays. On failure Glide shows the same placeholder.
            if (!TextUtils.isEmpty(volunteer.headerPic)) {
                DrawableTypeRequest<String> stringRequest = Glide.with(super.mContext).load(ImageUrlUtils.getImageUrl(volunteer.headerPic));
                stringRequest.placeholder(R.mipmap.head_mail);
                stringRequest.error(R.mipmap.head_mail);
                stringRequest.into(new HeadImageTarget(this));
            }

            if (volunteer != null) {
                // volunteerName is preferred; otherwise the mobile number is shown masked. If both
                // are empty, the name view keeps its previous text.
                if (!TextUtils.isEmpty(volunteer.volunteerName)) {
                    mNameTv.setText(volunteer.volunteerName);
                } else if (!TextUtils.isEmpty(volunteer.mobile)) {
                    mNameTv.setText(PhoneUtils2.maskPhoneNumber(volunteer.mobile));
                }
            }
            mNumberTv.setText("累积服务" + volunteer.countNum + "位求助者");
        }

    }

    /**
     * Writes the bitmap as a JPEG at quality 60 into AppPaths.IMAGE_PATH. Returns false when the
     * code has not loaded yet or on IOException, otherwise the compress result.
     */
    public boolean saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        File appDir = new File(AppPaths.IMAGE_PATH);
        if (!appDir.exists()) {
            appDir.mkdirs();
            Log.i("创建", AppPaths.IMAGE_PATH);
        }
        // A millisecond timestamp gives each save its own file name within the image directory.
        String fileName = System.currentTimeMillis() + ".jpg";
        savedImageFile = new File(appDir, fileName);
        boolean isSavedSuccess = false;
        try {
            if (!savedImageFile.exists()) {
                savedImageFile.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(savedImageFile);
            // The inner finally closes the stream even when compress throws, and the outer catch
            // then returns false.
            try {
                isSavedSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // The media-scanner broadcast makes the new file visible to gallery apps.
            Uri uri = Uri.fromFile(savedImageFile);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return isSavedSuccess;
    }

    final void showQrCodePopup() {
        View conentView = LayoutInflater.from(this).inflate(R.layout.pop_erweima_choose, null);
        // The popup fills the screen, and its outer layout acts as a backdrop that closes it when
        // tapped.
        popupWindow = new PopupWindow(conentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);

        // A background drawable is set together with focusable and outside-touchable so that back
        // presses and outside touches reach the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(conentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        LinearLayout popLayout = (LinearLayout) conentView.findViewById(R.id.pop_layout);
        popLayout.setOnClickListener(new DismissPopupListener(this));

        CardView clickToSaveImg = (CardView) conentView.findViewById(R.id.pop_save_img);
        CardView clickToScanImg = (CardView) conentView.findViewById(R.id.pop_distinguish_img);
        CardView clickToSendImg = (CardView) conentView.findViewById(R.id.pop_send_img);
        CardView clickToCancelImg = (CardView) conentView.findViewById(R.id.pop_cancel);

        // Each of the four action cards gets its own listener, and each listener holds this
        // activity.
        clickToSaveImg.setOnClickListener(new SaveImageClickListener(this));
        clickToScanImg.setOnClickListener(new ScanQrClickListener(this));
        clickToSendImg.setOnClickListener(new ShareClickListener(this));
        clickToCancelImg.setOnClickListener(new DismissClickListener(this));
    }

}
