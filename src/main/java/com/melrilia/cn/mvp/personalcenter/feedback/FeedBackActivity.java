/*
 * Feedback form: the user types feedback text and a contact phone, optionally attaches photos from
 * the gallery or camera, and submits. Two watchers mirror the fields into feedbackContent and
 * phone and toggle the commit button. With photos attached, each one is compressed and uploaded
 * separately. Every upload response in onPictureUploaded and every error in showMessage advances
 * uploadedCount until submitIfAllUploaded sends a single JSON body that includes the collected
 * picture entries. Without photos, the JSON is sent straight away. Photos are inserted at index 0,
 * so imagePaths keeps PicGridAdapter.addPicTag as its last entry here.
 */
package com.melrilia.cn.mvp.personalcenter.feedback;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.login.UserInfoModel;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.FileUtils;
import com.melrilia.cn.util.ImageUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackView {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.et_feedback)
    EditText mFeedbackEt;
    @BindView(R.id.et_phone)
    EditText mPhoneEt;
    @BindView(R.id.bt_commit)
    Button mCommitBtn;

    /**
     * Both fields are filled by FeedbackTextWatcher on each edit, and they are the values that get
     * sent.
     */
    private String feedbackContent;
    private String phone;

    @BindView(R.id.grid_view)
    MyGridView mGridView;
    private PicGridAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @OnClick({R.id.bt_commit})
    void click(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                //提交
                if (TextUtils.isEmpty(mFeedbackEt.getText().toString().trim())) {
                    ToastUtils.show(this, "请输入反馈内容");
                    return ;
                }
                if (!PhoneUtils2.isValidPhone(phone)) {
                    //输入手机不合法
                    ToastUtils.show(this, "手机号不正确，请输入正确的手机号");
                    return ;
                }
                // The keyboard is hidden before either the login redirect or the upload begins.
                DensityUtil.hideKeyboard(mPhoneEt, this);
                // If the user is not logged in, or the token is empty, LoginActivity opens and
                // nothing is sent. The form contents stay in place for a retry.
                if (!PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false)
                        || "".equals(AppConstants.token)) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return ;
                }
                // params is one map reused across submits, so each put overwrites the previous
                // value for that key.
                params.put("info", feedbackContent);
                params.put("mobile", phone);

                String json;
                // Requiring a size above 1 means at least one real photo sits beside the trailing
                // add tag. For example, two photos give [p1, p2, tag], size 3, so the loop runs
                // for i = 0 and i = 1 and makes two upload calls.
                if (imagePaths != null && imagePaths.size() > 1) {
                    // The round state is reset before any upload starts, because responses may
                    // arrive while the loop is still running.
                    uploadedCount = 0;
                    uploadedPics.clear();
                    uploading = true;
                    for (int i = 0; i < imagePaths.size() - 1; i ++) {
                        File imageFile = new File(ImageUtils.compressImageFile(imagePaths.get(i)));
                        // Each image is compressed once, then passed to compressFileToSize with
                        // 250*1000 = 250000. It is sent as a "pics" form part under the file's own
                        // name.
                        File file = ImageUtils.compressFileToSize(imageFile.getAbsolutePath(), 250*1000);
                        RequestBody requestBody =
                                RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part part =
                                MultipartBody.Part.createFormData("pics", file.getName(), requestBody);

                        // Each upload call also carries a multipart text body holding the fixed
                        // value "14".
                        RequestBody regularBody =
                                RequestBody.create(MediaType.parse("multipart/form-data"), "14");

                        presenter.uploadPicture(AppConstants.token, regularBody, part);
                    }
                } else {
                    // With no photos the request goes out at once, and the upload counters are not
                    // touched.
                    json = new Gson().toJson(params);
                    presenter.submitFeedback(AppConstants.token, json);
                }

                break;
        }
    }

    @Override
    public void onFeedbackSubmitted(BaseModel model) {
        // A null model is ignored, leaving the form open.
        if (model != null) {
            ToastUtils.show(this, model.msg);
            finish();
        }
    }

    @Override
    public void onPictureUploaded(UploadPictureDataModel model) {
        // The count goes up for every response, including those with no data, so an empty result
        // still moves the round forward. Only the first data entry is kept.
        uploadedCount ++;
        if (model != null) {
            if (model.data != null &&
                    model.data.size() > 0) {
                uploadedPics.add(model.data.get(0));
            }
        }
        submitIfAllUploaded();
    }

    private void submitIfAllUploaded() {
        // With two photos, the submit fires when uploadedCount reaches 2. uploading is cleared
        // first, so any later responses or errors cannot trigger a second submit.
        if (uploading && uploadedCount >= imagePaths.size() - 1) {
            uploading = false;
            // The uploadedPics list is stored in params as is and serialized as the "pics" array.
            params.put("pics", uploadedPics);
            String json = new Gson().toJson(params);
            presenter.submitFeedback(AppConstants.token, json);
        }
    }

    /**
     * Set by launchCamera and read when the camera result (161) comes back, because the photo is
     * written to this file rather than returned in the intent.
     */
    private File cameraFile;

    /**
     * The same list is handed to PicGridAdapter, so every change here is followed by
     * notifyDataSetChanged.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    private ArrayList<String> uploadedPics = new ArrayList<>();
    class FeedbackTextWatcher implements TextWatcher {
        private EditText editText;

        public FeedbackTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // One watcher class serves both fields, and it tells them apart by comparing against
            // the EditText it was built with.
            if (mFeedbackEt == editText) {
                feedbackContent = mFeedbackEt.getText().toString();
            } else if (mPhoneEt == editText) {
                phone = mPhoneEt.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The button is enabled only when both values are non-empty. Whitespace-only feedback
            // passes this check but is rejected on click.
            if (TextUtils.isEmpty(feedbackContent) ||
                    TextUtils.isEmpty(phone)) {
                mCommitBtn.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                mCommitBtn.setEnabled(false);
            } else {
                mCommitBtn.setBackground(getResources().getDrawable(R.drawable.button_click));
                mCommitBtn.setEnabled(true);
            }
        }
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        // The watchers are registered before the setText below, so a prefilled mobile number also
        // reaches phone. The button then stays disabled until feedback text is typed.
        mFeedbackEt.addTextChangedListener(new FeedbackTextWatcher(mFeedbackEt));
        mPhoneEt.addTextChangedListener(new FeedbackTextWatcher(mPhoneEt));
        UserInfoModel userInfo = ContextApplication.userInfo;
        if (userInfo != null &&
                !TextUtils.isEmpty(userInfo.mobile)) {
            mPhoneEt.setText(ContextApplication.userInfo.mobile);
        }
        // The add tag is appended while the list is still empty, and later photos go in front of
        // it.
        imagePaths.add(PicGridAdapter.addPicTag);
        adapter = new PicGridAdapter(this, imagePaths, mGridView);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new PicGridItemClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera returns a non-OK result and leaves imagePaths unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            //从图库选取了图片
            case 160:

                List<String> selectedPaths = com.scrat.app.selectorlibrary.ImageSelector.getImagePaths(data);
                // The selected paths keep their order and go ahead of any existing photos, so the
                // tag stays last.
                imagePaths.addAll(0, selectedPaths);
                adapter.notifyDataSetChanged();
                break;

            //从相机获取了图片
            case 161:

                // A null cameraFile means no capture target was created, so nothing is added.
                if (cameraFile != null) {
                    //通知系统相册进行刷新
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(cameraFile)));
                    imagePaths.add(0, cameraFile.getAbsolutePath());
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    PopupWindow popupWindow;
    private View popupView;
    public boolean isSdCardMounted() {
        // Only MEDIA_MOUNTED counts, so any other state reported by getExternalStorageState, such
        // as read-only, returns false.
        String status = Environment.getExternalStorageState();
        return status.equals(Environment.MEDIA_MOUNTED);
    }
    /**
     * 选择上传图片弹出窗
     */
    public void showImageChoosePopup() {
        // A new view and popup are created on each call, and popupWindow is replaced. launchCamera
        // dismisses the most recent one.
        popupView = LayoutInflater.from(this).inflate(R.layout.pop_img_choose, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);

        // A background drawable is set so the popup can be dismissed by touching outside it or
        // pressing back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        CardView pop_take_photo = (CardView) popupView.findViewById(R.id.pop_take_photo);//拍照
        CardView pop_local_img = (CardView) popupView.findViewById(R.id.pop_local_img);//图库选择
        CardView pop_cancel = (CardView) popupView.findViewById(R.id.pop_cancel);//取消

        //拍照
        pop_take_photo.setOnClickListener(new SdCardClickListener(this));

        //图库选择
        pop_local_img.setOnClickListener(new PickPictureClickListener(this));

        //取消
        pop_cancel.setOnClickListener(new DismissClickListener(this));
    }

    /**
     * 动态获取相机权限
     */
    public void checkPermissionAndLaunchCamera() {
        // Both CAMERA and WRITE_EXTERNAL_STORAGE must already be granted. Otherwise both are
        // requested under SELECT_MEDIA, and the flow continues in onRequestPermissionsResult.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            launchCamera();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    SELECT_MEDIA);
        }
    }

    //相机存储卡以及文件读写权限请求
    private static final int SELECT_MEDIA = 0xa2;

    private void launchCamera() {
        // This relies on popupWindow having been created by showImageChoosePopup. The popup is
        // dismissed even when the camera cannot start.
        popupWindow.dismiss();
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app can handle the capture intent, and that case
        // only shows a toast.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            try {
                // On IOException cameraFile is cleared, so the existence check below does not
                // start the camera on an earlier photo.
                this.cameraFile = FileUtils.createTempImageFile(this);
            } catch (IOException e) {
                cameraFile = null;
                Log.e("", "launchCamera: ", e);
            }
            // The file must exist on disk before its Uri is passed as EXTRA_OUTPUT, so the camera
            // app can write the photo into it.
            if (cameraFile != null && cameraFile.exists()) {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                startActivityForResult(cameraIntent, 161);
            } else {
                ToastUtils.show(FeedBackActivity.this, "图片错误");
            }
        } else {
            ToastUtils.show(FeedBackActivity.this, "无法启动相机");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case SELECT_MEDIA:
                // An empty grantResults array counts as denied, and so does any single denial. A
                // denial does nothing further.
                boolean granted = grantResults.length > 0;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                    }
                }
                if (granted) {
                    launchCamera();
                }
                break;
            default:
                // Other request codes go to the base class unchanged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        // Error messages during an upload round also advance uploadedCount, so failed calls are
        // counted alongside picture uploads.
        if (uploading) {
            uploadedCount ++;
            submitIfAllUploaded();
        }
        // A toast is shown here in addition to whatever the base showMessage does.
        ToastUtils.show(context, msg);
    }

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    /**
     * params holds "info" and "mobile", plus "pics" after an upload round.
     */
    private HashMap<String, Object> params = new HashMap<>();
    int maxPicCount = 8;
    /**
     * uploadedCount and uploading make up the upload round state. uploading is true only between
     * the start of an upload and the final submit.
     */
    private int uploadedCount;
    private boolean uploading;

}
