/*
 * Form screen for publishing a bless post, with five text fields, a picture grid and a next
 * button. InputWatcher copies each field into a string field and enables the button only when all
 * five are non-empty. On submit the form is validated and put into params. With no pictures the
 * JSON goes straight to the presenter; otherwise each picture is compressed and uploaded, and
 * onPictureUploaded sends the post once every upload has answered, whether it succeeded or failed.
 * Pictures come from the camera, with the file inserted by dismissLoadingDialog, or from the image
 * selector through onImagesSelected, and both insert ahead of the add-picture placeholder that
 * stays last in picturePaths.
 */
package com.melrilia.cn.mvp.waterlove.send.bless;

import android.Manifest;
import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.util.FileUtils;
import com.melrilia.cn.util.ImageUtils;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.mvp.waterlove.bless.details.BlessDetailsActivity;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.view.MyGridView;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SendBlessFragment extends BaseFragment<SendBlessPresenter> implements SendBlessView {
    @BindView(R.id.et_title)
    EditText mTitleEt;
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.et_phone_num)
    EditText mPhoneEt;
    @BindView(R.id.et_address)
    EditText mAddressEt;
    @BindView(R.id.et_content)
    EditText mContentEt;

    @BindView(R.id.grid_view)
    MyGridView mGridView;

    @BindView(R.id.bt_next)
    Button mNextBtn;

    /**
     * Picture-source popup built anew by each showPickPopup call. It is dismissed by the cancel
     * and local-image listeners and before the camera launch.
     */
    PopupWindow imagePopup;
    private View pickerView;
    /**
     * Temp file the camera is told to write to; it is null when creating it failed.
     */
    private File photoFile;
    /**
     * Chosen picture paths followed by PicGridAdapter.addPicTag as the last entry. Changes here
     * are followed by notifyDataSetChanged on the adapter built from this list.
     */
    ArrayList<String> picturePaths = new ArrayList<>();
    private PicGridAdapter pictureAdapter;
    /**
     * URLs returned by successful uploads of the current submit. The list is cleared on each next
     * click and sent as pics.
     */
    private ArrayList<String> uploadedUrls = new ArrayList<>();
    /**
     * Picture cap. The selector limit is maxPictures + 1 - picturePaths.size(), so eight pictures
     * plus the placeholder fill it.
     */
    int maxPictures = 8;
    /**
     * These five strings copy the text fields through InputWatcher and stay null until that field
     * is first edited.
     */
    private String title;
    private String aidedName;
    private String mobile;
    private String address;
    private String description;
    /**
     * Request fields reused across submits, with each submit overwriting the same keys.
     */
    private HashMap<String, Object> params = new HashMap<>();
    /**
     * Counts upload answers, success or failure, through onPictureUploaded, and is reset on each
     * next click.
     */
    private int uploadCount;
    /**
     * True while the picture uploads of the current submit have not all answered.
     */
    private boolean uploading;

    @OnClick({R.id.bt_next, R.id.tv_bless_sample, R.id.tv_picture_sample})
    void click(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                // A tap while uploads are in flight is ignored, so the running submit's count and
                // URLs are not reset under it.
                if (uploading) {
                    break;
                }
                // These are reset before submit because it may start uploads that count into them.
                uploadCount = 0;
                uploadedUrls.clear();
                submit();
                break;
            case R.id.tv_bless_sample:
                showRescueSamplePopup();
                break;
            case R.id.tv_picture_sample:
                showPictureSamplePopup();
                break;
        }
    }

    /**
     * Shows the picture sample in a full-screen focusable popup that is outside-touchable with a
     * background drawable. Its confirm text closes it.
     */
    private void showPictureSamplePopup() {
        final View popupView = LayoutInflater.from(context).inflate(R.layout.layout_popup_picture_sample, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new PictureSamplePopupTouchListener(this));
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        TextView sureView = (TextView) popupView.findViewById(R.id.tv_sure);
        sureView.setOnClickListener(new PictureSampleDismissListener(this, popupWindow));
    }

    /**
     * Works like showPictureSamplePopup but with the rescue sample layout, and is reached from the
     * bless sample text.
     */
    private void showRescueSamplePopup() {
        final View popupView = LayoutInflater.from(context).inflate(R.layout.layout_popup_rescue_sample, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new RescueSamplePopupTouchListener(this));
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        TextView sureView = (TextView) popupView.findViewById(R.id.tv_sure);
        sureView.setOnClickListener(new RescueSampleDismissListener(this, popupWindow));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_send_bless;
    }

    @Override
    protected SendBlessPresenter createPresenter() {
        return new SendBlessPresenter(this);
    }

    @Override
    public void initViews() {
        mTitleEt.addTextChangedListener(new InputWatcher(mTitleEt));
        mNameEt.addTextChangedListener(new InputWatcher(mNameEt));
        mPhoneEt.addTextChangedListener(new InputWatcher(mPhoneEt));
        mAddressEt.addTextChangedListener(new InputWatcher(mAddressEt));
        mContentEt.addTextChangedListener(new InputWatcher(mContentEt));
        // The placeholder is added first and stays last, because later pictures are inserted at
        // index 0.
        picturePaths.add(PicGridAdapter.addPicTag);
        pictureAdapter = new PicGridAdapter(context, picturePaths, mGridView);
        mGridView.setAdapter(pictureAdapter);
        mGridView.setOnItemClickListener(new GridItemClickListener(this));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // camera and storage permission request
            case 162:
                // This is the answer to requestCameraPermission, and the flow goes on to the
                // camera launch in showLoadingDialog.
                showLoadingDialog();

                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * True from the camera launch in showLoadingDialog until dismissLoadingDialog takes the photo.
     */
    public boolean cameraPending;

    /**
     * Takes the photo from photoFile: it asks the media scanner to index the file, then inserts it
     * at index 0 so the placeholder stays last. It does nothing when no file exists.
     */
    public void dismissLoadingDialog() {
        if (photoFile != null) {
            cameraPending = false;
            super.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoFile)));
            picturePaths.add(0, photoFile.getAbsolutePath());

            pictureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Launches the camera: it closes the picker, creates a temp file, and passes its Uri as
     * EXTRA_OUTPUT with request code 161. It shows a toast instead when no app resolves the intent
     * or the file cannot be made.
     */
    public void showLoadingDialog() {
        imagePopup.dismiss();
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app handles image capture.
        if (cameraIntent.resolveActivity(context.getPackageManager()) != null) {
            try {
                photoFile = FileUtils.createTempImageFile(context);
            } catch (IOException ex) {
                photoFile = null;
                Log.e("", "launchCamera: ", ex);
            }
            if (photoFile != null && photoFile.exists()) {  //创建文件成功
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                // request code for a picture taken with the camera
                startActivityForResult(cameraIntent, 161);
                cameraPending = true;
            } else {
                ToastUtils.show(context, "图片错误");
            }
        } else {
            ToastUtils.show(context, "无法启动相机");
        }
    }

    /**
     * Checks the phone and description, fills params, and then either posts at once or uploads
     * every picture first. In the upload case the post is sent from onPictureUploaded. It relies
     * on InputWatcher having filled the string fields.
     */
    void submit() {


        if (!PhoneUtils2.isValidPhone(mobile)) {
            ToastUtils.show(context, "手机号不正确，请输入正确的手机号");
            return;
        }
        // Example: a 9-character description is rejected, and a 10-character one passes.
        if (description.length() < 10) {
            ToastUtils.show(context, "求助说明长度不能少于10");
            return;
        }
        params.put("itemType", 1);
        params.put("aidedName", aidedName);
        params.put("title", title);
        params.put("mobile", mobile);
        params.put("address", address);
        params.put("description", description);
        // Gives an empty string when no volunteer code is stored.
        String code = PreferenceHelper.getInstance(context).getString(AppConstants.VOLUNTEER_CODE, "");
        params.put("volunteerCode", code);
        // Size 1 means only the placeholder is present, so there is nothing to upload.
        if (picturePaths != null && picturePaths.size() > 1) {

            // Set before the first upload so that failures reaching showMessage are counted.
            uploading = true;
            // the last entry is the "add picture" placeholder
            for (int i = 0; i < picturePaths.size() - 1; i++) {
                String imagePath = picturePaths.get(i);
                // Two compression passes; the file sent is the one compressFileToSize returns,
                // named in the pics part.
                imagePath = ImageUtils.compressImageFile(imagePath);
                File pictureFile = new File(imagePath);
                pictureFile = ImageUtils.compressFileToSize(pictureFile.getAbsolutePath(), 250 * 1000);

                RequestBody fileData = RequestBody.create(MediaType.parse("multipart/form-data"), pictureFile);
                MultipartBody.Part picturePart = MultipartBody.Part.createFormData("pics", pictureFile.getName(), fileData);
                RequestBody descriptionData = RequestBody.create(MediaType.parse("multipart/form-data"), "10");

                // Each call gets one answer through PictureUploadCallback, which ends in
                // onPictureUploaded or showMessage.
                presenter.uploadPicture(AppConstants.token, descriptionData, picturePart);
            }
        } else {
            // With no pictures the JSON is posted directly, without waiting on any upload.
            String json = new Gson().toJson(params);
            presenter.submitBless(AppConstants.token, json);
        }
    }

    /**
     * True only when the external storage state equals MEDIA_MOUNTED.
     */
    public boolean isSdCardMounted() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            return true;
        else
            return false;
    }

    /**
     * Inflates the picker, shows it at the bottom, and wires the camera, local-image and cancel
     * cards. The popup is stored in imagePopup so those paths can dismiss it.
     */
    public void showPickPopup() {
        pickerView = LayoutInflater.from(context).inflate(R.layout.pop_img_choose, null);
        imagePopup = new PopupWindow(pickerView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        imagePopup.setOutsideTouchable(true);
        imagePopup.setBackgroundDrawable(new BitmapDrawable());
        imagePopup.setFocusable(true);
        imagePopup.showAtLocation(pickerView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        CardView takePhoto = (CardView) pickerView.findViewById(R.id.pop_take_photo);
        CardView pickImage = (CardView) pickerView.findViewById(R.id.pop_local_img);
        CardView cancelpop = (CardView) pickerView.findViewById(R.id.pop_cancel);
        takePhoto.setOnClickListener(new TakePhotoClickListener(this));
        pickImage.setOnClickListener(new LocalImageClickListener(this));
        cancelpop.setOnClickListener(new CancelClickListener(this));
    }

    /**
     * Goes straight to the camera when both camera and storage-write permissions are held.
     * Otherwise it asks for both with request code 162.
     */
    public void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showLoadingDialog();
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 162);
        }
    }

    @Override
    public void onBlessSent(SendBlessModel model) {
        // model.data is passed as the details screen's id string, and then the hosting activity
        // finishes.
        if (model != null) {
            ToastUtils.show(context, "发布成功，请等待审核！");
            Intent intent = new Intent(context, BlessDetailsActivity.class);
            intent.putExtra("id", "" + model.data);
            startActivity(intent);
            getActivity().finish();
        }
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        // Upload failures arrive here as well, so while uploads are in flight a failed picture
        // is counted and checked against the threshold in onPictureUploaded.
        if (uploading) {
            onPictureUploaded(null);
        }
        ToastUtils.show(context, msg);
    }

    /**
     * Counts each upload answer and keeps the first URL of a success, while a null model from
     * showMessage counts as a failure. Example: three pictures give a list of size 4, so the third
     * answer reaches 3 >= 3 and the post goes out with whatever URLs succeeded.
     */
    @Override
    public void onPictureUploaded(UploadPictureDataModel model) {
        uploadCount++;
        if (model != null && model.data != null && model.data.size() > 0) {
            uploadedUrls.add(model.data.get(0));
        }
        if (uploadCount >= picturePaths.size() - 1) {
            // Cleared before submitBless so that a failure of the post itself, arriving in
            // showMessage, is not counted as an upload.
            uploading = false;
            params.put("pics", uploadedUrls);
            String json = new Gson().toJson(params);
            presenter.submitBless(AppConstants.token, json);
        }
    }

    /**
     * Copies its EditText into the matching string field. After each change it enables the next
     * button only when all five strings are non-empty.
     */
    class InputWatcher implements TextWatcher {
        private EditText editText;

        public InputWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mTitleEt == editText) {
                title = mTitleEt.getText().toString();
            } else if (mNameEt == editText) {
                aidedName = mNameEt.getText().toString();
            } else if (mPhoneEt == editText) {
                mobile = mPhoneEt.getText().toString();
            } else if (mAddressEt == editText) {
                address = mAddressEt.getText().toString();
            } else if (mContentEt == editText) {
                description = mContentEt.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every field's watcher runs this check, so editing any one field updates the button.
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(aidedName) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(address) || TextUtils.isEmpty(description)) {
                mNextBtn.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                mNextBtn.setEnabled(false);
            } else {
                mNextBtn.setBackground(getResources().getDrawable(R.drawable.button_click));
                mNextBtn.setEnabled(true);
            }
        }
    }

    /**
     * Inserts the selector's returned paths at index 0, keeping the placeholder last, then
     * refreshes the grid.
     */
    public void onImagesSelected(Intent data) {
        List<String> imagePaths = com.scrat.app.selectorlibrary.ImageSelector.getImagePaths(data);
        picturePaths.addAll(0, imagePaths);
        pictureAdapter.notifyDataSetChanged();
    }
}
