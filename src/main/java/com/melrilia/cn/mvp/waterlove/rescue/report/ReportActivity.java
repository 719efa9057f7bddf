/*
 * Collects a report of name, phone, ID number and text, plus any number of pictures. It uploads
 * each picture and submits the report once every upload has answered. EditTextWatcher mirrors each
 * field into a string and enables submit only when all four are non-empty. Pictures from the
 * gallery selector or the camera arrive in onActivityResult and are inserted ahead of the add tag.
 * That tag must stay the list's last entry, because submit and showUploadResult skip it by
 * counting size minus one. showUploadResult, also fed by showMessage for failures, sends the
 * report through the presenter after the last reply.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.FileUtils;
import com.melrilia.cn.util.IdCardValidator;
import com.melrilia.cn.util.ImageUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReportActivity extends BaseActivity<ReportPresenter> implements ReportView {


    @BindView(R.id.topview)
    TopViewLayout mTopview;

    @BindView(R.id.et_name)
    EditText mNameEt;

    @BindView(R.id.et_phone)
    EditText mPhoneEt;

    @BindView(R.id.et_id_card)
    EditText mIdCardEt;

    @BindView(R.id.et_content)
    EditText mContentEt;

    @BindView(R.id.grid_view)
    MyGridView mGridView;

    @BindView(R.id.bt_submit)
    Button mSubmitBtn;

    /**
     * Read once in initViews with 0 as the default; submit requires it to be non-zero.
     */
    private int reportId;
    /**
     * name, phone, idCard and content mirror the edit texts through EditTextWatcher and stay null
     * until their field is first edited.
     */
    private String name;
    private String phone;
    private String idCard;
    private String content;

    /**
     * File the camera writes to. It is set in launchCamera and read back in onActivityResult, so
     * it must still hold that file when the camera returns.
     */
    private File photoFile;

    int maxPicCount = 8;
    /**
     * Shared with the adapter by reference. The add tag is added first, and pictures are inserted
     * at index 0 so the tag stays last.
     */
    ArrayList<String> picPaths = new ArrayList<>();
    private PicGridAdapter adapter;

    /**
     * Counts upload replies. showUploadResult and each showMessage during uploads add one toward
     * the submit threshold.
     */
    private int uploadedCount;
    /**
     * True while the picture uploads of the current submit have not all answered.
     */
    private boolean uploading;
    /**
     * Server names taken from upload replies in the order the replies arrive, sent along with the
     * report.
     */
    private ArrayList<String> uploadedPics = new ArrayList<>();

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);

        reportId = getIntent().getIntExtra("id", 0);

        // Each field gets its own watcher so the mirrored strings follow every keystroke.
        mNameEt.addTextChangedListener(new EditTextWatcher(mNameEt));
        mPhoneEt.addTextChangedListener(new EditTextWatcher(mPhoneEt));
        mIdCardEt.addTextChangedListener(new EditTextWatcher(mIdCardEt));
        mContentEt.addTextChangedListener(new EditTextWatcher(mContentEt));

        // Added before any picture, so the tag ends up last once pictures are inserted in front of
        // it.
        picPaths.add(PicGridAdapter.addPicTag);
        adapter = new PicGridAdapter(super.mContext,picPaths,mGridView);
        mGridView.setAdapter(adapter);

        mGridView.setOnItemClickListener(new PicItemClickListener(this));

        // Posting delays the popup until the view is attached, since showAtLocation needs the
        // window token.
        findViewById(R.id.topview).post(new Runnable() {
            @Override
            public void run() {
                showReportPopup();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==REQUEST_CODE_CHOOSE_PIC){
            List<String> paths = com.scrat.app.selectorlibrary.ImageSelector.getImagePaths(data);

            // Inserted at the front in the order returned, ahead of pictures chosen earlier.
            picPaths.addAll(0,paths);
            adapter.notifyDataSetChanged();
        }else if (requestCode==REQUEST_CODE_CAMERA && resultCode==RESULT_OK && photoFile!=null){
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(photoFile);
            mediaScanIntent.setData(contentUri);
            this.sendBroadcast(mediaScanIntent);

            picPaths.add(0,photoFile.getAbsolutePath());
            // notifyDataSetChanged makes the adapter run getView again for every cell.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS){
            // 仅在权限全部授予时启动相机
            boolean granted = grantResults != null && grantResults.length > 0;
            if (granted) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                    }
                }
            }
            if (granted) {
                launchCamera();
            }
        }else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * True only for the fully mounted state; read-only or missing storage returns false.
     */
    public boolean isSdCardMounted(){
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * popupView and popupWindow are replaced on each call, and launchCamera dismisses whichever
     * was shown last.
     */
    private View popupView;
    PopupWindow popupWindow;
    public void showImageChoosePopup(){
        popupView = LayoutInflater.from(this).inflate(R.layout.pop_img_choose, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置点击popwindow其他地方是否可以消失，也就相当于是模态和非模态
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable, so the popup takes key events such as back.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        CardView takePhotoLayout = popupView.findViewById(R.id.pop_take_photo);
        CardView localImgLayout = popupView.findViewById(R.id.pop_local_img);
        CardView cancelLayout = popupView.findViewById(R.id.pop_cancel);

        takePhotoLayout.setOnClickListener(new SdCardPickClickListener(this));

        localImgLayout.setOnClickListener(new PickPicClickListener(this));

        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Distinct codes route results: 160 to the gallery branch and 161 to the camera branch of
     * onActivityResult, 162 to onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS = 162;
    private static final int REQUEST_CODE_CHOOSE_PIC = 160;
    private static final int REQUEST_CODE_CAMERA = 161;

    /**
     * Requests both permissions if either is missing, and the camera then starts from
     * onRequestPermissionsResult. Otherwise it starts right away.
     */
    public void checkPermissionAndLaunchCamera() {
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            /*
             * 没有获取到相机或存储卡权限，向用户申请授权
             */
            android.support.v4.app.ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},REQUEST_PERMISSIONS);
        } else {
            launchCamera();
        }
    }

    private void launchCamera() {

        // Requires showImageChoosePopup to have run first, since popupWindow is set only there.
        popupWindow.dismiss();

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            try {
                photoFile = FileUtils.createTempImageFile(this);
            } catch (IOException ex) {
                // Error occurred while creating the File
                photoFile = null;
                // A failure leaves photoFile null, which the check below turns into an error
                // toast.
                Log.e("", "launchCamera: ",ex);
            }
            // Continue only if the File was successfully created
            if (photoFile != null && photoFile.exists()) {
                // EXTRA_OUTPUT makes the camera write the image to photoFile, so onActivityResult
                // reads that file instead of the returned intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
            }else {
                ToastUtils.showToast(this,"图片错误");
            }
        }else {
            ToastUtils.showToast(this,"无法启动相机");
        }
    }



    @Override
    public void showMessage(String msg) {
        // A message during uploads is a failed upload; it counts as one reply toward the threshold.
        super.showMessage(msg);
        ToastUtils.showToast(this, msg);
        if (uploading) {
            // Passing null adds no name to uploadedPics but still advances the count, so a failed
            // picture is left out of the report rather than holding it back.
            showUploadResult(null);
        }
    }

    @Override
    public void showUploadResult(UploadPictureDataModel result) {
        // Counts every reply, including ones that arrive when no upload is running; submit resets
        // it.
        uploadedCount++;

        if (result!=null && result.data!=null && result.data.size()>0){
            // Only the first string of data is kept from each reply.
            uploadedPics.add(result.data.get(0));
        }

        // One reply per picture is needed: three pictures plus the add tag make 4 entries, so the
        // third reply sends the report. Clearing uploading first stops later replies from sending
        // it again.
        if (uploading && uploadedCount>=picPaths.size()-1) {
            // 上传结束
            uploading = false;
            // uploadedPics holds fewer names than there are pictures when some uploads failed.
            mPresenter.submitRescueReport(AppConstants.token, reportId, name, phone, idCard, content, uploadedPics);
        }
    }

    @Override
    protected ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    public void showRescueResult(BaseModel model) {
        // A null model shows nothing and leaves the form open for another try.
        if(model != null) {
            ToastUtils.showToast(this, "成功");
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @OnClick({R.id.bt_submit,R.id.tv_laws})
    void click(View view){
        switch (view.getId()){
            case R.id.tv_laws: showLawsPopup();
                break;
            case R.id.bt_submit: submit();
                break;
        }
    }

    /**
     * Dismisses the popup it is given; the laws and report popups attach it to their confirm text.
     */
    public class PopupDismissListener implements View.OnClickListener {
        private PopupWindow popupWindow;

        public PopupDismissListener(PopupWindow popupWindow) {
            this.popupWindow = popupWindow;
        }

        @Override
        public void onClick(View v) {
            popupWindow.dismiss();
        }
    }

    private void showLawsPopup() {

        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_popup_lays, null);
        // The true argument makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        //设置点击popwindow其他地方是否可以消失，也就相当于是模态和非模态
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new ReportIgnoreTouchListener(this));
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);

        TextView sure = popupView.findViewById(R.id.tv_sure);
        sure.setOnClickListener(new ReportActivity.PopupDismissListener(popupWindow));
    }

    /**
     * Shown once from initViews after the first layout; its confirm text closes it.
     */
    final void showReportPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_popup_report, null);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        //设置点击popwindow其他地方是否可以消失，也就相当于是模态和非模态
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new ReportTouchListener(this));
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);

        TextView sure = popupView.findViewById(R.id.tv_sure);
        sure.setOnClickListener(new ReportActivity.PopupDismissListener(popupWindow));

    }

    /**
     * Checks phone, then ID number, then content shorter than 30 characters, showing one toast and
     * stopping at the first failure.
     */
    void submit() {

        if (!PhoneUtils2.isValidPhone(phone)) {
            ToastUtils.showToast(this,"手机号不正确，请输入正确的手机号");
            return;
        }
        if (!IdCardValidator.isValid(idCard)) {
            ToastUtils.showToast(this,"身份证号码不正确，请输入正确的身份证号码");
            return;
        }
        // content must be non-null here; EditTextWatcher sets it on the first edit of its field.
        if (content.length()<30) {
            ToastUtils.showToast(this,"举报内容不得少于30字");
            return;
        }

        // With no id extra, nothing is sent; a tap while the uploads of an earlier tap run does
        // nothing.
        if (reportId != 0 && !uploading) {
            // Reset on each submit so only the replies from this run count toward the threshold.
            uploadedCount = 0;
            uploadedPics.clear();
            // A size of 1 means only the add tag is present.
            if (picPaths!=null && picPaths.size()>1) {
                uploading = true;
                // 开始上传图片，最后一项是添加按钮
                for (int i = 0; i < picPaths.size()-1; i++) {
                    // Each picture is compressed, then passed to compressFileToSize with 250 *
                    // 1000, and the result is sent as the "pics" form part.
                    String filePath = new File(ImageUtils.compressImageFile(picPaths.get(i))).getAbsolutePath();
                    File picFile = ImageUtils.compressFileToSize(filePath, 250 * 1000);

                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), picFile);
                    MultipartBody.Part fileBody = MultipartBody.Part.createFormData("pics", picFile.getName(), requestFile);
                    // Each upload also carries a type part with the fixed value "6".
                    RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "6");
                    // Replies come back through showUploadResult or, for failures, through
                    // showMessage.
                    mPresenter.uploadPicture(AppConstants.token, type, fileBody);
                }
            }else {
                // With no pictures, the report is sent directly with the emptied uploadedPics.
                mPresenter.submitRescueReport(AppConstants.token, reportId, name, phone, idCard, content, uploadedPics);
            }
        }
    }


    /**
     * One watcher per field. It finds its field by identity and stores the text in the matching
     * string.
     */
    class EditTextWatcher implements TextWatcher {

        private EditText editText;

        public EditTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (mNameEt == this.editText) {
                name = mNameEt.getText().toString();
            } else if (mPhoneEt == this.editText) {
                phone = mPhoneEt.getText().toString();
            } else if (mIdCardEt == this.editText) {
                idCard = mIdCardEt.getText().toString();
            } else if (mContentEt == this.editText) {
                content = mContentEt.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit of any field, so the button follows all four strings. An empty
            // or never-edited field disables submit.
            if (TextUtils.isEmpty(name)
                    || TextUtils.isEmpty(phone)
                    || TextUtils.isEmpty(idCard)
                    || TextUtils.isEmpty(content)) {
                mSubmitBtn.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                mSubmitBtn.setEnabled(false);
            } else {
                mSubmitBtn.setBackground(getResources().getDrawable(R.drawable.button_click));
                mSubmitBtn.setEnabled(true);
            }
        }
    }
}
