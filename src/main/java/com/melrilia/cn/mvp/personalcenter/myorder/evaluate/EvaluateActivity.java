/*
 * Screen where a user rates an order and writes a review, optionally attaching up to eight
 * pictures and posting anonymously. initView fills the five-level rating grid and the picture
 * grid, whose list picPaths keeps a placeholder tag as its last entry because new paths are always
 * inserted at index 0; the small listener classes read and write the activity's package-private
 * fields. On send, click checks login, rating and text, fills params, and then either submits the
 * JSON at once or first uploads each picture. The upload replies are counted in uploadedCount as
 * they arrive through onPictureUploaded or showMessage, and the last reply triggers the
 * submission. A successful submission posts an order-list refresh event and closes the screen.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.evaluate;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.UpdateOrderListEvent;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.FileUtils;
import com.melrilia.cn.util.ImageUtils;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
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

public class EvaluateActivity extends BaseActivity<EvaluatePresenter> implements EvaluateView, EvaluateLevelAdapter.OnLevelClickListener {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.grid_view_level)
    MyGridView mGridViewLevel;

    @BindView(R.id.et_content)
    EditText mContentEt;
    @BindView(R.id.tv_num)
    TextView mNumTv;

    @BindView(R.id.grid_view)
    MyGridView mGridView;
    @BindView(R.id.iv_evaluate)
    ImageView mEvaluateIv;

    /**
     * The five rating levels built in initView; the selected index plus one becomes the score.
     */
    private List<EvaluateLevelModel> levels = new ArrayList<>();
    private EvaluateLevelAdapter levelAdapter;
    private PicGridAdapter picAdapter;

    /**
     * Local paths of the chosen pictures followed by the add-button tag, so the number of real
     * pictures is size() - 1; the grid, popup and upload code all rely on the tag being last.
     */
    ArrayList<String> picPaths = new ArrayList<>();
    /**
     * First entry of each successful upload reply, in the order the replies arrive, later sent
     * under the pics key.
     */
    private ArrayList<String> uploadedPics = new ArrayList<>();
    /**
     * Picture limit; counting the tag, picPaths can hold at most maxPics + 1 = 9 entries, the size
     * that the grid and popup listeners test against.
     */
    int maxPics = 8;

    /**
     * Sent as isAnonymous. It starts at 1 to match anonymous = true, and AnonymityToggleListener
     * flips both together.
     */
    int anonymousFlag = 1;

    boolean anonymous = true;
    private String orderNo, merchantId, score, content;
    /**
     * Minimum review length in characters, enforced by click and shown as a countdown by
     * ContentTextWatcher.
     */
    int minContentLength = 15;
    /**
     * File the camera app writes into; it is created in launchCamera and read back when request
     * 161 returns.
     */
    private File cameraFile;
    /**
     * Number of replies received for the current batch of uploads. click resets it to 0, and it is
     * compared with picPaths.size() - 1 to spot the last reply.
     */
    private int uploadedCount;

    /**
     * Fields of the review request, filled in click and, when pictures are uploaded, completed
     * with pics before Gson serializes them.
     */
    private HashMap<String, Object> params = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected EvaluatePresenter createPresenter() {
        return new EvaluatePresenter(this);
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        // The caller passes title, orderNo and merchantId as intent extras; an empty or missing
        // title leaves the top bar's title unchanged.
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        if (!TextUtils.isEmpty(title)){
            mTopview.setTitle(title);
        }
        orderNo = intent.getStringExtra("orderNo");// 单号
        merchantId = intent.getStringExtra("merchantId");//商家id

        // Levels are added from worst to best, so position 0 becomes score 1 and position 4
        // becomes score 5 when click computes the score.
        EvaluateLevelModel model = new EvaluateLevelModel();
        model.title = "差";
        model.icon = R.mipmap.evaluate1;
        levels.add(model);
        model = new EvaluateLevelModel();
        model.title = "一般";
        model.icon = R.mipmap.evaluate2;
        levels.add(model);
        model = new EvaluateLevelModel();
        model.title = "还不错";
        model.icon = R.mipmap.evaluate3;
        levels.add(model);
        model = new EvaluateLevelModel();
        model.title = "很满意";
        model.icon = R.mipmap.evaluate4;
        levels.add(model);
        model = new EvaluateLevelModel();
        model.title = "强烈推荐";
        model.icon = R.mipmap.evaluate5;
        levels.add(model);
        levelAdapter = new EvaluateLevelAdapter(this, levels, this);
        mGridViewLevel.setAdapter(levelAdapter);

        //---------------------pic
        picPaths.add(PicGridAdapter.addPicTag);
        // picPaths is seeded with the add tag before the adapter is created, so the grid opens
        // with a single add cell.
        picAdapter = new PicGridAdapter(this, picPaths, mGridView);
        mGridView.setAdapter(picAdapter);
        mGridView.setOnItemClickListener(new GridItemClickListener(this));
        mEvaluateIv.setOnClickListener(new AnonymityToggleListener(this));
        mContentEt.addTextChangedListener(new ContentTextWatcher(this));
    }

    /**
     * The selected level is stored in the adapter itself and read back in click, so no work is
     * needed here.
     */
    @Override
    public void onLevelClick(View view, int position) {

    }

    @OnClick(R.id.tv_send)
    void click(View view){
        int id = view.getId();
        if (id == R.id.tv_send){
            DensityUtil.hideSoftInput(mContentEt, this);
            // Sends only when the saved login flag is true and a non-empty token is held;
            // otherwise it opens LoginActivity instead.
            if (PreferenceHelper.getInstance(super.context).getBoolean(AppConstants.KEY_IS_LOGIN, false)
                    && !"".equals(AppConstants.token)) {
                // A value of -1 means no level has been tapped yet.
                int position = levelAdapter.getSelectedPosition();
                if (-1 == position) {
                    ToastUtils.showToast(this, "请选择您的满意度");
                    return;
                }
                // Converts the 0-based position to a 1-based string; for example, position 2 gives
                // 2 + 1 = 3 and then "3".
                score = position + 1 + "";
                content = mContentEt.getText().toString();
                if (TextUtils.isEmpty(content)){
                    ToastUtils.showToast(this, "请输入评价内容");
                    return;
                }
                // For example, a 10-character text is refused here, while exactly 15 characters
                // pass.
                if (!TextUtils.isEmpty(content) && content.length() < minContentLength) {// 内容小于15个字
                    ToastUtils.showToast(this, "评价内容不能少于15字");
                    return;
                }
                params.put("orderNo", orderNo);
                params.put("merchantId", merchantId);
                params.put("score", score);
                params.put("describe", content);
                params.put("isAnonymous", anonymousFlag);
                // A size above 1 means there is at least one real picture besides the trailing
                // tag.
                if (picPaths != null && picPaths.size() > 1) {
                    // Resets the counters and the collected paths so that replies from an earlier
                    // send cannot complete this batch.
                    uploadedCount = 0;
                    uploadedPics.clear();
                    // Visits every entry except the trailing tag, issuing one upload per picture.
                    for (int i = 0; i < picPaths.size() - 1; i++) {

                        // Each picture is compressed, then compressed again toward 250 * 1000
                        // bytes, and finally wrapped as a multipart part named pics.
                        String newImagePath = ImageUtils.compressImageFile(picPaths.get(i));
                        File file = new File(newImagePath);
                        File compressed = new File(file.getAbsolutePath());
                        compressed = ImageUtils.compressFileToSize(compressed.getAbsolutePath(), 250 * 1000L);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressed);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("pics", compressed.getName(), requestBody);

                        RequestBody newKey = RequestBody.create(MediaType.parse("multipart/form-data"), "16");
                        // One request per picture. The review JSON is sent later, from
                        // onPictureUploaded or showMessage, whichever gets the last reply.
                        super.presenter.uploadEvaluateWithPics(AppConstants.token, newKey, part);

                    }
                } else {
                    // With no pictures, the review JSON is sent straight away and no upload
                    // replies are awaited.
                    String json = new Gson().toJson(params);
                    super.presenter.submitEvaluate(AppConstants.token, json);
                }
            } else {
                startActivity(new Intent(super.context, LoginActivity.class));
            }

        }

    }

    @Override
    public void onPictureUploaded(UploadPictureDataModel data) {
        // The reply is counted even when it carries no path, so an empty reply still moves the
        // batch toward completion.
        uploadedCount++;
        if (data != null && data.data != null && data.data.size() > 0)
            uploadedPics.add(data.data.get(0));
        // With three pictures, picPaths has size 4, so the third reply (uploadedCount 3) triggers
        // the submission.
        if (uploadedCount >= picPaths.size() - 1) {
            params.put("pics", uploadedPics);
            String json = new Gson().toJson(params);
            super.presenter.submitEvaluate(AppConstants.token, json);
        }
    }

    /**
     * Also counts a failed reply toward uploadedCount. When that reply is the last of the
     * uploads, the review is submitted here with the URLs gathered so far.
     */
    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        uploadedCount++;
        if (uploadedCount == picPaths.size() - 1) {
            params.put("pics", uploadedPics);
            super.presenter.submitEvaluate(AppConstants.token, new Gson().toJson(params));
        }
        ToastUtils.showToast(super.context, msg);
    }

    @Override
    public void onEvaluateSuccess(BaseModel result) {
        // A null result leaves the screen open; otherwise subscribers to UpdateOrderListEvent are
        // told to reload the order list before the activity closes.
        if (result != null) {
            //刷新订单列表
            UpdateOrderListEvent event = new UpdateOrderListEvent();
            event.isUpdateOrderList = true;
            EventBus.getDefault().post(event);

            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 160 comes from ImageSelector.show in LocalImageClickListener, and 161 comes
        // from launchCamera.
        switch (requestCode) {
            case 160:
                List<String> selectPaths = ImageSelector.getImagePaths(data);
                // New picks are inserted at the front so the add tag stays last.
                picPaths.addAll(0, selectPaths);
                picAdapter.notifyDataSetChanged();
                break;
            case 161:
                // Only a confirmed capture with a known target file is used; a cancelled capture
                // leaves picPaths unchanged.
                if (resultCode == RESULT_OK && cameraFile != null) {
                    // 通知相册更新
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(cameraFile);
                    mediaScanIntent.setData(contentUri);
                    sendBroadcast(mediaScanIntent);
                    picPaths.add(0,cameraFile.getAbsolutePath());
                    picAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Created anew by each showPicPopup call and dismissed by the popup's listeners and by
     * launchCamera; it is package-private so those listener classes can reach it.
     */
    PopupWindow popupWindow;
    private View popupView;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 162:
                // Starts as false when the result array is empty, and any denied permission clears
                // it, so the camera opens only when every requested permission is granted.
                boolean granted = grantResults.length > 0;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) granted = false;
                }
                if (granted) launchCamera();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * True only when external storage is mounted for reading and writing; PhotoClickListener
     * checks this before going on to the camera.
     */
    public boolean isSdCardMounted() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state))
            return true;
        return false;
    }

    /**
     * Inflates a new popup on every call, replaces popupWindow with it, and wires its three cards.
     * The background drawable together with the outside-touchable and focusable settings lets
     * outside taps and the back key close the popup.
     */
    public void showPicPopup() {
        popupView =
                LayoutInflater.from(this).inflate(R.layout.pop_img_choose, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        CardView takePhotoLayout = (CardView) popupView.findViewById(R.id.pop_take_photo);
        CardView localImage = (CardView) popupView.findViewById(R.id.pop_local_img);
        CardView cancel = (CardView) popupView.findViewById(R.id.pop_cancel);

        takePhotoLayout.setOnClickListener(new PhotoClickListener(this));

        localImage.setOnClickListener(new LocalImageClickListener(this));

        cancel.setOnClickListener(new CancelClickListener(this));
    }


    /**
     * Requests storage and camera permission together if either one is missing. The answer comes
     * back to onRequestPermissionsResult under code 162, which then calls launchCamera.
     */
    public void checkPermissionAndCamera() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat
                .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager
                .PERMISSION_GRANTED) {
            //申请相机和读写SD卡权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                    .WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 162);
        } else {
            launchCamera();
        }
    }

    /**
     * Dismisses the popup first, so it assumes showPicPopup has already run.
     */
    private void launchCamera() {
        popupWindow.dismiss();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app can handle the capture intent.
        if (intent.resolveActivity(getPackageManager()) != null) {
            try {
                cameraFile = FileUtils.createTempImageFile(this);
            } catch (IOException e) {
                cameraFile = null;
                Log.e("", "launchCamera: ", e);
            }
            // The camera app writes to cameraFile through EXTRA_OUTPUT, and onActivityResult adds
            // that path when code 161 returns.
            if (cameraFile != null && cameraFile.exists()) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                startActivityForResult(intent, 161);
            } else {
                ToastUtils.showToast(this, "图片错误");
            }
        } else {
            ToastUtils.showToast(this, "无法启动相机");
        }
    }

}
