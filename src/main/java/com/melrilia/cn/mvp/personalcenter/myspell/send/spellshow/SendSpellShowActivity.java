/*
 * Lets a logged-in user post text with up to four pictures and a location for a group order
 * through the presenter. initView seeds the picture list with the add tag, sets up the grid and
 * starts locating. The popup and its listeners bring pictures in through onActivityResult, always
 * ahead of the tag. On send, submit checks the text and fills params, then either posts at once or
 * first uploads each picture. It counts answers in onUploadSuccess and showMessage until
 * postWithPics sends the joined URLs. A successful post fires an order-list update event and
 * closes the screen.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.AppPaths;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.FileUtils;
import com.melrilia.cn.util.ImageUtils;
import com.melrilia.cn.util.LocationHelper;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.UpdateOrderListEvent;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow.address.SpellShowAddressActivity;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;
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

public class SendSpellShowActivity extends BaseActivity<SendSpellShowPresenter> implements SendSpellShowView {
    private String orderNo;
    private String merchantId;
    /**
     * SendLocationListener fills these when a result arrives, and submit reads them. They stay
     * null if no location was received.
     */
    String province, city, region;
    private String address;
    private String content;
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.et_content)
    EditText mContentEt;
    @BindView(R.id.grid_view)
    MyGridView mGridView;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    /**
     * Chosen picture paths followed by PicGridAdapter.addPicTag as the last entry. Every insert
     * goes to index 0, so the tag stays last and size minus one is the picture count.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    private PicGridAdapter adapter;
    private File cameraFile;
    PopupWindow popupWindow;
    private View popView;
    /**
     * Picture limit. The free slot count is maxPicCount + 1 - imagePaths.size(), where the +1
     * allows for the add tag.
     */
    int maxPicCount = 4;
    /**
     * Counts the answers to the current batch of uploads, successes and failures alike. submit
     * resets it before uploading.
     */
    private int uploadedCount;
    /**
     * URLs from successful uploads, kept in the order the answers arrive, for postWithPics to
     * join.
     */
    private ArrayList<String> uploadedUrls = new ArrayList<>();
    /**
     * Filled in submit and reused by postWithPics, which adds "pics" before posting.
     */
    private HashMap<String, Object> params = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activitysend_spell_show;
    }

    @Override
    protected SendSpellShowPresenter createPresenter() {
        return new SendSpellShowPresenter(this);
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        merchantId = intent.getStringExtra("merchantId");
        // The tag goes in before the adapter is built, so the grid starts with only the add cell
        // and 4 + 1 - 1 = 4 free slots.
        imagePaths.add(PicGridAdapter.addPicTag);
        adapter = new PicGridAdapter(this, imagePaths, mGridView);
        adapter.setRemainingCount(maxPicCount + 1 - imagePaths.size());
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new GridItemClickListener(this));
        // 初始化时获取地址信息
        if (LocationHelper.isLocationEnabled(this)) {
            if (hasLocationPermission()) {
                startLocation();
            } else {
                mAddressTv.setText("无法获取您的位置信息，请允许使用位置服务");
                mAddressTv.setTextColor(getResources().getColor(R.color.text_color_ff));
            }
        } else {
            ToastUtils.show(this, "获取定位失败，定位服务未开启");
            mAddressTv.setText("无法获取您的位置信息，请允许使用位置服务");
            mAddressTv.setTextColor(getResources().getColor(R.color.text_color_ff));
        }
    }

    /**
     * Tests only ACCESS_COARSE_LOCATION. The fine permission is requested alongside it in click
     * but is not checked here.
     */
    private boolean hasLocationPermission() {
        int perm = this.getPackageManager().checkPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                this.getPackageName());
        return perm == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * The listener writes the address text and the region names back into this activity when a
     * result arrives.
     */
    private void startLocation() {
        // 使用Helper开始定位
        LocationHelper.getInstance().requestLocation(new SendLocationListener(this));
    }


    /**
     * Validates the text, requires a login, builds params and sends them. The address is whatever
     * the label shows, so the prompt text is sent when no location was found. With pictures
     * attached, the post waits until every upload has answered.
     */
    void submit() {
        content = mContentEt.getText().toString();
        address = mAddressTv.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(context, "请输入内容");
            return;
        }
        // The text must be at least 10 characters, so a 9-character post stops here with a toast.
        if (content.length() < 10) {
            ToastUtils.show(context, "输入内容长度不能少于10");
            return;
        }
        DensityUtil.hideSoftInput(mContentEt, this);
        // Needs both the stored login flag and a non-empty token. Otherwise the login screen opens
        // and nothing is sent.
        if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
            showLoading();
            params.put("merchantId", merchantId);
            params.put("groupNo", orderNo);
            params.put("describe", content);
            params.put("address", address);
            params.put("longitude", ContextApplication.defaultLongitude);
            params.put("latitude", ContextApplication.defaultLatitude);
            params.put("province", province);
            String defaultCityCode = ContextApplication.defaultCityCode;
            // The province and city codes come from defaultCityCode by zeroing its tail. For
            // example, "123456" gives "12" + "0000" = "120000" here and "1234" + "00" = "123400"
            // for cityCode. The code needs at least four characters, or substring throws.
            params.put("provinceCode", defaultCityCode.substring(0,defaultCityCode.length()-4)+"0000");
            params.put("city", city);
            params.put("cityCode", defaultCityCode.substring(0,defaultCityCode.length()-2)+"00");
            params.put("region", region);
            params.put("regionCode", ContextApplication.defaultCityCode);
            // More than one entry means at least one picture besides the add tag.
            if (imagePaths != null && imagePaths.size() > 1) {
                // Resetting before the loop keeps answers from an earlier send out of this batch's
                // count and URL list.
                uploadedCount = 0;
                uploadedUrls.clear();
                // 有选择图片,逐张压缩上传
                for (int i = 0; i < imagePaths.size() - 1; i++) {
                    // Each picture is compressed twice, first by compressImageFile and then by
                    // compressFileToSize with 250000. The resulting file is sent as the "pics"
                    // form part.
                    String outPath = ImageUtils.compressImageFile(imagePaths.get(i));
                    File upFile = new File(outPath);
                    File file = ImageUtils.compressFileToSize(upFile.getAbsolutePath(), 250000L);
                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("pics", file.getName(), body);
                    // The same fixed type field goes with every picture part.
                    RequestBody type = RequestBody.create(
                            MediaType.parse("multipart/form-data"), "15");
                    // Each picture is its own request, and the final post waits for the last
                    // answer, in onUploadSuccess or showMessage.
                    presenter.uploadFile(AppConstants.token, type, part);
                }
            } else {
                // Without pictures, params are posted straight away and no "pics" key is added.
                String pm = new Gson().toJson(params);
                presenter.postJson(AppConstants.token,pm);
            }
        } else {
            startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * Compares the external storage state with MEDIA_MOUNTED, so any other state, such as removed
     * storage, returns false.
     */
    public boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 弹出选择图片view
     */
    public void showPopupWindow() {
        // Each call builds a new popup and replaces the field. launchCamera and the popup
        // listeners therefore always dismiss the latest one.
        popView = LayoutInflater.from(this).inflate(R.layout.pop_img_choose, null);
        popupWindow = new PopupWindow(popView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        CardView pop_takephoto = (CardView) popView.findViewById(R.id.pop_take_photo);
        CardView pop_local = (CardView) popView.findViewById(R.id.pop_local_img);
        CardView pop_cancel = (CardView) popView.findViewById(R.id.pop_cancel);
        pop_takephoto.setOnClickListener(new CameraClickListener(this));
        pop_local.setOnClickListener(new AlbumClickListener(this));
        pop_cancel.setOnClickListener(new CancelClickListener(this));
    }

    /**
     * 检查相机权限，此函数应仅在showPopupWindow()中相机点击后调用
     */
    public void checkCameraPermission() {
        // Needs both camera and storage write permissions. If either is missing, both are
        // requested under code 162, and onRequestPermissionsResult launches the camera once all
        // are granted.
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int permission2 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED || permission2 != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 162);
        } else {
            launchCamera();
        }
    }

    @Override
    public void onSubmitSuccess(BaseModel model) {
        // A null model is ignored and the screen stays open.
        if (model != null) {
            ToastUtils.show(this, model.msg);
            UpdateOrderListEvent event = new UpdateOrderListEvent();
            event.isUpdateOrderList = true;
            // Posts the update event on the default EventBus before finishing, so subscribers to
            // UpdateOrderListEvent receive it.
            EventBus.getDefault().post(event);
            finish();
        }
    }

    @OnClick({R.id.tv_address, R.id.tv_send,})
    void click(View view) {
        int id = view.getId();
        // The address label does one of three things. It opens the address picker (result 2577)
        // when location is on and permitted, opens the system location settings when services are
        // off, or else requests location permission (result 2576).
        switch (id) {
            case R.id.tv_address:
                Intent intent = new Intent();
                if (LocationHelper.isLocationEnabled(this) && hasLocationPermission()) {
                    intent.setClass(this, SpellShowAddressActivity.class);
                    startActivityForResult(intent, 2577);
                } else if (!LocationHelper.isLocationEnabled(this)) {
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if (!hasLocationPermission()) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 2576);
                }
                break;
            case R.id.tv_send:
                submit();
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        uploadedCount++;
        ToastUtils.show(context, message);
        if (uploadedCount == imagePaths.size() - 1) {
            postWithPics();
        }
    }

    @Override
    public void onUploadSuccess(UploadPictureDataModel model) {
        uploadedCount++;
        // Only the first URL of each answer is kept. An answer without data still counts toward
        // the total.
        if (model != null && model.data != null && model.data.size() > 0) {
            uploadedUrls.add(model.data.get(0));
        }
        // imagePaths.size() - 1 is the number of uploads submit started, since the add tag is
        // excluded.
        if (uploadedCount >= imagePaths.size() - 1) {
            postWithPics();
        }
    }

    /**
     * Joins uploadedUrls with commas and posts params with the result under "pics". For example,
     * [a, b] builds "a,b," and the trailing comma is cut to give "a,b", while an empty list gives
     * an empty string.
     */
    private void postWithPics() {
        // 最后一张图片上传返回后拼接图片地址连接调用接口
        String pics = "";
        for (String url : uploadedUrls) {
            pics += url;
            pics += ",";
        }
        params.put("pics", pics.isEmpty() ? pics : pics.substring(0, pics.length()-1));
        String pm = new Gson().toJson(params);
        presenter.postJson(AppConstants.token,pm);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These request codes match the ones started in this class: 2577 for the address picker,
        // 161 for the camera and 160 for the image selector. Code 169 is accepted and does
        // nothing.
        switch (requestCode) {
            case 169:

                break;
            case 2577:
                if (data != null) {
                    String addressStr = data.getStringExtra("address");
                    // A missing or empty address leaves the current label. Only the label text
                    // changes; province, city and region keep their located values.
                    if (!TextUtils.isEmpty(addressStr)) {
                        mAddressTv.setText(addressStr);
                    }
                }
                break;
            case 161:
                // 添加图片返回
                if (resultCode == RESULT_OK && cameraFile != null) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(cameraFile)));
                    // Inserted at index 0 so the add tag stays last, then the free slot count is
                    // recomputed.
                    imagePaths.add(0, cameraFile.getAbsolutePath());
                    adapter.setRemainingCount(maxPicCount + 1 - imagePaths.size());
                    adapter.notifyDataSetChanged();
                }
                break;
            case 160:
                if (resultCode != RESULT_OK || data == null) {
                    break;
                }
                List<String> localImgPathList = ImageSelector.getImagePaths(data);
                // Inserted ahead of the add tag, which stays last. A cancelled result or missing
                // data leaves the list unchanged.
                imagePaths.addAll(0, localImgPathList);
                adapter.setRemainingCount(maxPicCount + 1 - imagePaths.size());
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 162:
                // The camera launches only when every requested permission was granted. A denial
                // does nothing further.
                if (isAllGranted(grantResults)) {
                    launchCamera();
                }
                break;
            case 2576:
                // Location starts only if coarse permission is now held. A denial leaves the
                // prompt text in the label.
                AppPaths.ensureDirectories();
                if (hasLocationPermission()) {
                    startLocation();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * A null or empty result array counts as denied. Otherwise every entry must be
     * PERMISSION_GRANTED.
     */
    private boolean isAllGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Dismisses the popup, so it must run only after showPopupWindow has created it. It then
     * writes the capture to a new temp file and starts the camera under code 161.
     */
    private void launchCamera() {
        popupWindow.dismiss();
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Checks that some app can handle the capture intent before creating any file.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            try {
                cameraFile = FileUtils.createTempImageFile(this);
            } catch (IOException ex) {
                cameraFile = null;
                Log.e("", "launchCamera: ", ex);
            }
            // If creating the file threw or produced no file, cameraFile is null or missing, and
            // an error toast replaces the camera launch.
            if (cameraFile != null && cameraFile.exists()) {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                startActivityForResult(cameraIntent, 161);
            } else {
                ToastUtils.show(this, "图片错误");
            }
        } else {
            ToastUtils.show(this, "无法启动相机");
        }
    }
}
