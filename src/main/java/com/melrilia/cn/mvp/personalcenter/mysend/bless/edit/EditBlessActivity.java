/*
 * Screen for editing an existing record: it loads the record's text fields and server pictures
 * into a form, lets the user add photos from the camera or a gallery picker, and resubmits
 * everything through RescueEditPresenter. Text watchers copy each EditText into a String field and
 * enable the update button only when all five are filled. picPaths is the shared picture list read
 * by the grid adapter and the helper listener classes: server pictures carry
 * PicGridAdapter.urlPrefix, local ones are file paths, and an add-picture tag sits in the last
 * slot. On submit, local pictures are uploaded one by one, and the final JSON goes out only after
 * every picture has been counted.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless.edit;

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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.FileUtils;
import com.melrilia.cn.util.ImageUtils;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.UpdateMyBlessEvent;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit.RescueEditPresenter;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit.RescueEditView;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit.UpdateRescueModel;
import com.melrilia.cn.mvp.waterlove.bless.WaterBlessModel;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueModel;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;
import com.google.gson.Gson;
import com.scrat.app.selectorlibrary.ImageSelector;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditBlessActivity extends BaseActivity<RescueEditPresenter> implements RescueEditView,
  		PicGridAdapter.OnItemDeleteListener
{
  @BindView(R.id.topview)
  TopViewLayout mTopview;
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
  @BindView(R.id.bt_update)
  Button mUpdateBtn;
  @BindView(R.id.grid_view)
  MyGridView mGridView;

  /**
   * Copies of the form fields, written by FormTextWatcher.onTextChanged. Each stays null until its
   * field's text first changes, and updateSubmitButton treats null as empty.
   */
  private String title;
  private String aidedName;
  private String phone;
  private String address;
  private String content;

  /**
   * Request body filled by submit and submitIfAllUploaded, then serialized with Gson. It is reused
   * across submits, so each key keeps its last value until it is overwritten.
   */
  private HashMap<String, Object> params;

  private View popupView;
  /**
   * Created anew by each showPickPopup call. It is package-visible so the popup's click listeners
   * and launchCamera can dismiss it, which means they expect showPickPopup to have run first.
   */
  PopupWindow popupWindow;

  public boolean cameraLaunched;
  /**
   * Target file handed to the camera app through EXTRA_OUTPUT. onActivityResult adds its path to
   * picPaths when the capture succeeds.
   */
  private File cameraFile;
  /**
   * Picture limit. picPaths holds one extra entry for the add tag, which is why the listeners
   * compare its size against 9.
   */
  int maxPics = 8;
  /**
   * Indices 0 to size()-2 are pictures and the last index holds PicGridAdapter.addPicTag, so loops
   * and counts over real pictures stop at size()-1.
   */
  ArrayList<String> picPaths = new ArrayList<>();
  private PicGridAdapter picAdapter;

  /**
   * Set only in showUpdateResult; submit reads its id.
   */
  private WaterRescueModel rescueModel;

  /**
   * Server paths returned by single-picture uploads, sent under the pics key. Pictures already on
   * the server are counted but never added here.
   */
  private ArrayList<String> uploadedPics = new ArrayList<>();
  private ArrayList<String> deletedPics = new ArrayList<>();//要删除的图片
  /**
   * Pictures accounted for in the current submit, both finished uploads and pictures already on
   * the server. submitIfAllUploaded compares it with the picture count.
   */
  private int uploadedCount;//单图片上传个数
  public boolean submitEnabled = true;//提交是否可用

  /**
   * Watcher不必执行一次的标识
   **/
  private boolean skipNextWatch;

  public EditBlessActivity() {
    params = new HashMap<>();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_edit_bless;
  }

  @Override public void initViews() {
    mTopview.setFinishActivity(this);
    mTitleEt.addTextChangedListener(new FormTextWatcher(mTitleEt));
    mNameEt.addTextChangedListener(new FormTextWatcher(mNameEt));
    mPhoneEt.addTextChangedListener(new FormTextWatcher(mPhoneEt));
    mAddressEt.addTextChangedListener(new FormTextWatcher(mAddressEt));
    mContentEt.addTextChangedListener(new FormTextWatcher(mContentEt));

    WaterBlessModel waterBlessModel = getIntent().getParcelableExtra("model");
    // Loading is requested only when the launching intent carries a "model" extra.
    if (waterBlessModel!=null) {
      super.presenter.submitRescueField(AppConstants.token, waterBlessModel.id);
    }

    // The add tag goes in first so it stays last: later pictures are inserted either at index 0 or
    // at size()-1, in front of it.
    picPaths.add(PicGridAdapter.addPicTag);
    picAdapter = new PicGridAdapter(super.context, picPaths, mGridView);
    picAdapter.setOnItemDeleteListener(this);
    mGridView.setAdapter(picAdapter);
    mGridView.setOnItemClickListener(new GridItemClickListener(this));
  }

  @Override protected RescueEditPresenter createPresenter() {
    return new RescueEditPresenter(this);
  }

  @Override public void showSubmitResult(BaseModel blessModel) {
    submitEnabled = submitEnabled ? false : true;
  }

  @Override public void showUpdateResult(UpdateRescueModel updateRescueModel) {
    if (updateRescueModel!=null && updateRescueModel.data!=null) {

      rescueModel = updateRescueModel.data;
      if (rescueModel!=null) {
        mTitleEt.setText(rescueModel.title);
        mNameEt.setText(rescueModel.aidedName);
        mPhoneEt.setText(rescueModel.mobile);
        mAddressEt.setText(rescueModel.address);

        // Flips skipNextWatch. When it becomes true, the afterTextChanged fired by the next
        // setText returns early instead of calling updateSubmitButton. The four setText calls
        // above each refresh the button normally.
        skipNextWatch ^= true;
        mContentEt.setText(rescueModel.description);
        for (int i = 0; i<rescueModel.pics.size(); i++) {
          // Inserting at size()-1 keeps the tag last. Example: [tag] with pics a and b becomes
          // [prefix+a, tag] and then [prefix+a, prefix+b, tag]. The prefix is what onDelete and
          // submit use to tell server pictures from local files.
          picPaths.add(picPaths.size()-1, PicGridAdapter.urlPrefix+rescueModel.pics.get(i));
        }
        picAdapter.notifyDataSetChanged();
      }
    }
  }

  /** 图片上传结果回掉 */
  @Override
  public void showUploadResult(UploadPictureDataModel uploadPictureDataModel) {
    // Counted even when the reply holds no picture path, so an empty reply does not hold up
    // submitIfAllUploaded. A failed upload arrives as null and is counted the same way.
    uploadedCount++;
    if (uploadPictureDataModel!=null) {
      if (uploadPictureDataModel.data!=null && uploadPictureDataModel.data.size()>0) {
        uploadedPics.add(uploadPictureDataModel.data.get(0));
      }
    }
    submitIfAllUploaded();
  }


  @Override public void showDeleteResult(BaseModel baseModel) {
    // Clears the per-submit state. Only a non-null reply shows its msg, posts an
    // UpdateMyBlessEvent with isUpdate set on the default EventBus, and closes this screen.
    uploadedCount = 0;
    deletedPics.clear();
    if (baseModel!=null) {
      ToastUtils.showToast(this, baseModel.msg);
      UpdateMyBlessEvent event = new UpdateMyBlessEvent();
      event.isUpdate = true;
      EventBus.getDefault().post(event);
      finish();
    }
  }

  @Override public void showMessage(String message) {
    super.showMessage(message);
    ToastUtils.showToast(context, message);
  }

  /**
   * 控件监听器
   */
  @Override public void onDelete(View view, String tag, int position) {
    // Only server pictures, which carry urlPrefix, are added. Stripping urlPrefix gives the
    // server-side path sent as delPics.
    if (picPaths.get(position).contains(PicGridAdapter.urlPrefix)) {
      String url = picPaths.get(position).replace(PicGridAdapter.urlPrefix, "");
      deletedPics.add(url);
    }
    updateSubmitButton();
  }

  @OnClick(R.id.bt_update)
  void click(View view) {
    switch (view.getId()) {
      case R.id.bt_update:
        // Reset before each submit, so counts and paths from an earlier attempt cannot make
        // submitIfAllUploaded fire early or send stale paths.
        uploadedCount = 0;
        uploadedPics.clear();
        submit();
        break;
    }
  }

  /**
   * One watcher per EditText. The constructor argument decides which String field onTextChanged
   * updates, by comparing references with the bound views.
   */
  class FormTextWatcher implements TextWatcher
  {
    private EditText editText;

    public FormTextWatcher(EditText editText)
    {
      this.editText = editText;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (mTitleEt==editText) {
        title = mTitleEt.getText().toString();
      } else if (mNameEt==editText) {
        aidedName = mNameEt.getText().toString();
      } else if (mPhoneEt==editText) {
        phone = mPhoneEt.getText().toString();
      } else if (mAddressEt==editText) {
        address = mAddressEt.getText().toString();
      } else if (mContentEt==editText) {
        content = mContentEt.getText().toString();
      }
    }

    @Override public void afterTextChanged(Editable s) {
      // One-shot skip: clearing the flag here means only a single text change is ignored.
      if (skipNextWatch) {
        skipNextWatch = false;
        return;
      }
      updateSubmitButton();
    }
  }

  private void updateSubmitButton() {
    // Enabled only when all five copied fields are non-empty. Pictures play no part in this, even
    // though onDelete and onActivityResult call it after changing the grid.
    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(aidedName)
        && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(address)
        && !TextUtils.isEmpty(content) ) {
      mUpdateBtn.setBackground(getResources().getDrawable(R.drawable.button_click));
      mUpdateBtn.setEnabled(true);
    }
    else {
      mUpdateBtn.setBackground(getResources().getDrawable(R.drawable.button_no_click));
      mUpdateBtn.setEnabled(false);
    }
  }

  /** 调用拍照activity */
  public void launchCamera() {
    // Relies on showPickPopup having set popupWindow.
    popupWindow.dismiss();
    // resolveActivity below returns null when no installed app handles ACTION_IMAGE_CAPTURE, and a
    // toast is shown instead.
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // Ensure that there's a camera activity to handle the intent
    if (intent.resolveActivity(context.getPackageManager())!=null) {
      // Create the File where the photo should go
      try {
        cameraFile = FileUtils.createTempImageFile(context);
      } catch (IOException ex) {
        cameraFile = null;
        // Nulling cameraFile makes the check below show the error toast rather than launch the
        // camera.
        Log.e("", "launchCamera: ", ex);
      }
      // Continue only if the File was successfully created
      if (cameraFile!=null && cameraFile.exists()) {
        // With EXTRA_OUTPUT the camera app writes the full image to cameraFile. Request code 161
        // routes the result to the camera branch of onActivityResult.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        startActivityForResult(intent, 161);
        cameraLaunched = true;
      } else {
        ToastUtils.showToast(context, "图片错误");
      }
    } else {
      ToastUtils.showToast(context, "无法启动相机");
    }
  }

  void submit() {
    // Checked before showLoading, so a description shorter than 10 characters returns without
    // showing a loading state.
    if (content.length() < 10) {
      ToastUtils.showToast(context, "求助说明长度不能少于10");
      return;
    }
    showLoading();

    //提交参数
    params.put("id", rescueModel.id);
    params.put("title", title);
    params.put("description", content);
    params.put("itemType", 1);
    params.put("aidedName", aidedName);
    params.put("mobile", phone);
    params.put("address", address);

    // size()>1 means at least one real picture besides the add tag. With only the tag, the JSON is
    // sent at once and this call sets no pics or delPics keys.
    if (picPaths!=null && picPaths.size()>1) {
      //提交要删除的图片URL
      if (deletedPics!=null && deletedPics.size()>0 && submitEnabled) {
        presenter.updateRescueImages(AppConstants.token,deletedPics);
      }
      //提交要添加的图片
      if (picPaths.size()==1) {
        submitIfAllUploaded();
      } else {
        // The bound size()-1 skips the tag. Example: for [local x, prefix+a, tag], x is uploaded
        // and a is counted at once. uploadedCount reaches 2 only when x's upload result arrives,
        // and submitIfAllUploaded then sends the request.
        for (int i = 0; i < picPaths.size() - 1; i++) {
          if (!picPaths.get(i).contains(PicGridAdapter.urlPrefix)) {
            // The local file is compressed twice, first by compressImageFile and then by
            // compressFileToSize with the value given here, before it is wrapped as the multipart
            // part named pics.
            File file = ImageUtils.compressFileToSize(
                new File(ImageUtils.compressImageFile(picPaths.get(i))).getAbsolutePath(), 250000L);
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part picture = MultipartBody.Part.createFormData("pics", file.getName(), body);
            RequestBody authCodeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "10");
            // Each upload is answered through showUploadResult, which increments uploadedCount and
            // calls submitIfAllUploaded.
            presenter.uploadPicture(AppConstants.token, authCodeBody, picture);
          } else if (picPaths.get(i).contains(PicGridAdapter.urlPrefix)) {//已是网络图片，直接计数
            // Server pictures need no upload, so they count as done at once. Their paths are not
            // added to uploadedPics.
            uploadedCount++;
            submitIfAllUploaded();
          }
        }
      }
    } else {
      String filter = new Gson().toJson(params);
      presenter.updateRescue(AppConstants.token, filter);
    }
  }

  /**
   * 图片上传列表中的图片上传完成后，再提交求助请求
   */
  private void submitIfAllUploaded() {
    // picPaths.size()-1 is the number of pictures without the tag. The request goes out only once
    // every one of them has been counted.
    if (uploadedCount>=picPaths.size()-1) {
      // pics holds only newly uploaded paths, and delPics holds the paths of removed server
      // pictures with urlPrefix stripped.
      params.put("pics", uploadedPics);
      params.put("delPics", deletedPics);
      String filter = new Gson().toJson(params);
      super.presenter.updateRescue(AppConstants.token, filter);
    }
  }

  /**
   * 是否有sd卡
   */
  public boolean isSdCardMounted() {
    // True only for MEDIA_MOUNTED. Other states, including a read-only mount, return false.
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * 弹出选择图框
   */
  public void showPickPopup() {
    //设置contentView
    popupView = LayoutInflater.from(context).inflate(R.layout.pop_img_choose, null);
    // A full-screen popup anchored at bottom centre. Each call inflates a new view and replaces
    // popupWindow, and its three cards get listeners for the camera path, the gallery picker and
    // dismissal.
    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    popupWindow.setOutsideTouchable(true);
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    popupWindow.setFocusable(true);
    popupWindow.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//display the popup at the bottom
    CardView photoPick = (CardView) popupView.findViewById(R.id.pop_take_photo);
    CardView localPick = (CardView) popupView.findViewById(R.id.pop_local_img);
    CardView cancel = (CardView) popupView.findViewById(R.id.pop_cancel);
    photoPick.setOnClickListener(new PhotoPickClickListener(this));
    localPick.setOnClickListener(new GalleryClickListener(this));
    cancel.setOnClickListener(new PopupDismissClickListener(this));
  }

  /**
   * 相机Activity权限的请求
   */
  public void requestCameraPermission() {
    // Both the camera and the write-storage permission must be held for launchCamera to run
    // directly. Otherwise both are requested with request code 162.
    if (ContextCompat.checkSelfPermission(super.context, "android.permission.CAMERA")==PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(super.context, "android.permission.WRITE_EXTERNAL_STORAGE")==PackageManager.PERMISSION_GRANTED) {
      launchCamera();
    } else {
      ActivityCompat.requestPermissions(this, new String[] {
              "android.permission.WRITE_EXTERNAL_STORAGE",
              "android.permission.CAMERA"
          }
          , 162);
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      //本地图片选择
      case 160:
        // Gallery selections are inserted at the front in the picker's order, so they appear
        // before existing pictures and the tag stays last.
        List<String> imgsSelected = ImageSelector.getImagePaths(data);
        picPaths.addAll(0, imgsSelected);//图片新增到第一个
        picAdapter.notifyDataSetChanged();
        updateSubmitButton();
        break;

      //相机拍照
      case 161:
        // Requires a successful result and a created file. The media scanner broadcast adds the
        // photo to the device's media store, and index 0 puts it first in the grid.
        if (cameraFile!=null && resultCode == RESULT_OK) {
          sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(cameraFile)));
          picPaths.add(0, cameraFile.getAbsolutePath());//新增的图片范这里
          picAdapter.notifyDataSetChanged();
          updateSubmitButton();
        }
        break;

      default:
        break;
    }
  }

}
