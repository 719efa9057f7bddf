/*
 * Edits an existing rescue request: it loads the record by the id passed in the intent, fills the
 * money, title and content fields and the picture grid, and sends the edited fields back as JSON.
 * The pictures list is shared with PicGridAdapter and the click listeners, and its last entry is
 * the add-picture tag, so the real pictures are the entries before the last index. Entries
 * carrying the server URL prefix are pictures already stored; other entries are local paths, which
 * are compressed and uploaded one by one. Upload answers come back through showUploadResult, and
 * once their count reaches the number of real pictures, submitIfAllUploaded sends the update with
 * the new and deleted picture paths.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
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

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.UpdateMyRescueEvent;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueModel;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.FileUtils;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.ImageUtils;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditRescueActivity extends BaseActivity<RescueEditPresenter> implements RescueEditView, PicGridAdapter.OnItemDeleteListener {

    private View popupView;
    PopupWindow popupWindow;

    @BindView(R.id.et_money)
    EditText mMoneyEt;

    @BindView(R.id.et_title)
    EditText mTitleEt;

    @BindView(R.id.et_content)
    EditText mContentEt;

    @BindView(R.id.grid_view)
    MyGridView mGridView;

    @BindView(R.id.bt_update)
    Button mUpdateBtn;
    @BindView(R.id.topview)
    TopViewLayout mTopview;

    private File cameraFile;
    private String money;
    private String title;
    private String content;
    public boolean cameraLaunched;
    private WaterRescueModel rescue;
    /**
     * While true, the next afterTextChanged clears the flag and skips updateSubmitButton.
     * showUpdateResult flips it just before setting the content text.
     */
    private boolean suppressTextWatch;
    /**
     * Limit on real pictures. pictures can hold maxPictures + 1 entries because of the trailing
     * tag, which is why the listeners compare its size against 9.
     */
    int maxPictures = 8;
    /**
     * New local paths go in at index 0 and server paths just before the tag, so the tag stays
     * last.
     */
    ArrayList<String> pictures = new ArrayList<>();
    private PicGridAdapter pictureAdapter;//照片适配器
    /**
     * Server paths returned by uploads in the current submit. The list is cleared on each submit
     * click and sent as pics.
     */
    private ArrayList<String> uploadedPics = new ArrayList<>();
    /**
     * Paths of removed server pictures, with the prefix stripped. They are sent as delPics and
     * cleared by showDeleteResult.
     */
    private ArrayList<String> deletedPics = new ArrayList<>();
    /**
     * Counts pictures already on the server and each upload answer, failed ones included. It is
     * reset to 0 on every submit click.
     */
    private int uploadedCount;

    /**
     * Gates the updateRescueImages call in submitRescue. Each showSubmitResult flips it, so
     * consecutive results alternate it between true and false.
     */
    public boolean submitEnabled = true;
    /**
     * Kept across submits. Each submit overwrites its keys, and submitIfAllUploaded adds pics and
     * delPics before the map is turned into JSON.
     */
    private HashMap<String, Object> params = new HashMap<>();

    @Override
    protected RescueEditPresenter createPresenter() {
        return new RescueEditPresenter(this);
    }

    //更新提交按钮的状态
    private void updateSubmitButton() {
        // Reads the strings stored by RescueTextWatcher, not the fields themselves. The button is
        // enabled only when all three strings are non-null and non-empty.
        if (!TextUtils.isEmpty(money)&&!TextUtils.isEmpty(title)&&!TextUtils.isEmpty(content)){
            mUpdateBtn.setBackground(getResources().getDrawable(R.drawable.button_click));
            mUpdateBtn.setEnabled(true);
        }else{
            mUpdateBtn.setBackground(getResources().getDrawable(R.drawable.button_no_click));
            mUpdateBtn.setEnabled(false);
        }
    }

    //当所有图片都上传完毕后提交行善信息
    private void submitIfAllUploaded() {
        // The threshold is the real picture count, pictures.size() - 1. Example: two server
        // pictures and one local path give size 4. The loop counts the server pictures to 2, the
        // upload answer makes 3, and 3 >= 3 sends the update. With only the tag, size is 1 and the
        // threshold is 0, so it sends at once.
        if (uploadedCount >= pictures.size() - 1) {
            params.put("pics", uploadedPics);
            params.put("delPics", deletedPics);
            // Gson turns the map, including its lists, into the JSON string that the presenter
            // sends.
            String params_str = new Gson().toJson(params);
            super.presenter.updateRescue(AppConstants.token,params_str);
        }
    }

    @OnClick({R.id.bt_update, R.id.ll_call_phone})
    void click(View v) {
        switch (v.getId()) {
            case R.id.bt_update:
                // Reset before each submit so that only this round's answers count toward the
                // threshold.
                uploadedCount = 0;
                uploadedPics.clear();
                submitRescue();
                break;
            case R.id.ll_call_phone:
                showCallDialog(getResources().getString(R.string.customer_service_phone));
                break;
        }
    }

    //提交审核
    void submitRescue() {
        // Content shorter than 10 characters is rejected with a toast, and no request is made.
        if (content.length() < 10) {
            ToastUtils.show(super.context,"求助说明长度不能少于10");
            return;
        }
        showLoading();
        params.put("id", rescue.id);
        params.put("title", title);
        params.put("description", content);
        params.put("itemType", 0);
        params.put("totalAmount", money);

        // Takes the picture path when there is at least one real picture or a pending deletion.
        // Otherwise the fields alone are sent right away.
        if ((pictures != null && pictures.size() > 1) || (deletedPics != null && deletedPics.size() > 0)) {

            //删除图片
            if (deletedPics != null && deletedPics.size() > 0) {
                if (submitEnabled) {
                    // Deleted server pictures go out in a separate call, and only while
                    // submitEnabled is true.
                    super.presenter.updateRescueImages(AppConstants.token,deletedPics);
                }
            }

            // Only deletions and no remaining picture: with size 1 the threshold is 0, so the
            // update goes out right away.
            if (pictures.size() == 1) {
                submitIfAllUploaded();
            } else {

                //上传新图片
                for (int i = 0; i < pictures.size() - 1; i++) {
                    // Local paths lack the server prefix. Each one is compressed and uploaded, and
                    // its answer is counted later in showUploadResult.
                    if (!pictures.get(i).contains(PicGridAdapter.urlPrefix)) {
                        //压缩
                        String imgOutPath = ImageUtils.compressImageFile(pictures.get(i));
                        File file = ImageUtils.compressFileToSize(new File(imgOutPath).getAbsolutePath(), 250000L);
                        //创建 RequestBody，用于封装 Part 参数类型
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        //创建 MultipartBody.Part
                        MultipartBody.Part part = MultipartBody.Part.createFormData("pics", file.getName(), requestBody);
                        // Sent as a second multipart field alongside the picture part.
                        RequestBody postpics = RequestBody.create(MediaType.parse("multipart/form-data"), "10");
                        super.presenter.uploadPicture(AppConstants.token,postpics,part);
                    } else if (pictures.get(i).contains(PicGridAdapter.urlPrefix)) {
                        // Server pictures need no upload, so each counts toward the threshold at
                        // once and the check runs after each one.
                        uploadedCount++;
                        submitIfAllUploaded();
                    }
                }
            }
        } else {
            String params_str = new Gson().toJson(params);
            super.presenter.updateRescue(AppConstants.token,params_str);
        }
    }

    @Override
    public void showSubmitResult(BaseModel result) {
        // Flips the flag rather than setting it, so consecutive results alternate submitEnabled.
        submitEnabled = !submitEnabled;
    }

    @Override
    public void showUploadResult(UploadPictureDataModel result) {
        // Counted even when the response has no path, so the threshold is still reached. A failed
        // upload arrives as null and is counted the same way.
        uploadedCount++;
        if (result != null && result.data != null && result.data.size() > 0) {
            uploadedPics.add(result.data.get(0));
        }
        submitIfAllUploaded();
    }

    // 更新
    @Override
    public void showUpdateResult(UpdateRescueModel result) {
        // A null result or missing data leaves the screen unchanged.
        if (result != null && result.data != null) {
            rescue = result.data;
            if (rescue != null) {
                // totalAmount is turned into a string and formatted by ImageUrlUtils.formatAmount
                // before it is displayed.
                mMoneyEt.setText(ImageUrlUtils.formatAmount(rescue.totalAmount + ""));
                mTitleEt.setText(rescue.title);
                // Flipped before the content text is set, so afterTextChanged for that change
                // skips updateSubmitButton once. onTextChanged still stores content.
                suppressTextWatch=!suppressTextWatch;
                mContentEt.setText(rescue.description);

                //初始化显示图片
                for (int i = 0; i < rescue.pics.size(); i++) {
                    // Inserted before the trailing tag with the server prefix added. This lets
                    // submitRescue count these pictures as stored and lets onDelete record them in
                    // deletedPics.
                    pictures.add(pictures.size() - 1, PicGridAdapter.urlPrefix + rescue.pics.get(i));
                }
                pictureAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showDeleteResult(BaseModel result) {
        // Clears the upload count and deletions whatever the result. A non-null result also shows
        // its message, posts an UpdateMyRescueEvent with isUpdate set, and closes the screen.
        uploadedCount = 0;
        deletedPics.clear();
        if (result != null) {
            ToastUtils.show(this, result.msg);
            UpdateMyRescueEvent updateEvent=new UpdateMyRescueEvent();
            updateEvent.isUpdate=true;
            EventBus.getDefault().post(updateEvent);
            finish();
        }
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        ToastUtils.show(super.context,msg);
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        // One watcher class serves all three fields and tells them apart by the EditText it was
        // built with.
        mMoneyEt.addTextChangedListener(new RescueTextWatcher(mMoneyEt));
        mTitleEt.addTextChangedListener(new RescueTextWatcher(mTitleEt));
        mContentEt.addTextChangedListener(new RescueTextWatcher(mContentEt));

        //根据传入的model的id加载求助信息
        WaterRescueModel model = getIntent().getParcelableExtra("model");
        // Without a model extra nothing is loaded, and the fields start empty.
        if (model != null) {
            super.presenter.submitRescueField(AppConstants.token,model.id);
        }

        //加载图片
        pictures.add(PicGridAdapter.addPicTag);
        pictureAdapter = new PicGridAdapter(super.context, pictures, mGridView);
        pictureAdapter.setOnItemDeleteListener(this);
        mGridView.setAdapter(pictureAdapter);

        mGridView.setOnItemClickListener(new PictureItemClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_rescue;
    }

    @Override
    public void onDelete(View view, String path, int position) {
        // Only server pictures, which carry the prefix, are added. pictures itself is not changed
        // here.
        if (pictures.get(position).contains(PicGridAdapter.urlPrefix)) {
            // Strips the prefix so that the server receives the path it handed out.
            String deletePath = pictures.get(position).replace(PicGridAdapter.urlPrefix, "");
            deletedPics.add(deletePath);
        }

        //改变提交按钮的样式
        updateSubmitButton();
    }

    //拨打电话
    private void showCallDialog(final String phone) {
        // The positive button passes the number to CallConfirmListener. The negative button has no
        // listener and just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(super.context);
        builder.setTitle("是否拨打电话");
        builder.setMessage(phone);
        builder.setPositiveButton("拨打", new CallConfirmListener(this,phone));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    public void showPicturePopup() {
        // A new popup view and window are built on every call and stored in popupWindow, which the
        // card listeners and launchCamera later dismiss.
        popupView = LayoutInflater.from(super.context).inflate(R.layout.pop_img_choose, null);
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        CardView cvTakePhoto = (CardView) popupView.findViewById(R.id.pop_take_photo);
        CardView cvLocalImg = (CardView) popupView.findViewById(R.id.pop_local_img);
        CardView cvCancel = (CardView) popupView.findViewById(R.id.pop_cancel);

        cvTakePhoto.setOnClickListener(new OpenCameraClickListener(this));
        cvLocalImg.setOnClickListener(new PickLocalImageClickListener(this));
        cvCancel.setOnClickListener(new DismissPopupClickListener(this));
    }

    public boolean hasSdCard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

    }

    //判断摄像头权限
    public void checkCameraPermission() {
        // The camera opens only when both CAMERA and WRITE_EXTERNAL_STORAGE are granted. Otherwise
        // both are requested with code 162, and the camera is not opened in this call.
        if (ContextCompat.checkSelfPermission(super.context,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(super.context,Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            launchCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA },
                    162);
        }
    }

    //打开摄像头
    public void launchCamera() {
        // Closes the popup first, so popupWindow must already have been created by
        // showPicturePopup.
        popupWindow.dismiss();
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Checks that some app handles ACTION_IMAGE_CAPTURE before creating the target file.
        if (takePictureIntent.resolveActivity(super.context.getPackageManager()) != null) {
            try {
                cameraFile = FileUtils.createTempImageFile(super.context);

            } catch (IOException ex) {
                cameraFile = null;
                Log.e("", "launchCamera: ", ex);
            }
            // The camera writes the image into cameraFile through EXTRA_OUTPUT. Request code 161
            // routes the result back to onActivityResult.
            if (cameraFile != null && cameraFile.exists()) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(cameraFile));
                startActivityForResult(takePictureIntent, 161);
                cameraLaunched = true;
            } else {
                ToastUtils.show(super.context, "图片错误");
            }
        } else {
            ToastUtils.show(super.context, "无法启动相机");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 160:
                // Request code 160 matches the one PickLocalImageClickListener passes to
                // ImageSelector. The selected paths go in at index 0, ahead of the existing
                // pictures and the tag.
                List<String> select = com.scrat.app.selectorlibrary.ImageSelector.getImagePaths(data);
                pictures.addAll(0, select);
                pictureAdapter.notifyDataSetChanged();
                //改变提交按钮的样式
                updateSubmitButton();
                break;
            case 161:
                // Only RESULT_OK with a file adds the photo. The media scan broadcast makes the
                // new file visible to other apps.
                if (resultCode == RESULT_OK && cameraFile != null) {
                    this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(cameraFile)));
                    pictures.add(0, cameraFile.getAbsolutePath());
                    pictureAdapter.notifyDataSetChanged();
                    //改变提交按钮的样式
                    updateSubmitButton();
                }
                break;
        }
    }

    /**
     * Copies the watched field's text into money, title or content on every change, then refreshes
     * the submit button unless suppressTextWatch is set.
     */
    class RescueTextWatcher implements TextWatcher {
        private EditText editText;

        public RescueTextWatcher(EditText e) {
            editText = e;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mMoneyEt==editText){
                money=mMoneyEt.getText().toString();
            }else if (mTitleEt==editText){
                title=mTitleEt.getText().toString();
            }else if (mContentEt==editText){
                content=mContentEt.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Consumes the flag, so each flip skips only one change.
            if (suppressTextWatch) {
                suppressTextWatch = false;
                return;
            }
            updateSubmitButton();
        }
    }
}
