/*
 * Lets the user change the head picture and open the nickname editor, filling both from
 * ContextApplication.userInfo. Tapping the head opens a popup. The camera path checks permissions,
 * shoots into a timestamped JPEG (161), runs the system crop (164) and uploads that image. The
 * gallery path (160) crops through CropPhotoHelper into a cache file, which is uploaded when
 * result 6709 arrives. Uploads go through EditInformationPresenter, and their replies come back in
 * onHeadPicUploaded. photoFile, imageUri and popupWindow carry state across these asynchronous
 * steps, so each handler relies on the step before it having run.
 */
package com.melrilia.cn.mvp.personalcenter.setting.information;

import android.Manifest;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.event.UpdateHeadPicEvent;
import com.melrilia.cn.mvp.login.UserInfoModel;
import com.melrilia.cn.mvp.personalcenter.setting.information.name.EditNameActivity;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.ImageUtils;
import com.melrilia.cn.util.NetworkUtil;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.utils.cropphoto.CropPhotoHelper;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.TopViewLayout;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Serves as the EditInformationView for its presenter: uploads start here, and their outcome
 * returns through onHeadPicUploaded or showMessage.
 */
public class EditInformationActivity extends BaseActivity<EditInformationPresenter> implements EditInformationView {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.iv_head)
    CircleImageView mHeadIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;

    private View popView;
    /**
     * Created anew on each showPopupWindow call and package-visible so the popup listeners can
     * dismiss it; showPopupWindow must have run before takePhoto, pickLocalImage or any listener
     * touches it.
     */
    PopupWindow popupWindow;

    /**
     * Camera output target; set by takePhoto and read again when the camera (161) and system crop
     * (164) results arrive.
     */
    private File photoFile;

    /**
     * Later pointed by cropImage and handleCropResult at the crop output; onHeadPicUploaded loads
     * whatever it holds into the head view.
     */
    private Uri imageUri;// 选择图片后返回本地图片地址
    private ContentResolver contentResolver;

    /**
     * Server path from the last successful upload, copied into userInfo.headerPic.
     */
    private String headPicUrl;


    private void takePhoto() {
        popupWindow.dismiss();
        // The name is the current time in milliseconds plus .jpg, so each capture gets a fresh
        // file in the external storage root.
        photoFile = new File(Environment.getExternalStorageDirectory().
                getPath(), System.currentTimeMillis() + ".jpg");

        //参数一：拍照的动作
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this,
                    "com.melrilia.cn"
                            + ".fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            Log.e("dasd", contentUri.toString());
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }

        // The capture result comes back to onActivityResult case 161.
        startActivityForResult(intent, 161);

    }
    /**
     * 从相册中选择图片
     */
    final void pickLocalImage() {
        popupWindow.dismiss();
        Intent choiceIntent = new Intent(Intent.ACTION_PICK, null);
        // 如果朋友们要限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png
        // 等的类型"
        choiceIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The picked image comes back to onActivityResult case 160.
        startActivityForResult(choiceIntent, 160);
    }
    public boolean isSdCardMounted() {
        // True only for MEDIA_MOUNTED; a read-only mount or any other state counts as not mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Inflates a new popup view on every call, shows it full-screen from the bottom center, and
     * wires its three cards to listeners that call back into this activity.
     */
    public void showPopupWindow() {
        //获取弹窗的视图
        popView = LayoutInflater.from(this).inflate(R.layout.pop_img_choose, null);
        //创建选择图片的弹窗
        popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        //设置点击外部关闭弹窗
        popupWindow.setOutsideTouchable(true);

        //设置弹窗可获取点击事件
        popupWindow.setFocusable(true);

        //设置空背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        //设置显示方位与偏移值
        popupWindow.showAtLocation(popView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        //初始化点击拍照选择图片的面板
        CardView takePhoto = popView.findViewById(R.id.pop_take_photo);

        //初始化选择本地图片的面板
        CardView localImg = popView.findViewById(R.id.pop_local_img);

        //初始化点击取消选择的面板
        CardView cancel = popView.findViewById(R.id.pop_cancel);
        takePhoto.setOnClickListener(new ChooseHeadClickListener(this));

        localImg.setOnClickListener(new LocalImageClickListener(this));

        cancel.setOnClickListener(new CancelClickListener(this));
    }

    /**
     * Shoots at once only if both camera and storage-write permissions are held; otherwise both
     * are requested together and onRequestPermissionsResult case 162 continues.
     */
    public void checkPermissionAndTakePhoto() {
        boolean hasCameraPermission = (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        boolean hasStoragePermission = (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

        if (hasCameraPermission && hasStoragePermission) {
            takePhoto();
        } else {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            ActivityCompat.requestPermissions(this, permissions, 162);
        }

    }

    /**
     * Reached through the binding's debounced listeners; the head row opens the picture popup, the
     * name row starts EditNameActivity, whose change is shown by onResume.
     */
    @OnClick({R.id.ll_edit_head,R.id.ll_edit_name})
    void click(View view){
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.ll_edit_head:
                showPopupWindow();

                break;
            case R.id.ll_edit_name:
                intent.setClass(this, EditNameActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // The base handling runs first, then a toast shows the same message.
        super.showMessage(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 161: // 拍照返回
                // Only a successful capture goes on to the crop; photoFile must still hold the
                // file takePhoto created.
                if (resultCode != RESULT_OK) {
                    break;
                }
                // The URI is rebuilt from photoFile the same way takePhoto built it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri contentUri = FileProvider.getUriForFile(this,
                            "com.melrilia.cn"
                                    + ".fileprovider", photoFile);
                    cropImage(contentUri);
                } else {
                    cropImage(Uri.fromFile(photoFile));
                }
                break;
            case 160: // 相册选择返回
                // If the picker returns no Intent, data.getData() throws inside the try and the
                // exception is only printed, ending this branch.
                try {
                    imageUri = data.getData();
                    // The crop writes to one fixed cache file, so each gallery crop replaces the
                    // last; handleCropResult reads the same path.
                    Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
                    CropPhotoHelper cropHelper = CropPhotoHelper.create(data.getData(), destinationUri);
                    cropHelper.configure();
                    cropHelper.start(EditInformationActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 164: // 系统裁剪返回
                // With no network the crop result is dropped after a toast, and nothing is
                // uploaded.
                if (!NetworkUtil.isNetworkAvailable(this)) {
                    ToastUtils.showToast(this, "暂无网络连接");
                    return;
                }
                if (data == null) {
                    return;
                }

                if (photoFile != null) {
                    // This must match the EXTRA_OUTPUT cropImage chose: photoFile itself on N and
                    // later, small.jpg in the external storage root before.
                    String croppedPath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? photoFile.getAbsolutePath()
                            : Environment.getExternalStorageDirectory().getPath() + "/small.jpg";
                    // Compressed toward the size 90*1000 = 90000; the file returned here is the
                    // one sent.
                    File file = ImageUtils.compressFileToSize(croppedPath, 90*1000);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("pic", file.getName(), requestBody);
                    // The token is the first argument; the server reply reaches onHeadPicUploaded
                    // through UploadCallback.
                    super.presenter.uploadHeadPic(AppConstants.token, part);
                }


                break;
            case 6709: // 相册图片裁剪返回
                handleCropResult(resultCode, data);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 162:
                // Starts false for an empty result array, then ANDs in each entry; for {GRANTED,
                // DENIED} it becomes true, then false, so takePhoto is skipped.
                boolean granted = grantResults.length > 0;
                for (int result : grantResults) {
                    granted &= result == PackageManager.PERMISSION_GRANTED;
                }
                if (granted) {
                    takePhoto();
                } else {
                    ToastUtils.showToast(this, getString(R.string.image_selector_authorization_failed));
                }
                break;
            case 163:
                // Code 163 comes from the single storage-read request in LocalImageClickListener.
                onStoragePermissionResult(permissions, grantResults);
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading on each resume shows a name changed in EditNameActivity; a missing or empty
        // nickname leaves the current text.
        UserInfoModel userInfo = ContextApplication.userInfo;
        if (userInfo != null && !TextUtils.isEmpty(userInfo.nickname)) {
            mNameTv.setText(ContextApplication.userInfo.nickname);
        }
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        contentResolver = getContentResolver();
        // Loads only when userInfo has a headerPic; the stored path is made absolute first, and
        // head_mail shows while loading or on failure.
        if (ContextApplication.userInfo != null && !TextUtils.isEmpty(ContextApplication.userInfo.headerPic)) {
            DrawableTypeRequest<String> glideRequest = Glide.with(super.context).load(ImageUrlUtils.toAbsoluteUrl(ContextApplication.userInfo.headerPic));
            glideRequest.placeholder(R.mipmap.head_mail);
            glideRequest.error(R.mipmap.head_mail);
            // HeadImageTarget sets the loaded drawable on mHeadIv itself.
            glideRequest.into(new HeadImageTarget(this));
        }

        if (ContextApplication.userInfo != null && !TextUtils.isEmpty(ContextApplication.userInfo.nickname)) {
            mNameTv.setText(ContextApplication.userInfo.nickname);
        }
    }

    @Override
    protected EditInformationPresenter createPresenter() {
        return new EditInformationPresenter(this);
    }

    @Override
    public void onHeadPicUploaded(UploadHeadPicModel model) {
        // A reply without data is ignored entirely: no toast, no preview change, no event.
        if (model != null && !TextUtils.isEmpty(model.data)) {
            headPicUrl = model.data;
            ToastUtils.showToast(this, model.msg);

            // The preview comes from the local imageUri, not from the returned server path.
            Glide.with(this).load(imageUri).into(mHeadIv);

            // The shared userInfo gets the new path, and an UpdateHeadPicEvent with
            // isUpdateHeadPic set is posted on the default EventBus for its subscribers.
            ContextApplication.userInfo.headerPic = headPicUrl;
            UpdateHeadPicEvent event = new UpdateHeadPicEvent();
            event.isUpdateHeadPic = true;
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Returns true only if the permission is already held; otherwise it asks for it and returns
     * false, and the flow continues in onRequestPermissionsResult under requestCode.
     */
    boolean requestPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            try {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        } else {
            return true;
        }
    }

    private void onStoragePermissionResult(String[] permissions, int[] grantResults) {
        // Only the first result is checked, since code 163 requests a single permission.
        if (permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickLocalImage();
        } else {
            ToastUtils.showToast(this, getString(R.string.image_selector_authorization_failed));
        }
    }

    private void handleCropResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {

            // The crop writes to the output that case 160 gave it; the answer may carry no data.
            Uri croppedUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
            // imageUri is pointed at the crop output so onHeadPicUploaded previews the cropped
            // image.
            imageUri = croppedUri;
            File file = new File(croppedUri.getPath());

            // The returned file is what gets uploaded, under its own name in the "pic" part.
            file = ImageUtils.compressFileToSize(file.getAbsolutePath(), 90*1000);

            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("pic", file.getName(), requestBody);
            super.presenter.uploadHeadPic(AppConstants.token, part);

            // The preview and the upload both come from the crop output.
            mHeadIv.setImageURI(croppedUri);


        } else if (resultCode == 404) { // 裁剪出错
            // A resultCode of 404 is treated as a crop failure, and its error is read from the
            // returned Intent.
            final Throwable cropError = CropPhotoHelper.getError(data);
            Toast.makeText(EditInformationActivity.this, cropError.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks the system crop activity for a 1:1 crop scaled to 360x360, written to imageUri instead
     * of returned as data; the result comes to case 164.
     */
    public void cropImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 360);
        intent.putExtra("outputY", 360);

        // On N and later the crop writes back over the input URI; the read and write grants apply
        // to the URI carried in ClipData as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setClipData(ClipData.newRawUri("output", uri));
            imageUri = uri;
        } else {
            // Before N the output is a separate file, small.jpg in the external storage root,
            // which case 164 then reads.
            imageUri = Uri.parse("file:///" + Environment.getExternalStorageDirectory().
                    getPath() + "/small.jpg");
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);
        startActivityForResult(intent, 164);
    }

    /**
     * Reads the file path from the MediaStore DATA column of the first row; the cursor is closed
     * even if reading throws.
     */
    public static String getPathFromUri(Uri uri, ContentResolver resolver) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor actualImageCursor = resolver.query(uri, projection, null, null, null);
        try {
            actualImageCursor.moveToFirst();
            return actualImageCursor.getString(actualImageCursor.getColumnIndex(MediaStore.Images.Media.DATA));
        } finally {
            actualImageCursor.close();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_information;
    }
}
