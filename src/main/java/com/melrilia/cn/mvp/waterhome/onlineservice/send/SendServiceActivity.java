/*
 * Screen for writing a post with a title, a description of at least 10 characters and pictures,
 * then sending it through the presenter as one JSON body. initView fills the form and the picture
 * list from the launching intent. Pictures come from the gallery selector or the camera and always
 * sit before a trailing add entry. On send, each local picture is compressed and uploaded in its
 * own request and already-hosted ones are reused. submitIfAllUploaded posts once uploadCount
 * reaches the number of real pictures, counting successes and showMessage calls alike.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.send;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.FileUtils;
import com.melrilia.cn.util.ImageUtils;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.waterhome.onlineservice.mysended.MySendedServiceActivity;
import com.melrilia.cn.mvp.waterhome.thankguys.mysend.MySendedThankGuysActivity;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.RoundImageView;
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

public class SendServiceActivity extends BaseActivity<SendPresenter> implements SendView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.ll_information)
    LinearLayout mInformationLl;
    @BindView(R.id.image)
    RoundImageView mImage;
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.et_title)
    EditText mTitleEt;
    @BindView(R.id.tv_size)
    TextView mSizeTv;
    @BindView(R.id.et_content)
    EditText mContentEt;
    @BindView(R.id.grid_view)
    MyGridView mGridView;
    @BindView(R.id.tv_send)
    TextView mSendTv;
    /**
     * Either 1 or 2, read from the "type" extra (default 1). It picks the screen texts, is sent as
     * "type", and chooses the list opened after a successful send.
     */
    private int sendType;
    /**
     * Current text of the two fields, seeded from the "contentTitle" and "content" extras and kept
     * in step by SendTextWatcher.
     */
    private String title;
    private String content;



    /**
     * The button is enabled, with its active background, only when both title and content are
     * non-empty. The 10-character minimum is checked only in click.
     */
    private void updateSendButton() {
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            mSendTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
            mSendTv.setEnabled(false);
        } else {
            mSendTv.setBackground(getResources().getDrawable(R.drawable.button_click));
            mSendTv.setEnabled(true);
        }
    }

    /**
     * Answers received for the current send: hosted pictures reused, upload successes and
     * showMessage calls. click resets it to 0 so counts from earlier messages don't carry over.
     */
    private int uploadCount = 0;
    /**
     * True while the picture uploads of the current send have not all answered.
     */
    private boolean uploading;
    /**
     * Adapter over pictures; it must be notified after every insert so the grid redraws.
     */
    private PicGridAdapter pictureAdapter;
    /**
     * Posts once every real picture has answered; pictures.size()-1 leaves out the add entry. With
     * three pictures the size is 4, so the post goes when uploadCount reaches 3, carrying
     * uploadedUrls under "pictures" next to the fields click stored.
     */
    private void submitIfAllUploaded() {
        if (uploadCount >= pictures.size()-1) {
            uploading = false;
            params.put("pictures", uploadedUrls);
            Gson gson = new Gson();
            String json = gson.toJson(params);
            presenter.postJson(AppConstants.token, json);
        }
    }
    /**
     * One watcher class serves both fields. The field it was built for, compared by reference,
     * decides whether title or content is refreshed.
     */
    class SendTextWatcher implements TextWatcher {
        private EditText editText;

        public SendTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mTitleEt == editText) {
                title = mTitleEt.getText().toString();
                // Shows the title length against maxTitleLength, e.g. "12/25"; here the limit is
                // only displayed.
                mSizeTv.setText(title.length() + "/" + maxTitleLength);
            } else if (mContentEt == editText) {
                content = mContentEt.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after either field changes, so the button state follows every edit.
            updateSendButton();
        }
    }

    int maxPictureCount = 8; // 最多添加8张照片，+ 1个添加按钮 = 9个图
    private int maxTitleLength = 25; // 标题字数上限
    /**
     * Grid items are local file paths, or PicGridAdapter.urlPrefix plus a server path, with
     * PicGridAdapter.addPicTag kept as the last entry. New pictures are inserted at index 0 so the
     * tag stays last.
     */
    ArrayList<String> pictures = new ArrayList<>();
    /**
     * Temp file the camera writes into; set by launchCamera and read when request 161 returns.
     */
    private File cameraFile;
    private View popupView;
    /**
     * Picture-source popup, replaced each time showPicturePopup runs; the listeners dismiss
     * whichever one is current.
     */
    PopupWindow popupWindow;
    public boolean takingPhoto; // 正在拍照
    /**
     * Checks in order that the title is present, the content is present and the content has at
     * least 10 characters, stopping with a toast at the first failure. It then resets the
     * counters, disables the button, hides the keyboard and fills params. Without real pictures it
     * posts straight away; otherwise it starts the uploads.
     */
    @OnClick(R.id.tv_send)
    void click(View view) {
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast(this,"标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this,"详细描述不能为空");
            return;
        }
        if (content.length() < 10) {
            ToastUtils.showToast(this,"详细描述长度不能少于10");
            return;
        }

        showLoading();
        uploadCount = 0;
        uploadedUrls.clear();
        // Blocks repeat sends; only updateSendButton, run on the next text edit, enables the
        // button again.
        mSendTv.setEnabled(false);
        DensityUtil.hideSoftInput(mTitleEt, this);
        params.put("title", title);
        params.put("content", content);
        getIntent().getStringExtra("id");
        // seriousillnessId is sent only when the launching intent carries an "id" extra.
        if (getIntent().hasExtra("id")){
            params.put("seriousillnessId", getIntent().getStringExtra("id"));
        }
        params.put("type", sendType);
        // More than one entry means at least one real picture besides the add entry.
        if (pictures != null && pictures.size() > 1) {
            uploading = true;
            // The loop stops before the last index, so the add entry is never uploaded.
            for (int j = 0; j < pictures.size()-1; j++) {
                if (!pictures.get(j).contains(PicGridAdapter.urlPrefix)){
                    // A local file is compressed, then shrunk with 250000 as the size argument,
                    // and sent as multipart part "pics" with a plain "9" body. The reply comes
                    // back through onUploadPictureSuccess or showMessage.
                    File file = new File(ImageUtils.compressImageFile(pictures.get(j)));
                    File file1 = ImageUtils.compressFileToSize(file.getAbsolutePath(), 250000);
                    RequestBody mCrqfileDeliverReceiptFiles = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                    MultipartBody.Part pictureInputStream = MultipartBody.Part.createFormData("pics", file1.getName(), mCrqfileDeliverReceiptFiles);
                    RequestBody EtypeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "9");
                    presenter.uploadPicture(AppConstants.token, EtypeBody, pictureInputStream);
                }else if (pictures.get(j).contains(PicGridAdapter.urlPrefix)){
                    // An already-hosted picture has its prefix stripped, is reused without upload
                    // and is counted at once. A list of only hosted pictures therefore posts
                    // during this loop.
                    uploadedUrls.add(pictures.get(j).replace(PicGridAdapter.urlPrefix,""));
                    uploadCount++;
                    submitIfAllUploaded();
                }

            }


        } else {

            Gson gson = new Gson();
            String json = gson.toJson(params);
            presenter.postJson(AppConstants.token, json);
        }
    }

    /**
     * Server paths collected for the current send, appended as each answer arrives; click clears
     * it.
     */
    private ArrayList<String> uploadedUrls = new ArrayList<>(); // 已上传的图片地址

    /**
     * Request fields built by click and serialised with Gson. The map is kept between sends, and
     * each put overwrites its key.
     */
    private HashMap<String, Object> params = new HashMap<>();

    @Override
    public void onUploadPictureSuccess(UploadPictureDataModel model) {
        // The answer counts even when the model carries no path, so a reply without data still
        // lets the post go; only the first returned path is kept.
        uploadCount ++;
        if (model != null) {
            if (model.data != null && model.data.size() > 0) {
                uploadedUrls.add(model.data.get(0));
            }
        }
        submitIfAllUploaded();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 160 is the gallery selector request started by GalleryClickListener; the chosen paths go
        // in front so the add entry stays last.
        if (requestCode == 160) {
            List<String> pictureList = com.scrat.app.selectorlibrary.ImageSelector.getImagePaths(data);
            pictures.addAll(0, pictureList);
            pictureAdapter.notifyDataSetChanged();
        } else if (requestCode == 161) {
            // 161 is the camera request from launchCamera; the shot is used only when the camera
            // reported RESULT_OK and a temp file exists.
            if (cameraFile != null && resultCode == RESULT_OK) {
                // Asks the media scanner to index the new photo so it shows up in the device
                // gallery.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(cameraFile)));
                pictures.add(0,cameraFile.getAbsolutePath());
                pictureAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSendSuccess(BaseModel model) {
        // A null model leaves the screen open. Otherwise the server message is shown and the
        // matching sent list opens: type 1 goes to MySendedServiceActivity, type 2 to
        // MySendedThankGuysActivity, and this screen finishes.
        if (model != null) {
            ToastUtils.showToast(this,model.msg);
            Intent intent = new Intent();
            if (1 == sendType) {
                intent.setClass(this,MySendedServiceActivity.class);
            } else if (2 == sendType) {
                intent.setClass(this, MySendedThankGuysActivity.class);
            }
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        // Also sets a transparent status bar, as a side effect of supplying the layout id.
        BaseActivity.setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_send_service;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));
        // A "title" extra shows the information header and, together with "image", loads that
        // picture.
        Intent intent = getIntent();
        if (intent.hasExtra("title")){
            mTitleTv.setText(intent.getStringExtra("title"));
            mInformationLl.setVisibility(View.VISIBLE);
            if (intent.hasExtra("image")){
                // The image path is joined to AppConstants.picHost; head_mail shows while loading
                // and on failure.
                DrawableTypeRequest<String> imageRequest = com.bumptech.glide.Glide.with(context).load(AppConstants.picHost+intent.getStringExtra("image"));
                imageRequest.placeholder(R.mipmap.head_mail);
                imageRequest.error(R.mipmap.head_mail);
                imageRequest.into(new SendImageTarget(this));
            }
        }
        sendType = getIntent().getIntExtra("type", 1);
        title = intent.getStringExtra("contentTitle");
        content = intent.getStringExtra("content");
        List<String> tmp = intent.getStringArrayListExtra("pics");

        // Runs after title and content are read from the extras, so a fully prefilled form starts
        // with the button enabled.
        updateSendButton();
        // Type 1 only copies the prefill. Type 2 also sets hints for empty fields and picks its
        // screen title by whether the "title" extra was given.
        if (1 == sendType) {
            if (!TextUtils.isEmpty(title)) {
                mTitleEt.setText(title);
            }
            if (!TextUtils.isEmpty(content)) {
                mContentEt.setText(content);
            }
            mTopview.setTitle("客服服务");
        } else if (2 == sendType) {
            if (!TextUtils.isEmpty(title)) {
                mTitleEt.setText(title);
            } else {
                mTitleEt.setHint("请输入爱心标题");
            }
            if (!TextUtils.isEmpty(content)) {
                mContentEt.setText(content);
            } else {
                mContentEt.setHint("请输入您对爱心人士说的话（不少于10个汉字）");
            }
            if (intent.hasExtra("title")){
                mTopview.setTitle("发表感谢");
            }else {
                mTopview.setTitle("感谢亲们");
            }
        }

        // Watchers are added after the prefill setText calls, so those calls don't trigger them;
        // title and content are already set from the extras.
        mTitleEt.addTextChangedListener(new SendTextWatcher(mTitleEt));
        mContentEt.addTextChangedListener(new SendTextWatcher(mContentEt));

        // Prefilled pictures are server paths, so they get urlPrefix and are later reused by click
        // instead of uploaded.
        if (tmp != null){
            for (String s:tmp) {
                pictures.add(PicGridAdapter.urlPrefix+s);
            }

        }

        // Added after all other entries; click, both grid and gallery listeners and
        // submitIfAllUploaded rely on it being last.
        pictures.add(PicGridAdapter.addPicTag);
        pictureAdapter = new PicGridAdapter(context, pictures, mGridView);
        mGridView.setAdapter(pictureAdapter);
        mGridView.setOnItemClickListener(new SendGridItemClickListener(this));

    }

    /**
     * Dismisses the popup, then starts the camera only if an app can handle the capture intent and
     * the temp file exists. A failure to create the file is logged and ends with a toast.
     */
    public void launchCamera() { // 创建临时存储的专门用来存放照相后返回的图片
        popupWindow.dismiss();
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intentFromCapture.resolveActivity(context.getPackageManager()) != null) {
            try {
                cameraFile = FileUtils.createTempImageFile(context);
            } catch (IOException e) {
                cameraFile = null;
                Log.e("", "launchCamera: ", e);
            }
            if (cameraFile != null && cameraFile.exists()) {
                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                startActivityForResult(intentFromCapture, 161);
                takingPhoto = true;
            } else {
                ToastUtils.showToast(context,"图片错误");
            }
        } else {
            ToastUtils.showToast(context,"无法启动相机");
        }
    }

    /**
     * 判断SDcard是否存在
     */
    public boolean isSdCardMounted() {
        // Only the fully mounted state counts; storage mounted read-only returns false.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//如果存在SD卡
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a new full-screen popup on each call with camera, gallery and cancel entries. Giving
     * it a background drawable, outside touch and focus lets a touch outside it or the back key
     * close it.
     */
    public void showPicturePopup() {
        popupView = LayoutInflater.from(context).inflate(R.layout.pop_img_choose, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // The three entries are CardViews, held through their FrameLayout base type.
        FrameLayout takePhotoLayout = (CardView) popupView.findViewById(R.id.pop_take_photo);
        FrameLayout localImgLayout = (CardView) popupView.findViewById(R.id.pop_local_img);
        FrameLayout cancelLayout = (CardView) popupView.findViewById(R.id.pop_cancel);

        takePhotoLayout.setOnClickListener(new CameraClickListener(this));
        localImgLayout.setOnClickListener(new GalleryClickListener(this));
        cancelLayout.setOnClickListener(new ClosePopupClickListener(this));

    }

    /**
     * Both camera and storage-write permission are needed. If either is missing, both are
     * requested with code 162 and the method returns without launching.
     */
    public void checkCameraPermissionAndLaunch() {
        // 检查拍摄权限
        if (android.support.v4.content.ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || android.support.v4.content.ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA},
                    162);
        } else {
            launchCamera();
        }
    }



    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // Counted on every call, even outside an upload; click resets the count before each send.
        uploadCount++;
        ToastUtils.showToast(context,message);
        // A failed upload counts as answered, so the post still goes when it was the last one.
        if (uploading) {
            submitIfAllUploaded();
        }
    }

    @Override
    protected SendPresenter createPresenter() {
        return new SendPresenter(this);
    }
}
