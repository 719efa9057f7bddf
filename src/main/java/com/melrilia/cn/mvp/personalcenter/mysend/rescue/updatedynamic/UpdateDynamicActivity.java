/*
 * Lets the member write an update and attach pictures, then uploads and saves it. initViews puts
 * the add tile alone in imagePaths; tapping it opens the popup, and album results are inserted
 * before it. On submit each picture is compressed and uploaded through the presenter, and
 * onPictureUploaded counts the answers and collects the first returned string of each. save then
 * posts the text and those strings as JSON, and onDataSaved broadcasts UpdateMyRescueEvent and
 * closes the screen, while showMessage ends the loading state and toasts the message.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.updatedynamic;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.event.UpdateMyRescueEvent;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;
import com.melrilia.cn.util.ImageUtils;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;
import com.scrat.app.selectorlibrary.ImageSelector;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Posts a progress update ("dynamic") of the rescue whose id comes in the int extra "id": a text
 * and up to eight album pictures. The pictures are uploaded first; the update is saved once every
 * upload has answered, then the rescue lists are told to refresh and the screen closes.
 */
public class UpdateDynamicActivity extends BaseActivity<UpdateDynamicPresenter> implements UpdateDynamicView {
    TopViewLayout mTopview;
    EditText mContentEt;
    MyGridView mGridView;
    Button mSubmitBtn;

    PopupWindow popupWindow;
    /** Picked pictures, then the add tile last. */
    List<String> imagePaths = new ArrayList<>();
    int maxPicCount = 8;
    private PicGridAdapter picAdapter;
    private int projectId;
    /**
     * Filled as upload answers arrive, so its order follows answer order rather than grid order;
     * cleared on each submit.
     */
    private final List<String> uploadedPics = new ArrayList<>();
    /**
     * Counts every upload answer, including ones with no returned data, so save still fires once
     * all pictures have answered.
     */
    private int answeredUploads;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_dynamic;
    }

    @Override
    protected UpdateDynamicPresenter createPresenter() {
        return new UpdateDynamicPresenter(this);
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        // Falls back to 0 when the intent has no id extra.
        projectId = getIntent().getIntExtra("id", 0);
        // The add tile must stay the last entry: click, onActivityResult and onPictureUploaded
        // treat size() - 1 as the picture count.
        imagePaths.add(PicGridAdapter.addPicTag);
        picAdapter = new PicGridAdapter(this, imagePaths, mGridView);
        mGridView.setAdapter(picAdapter);
        mGridView.setOnItemClickListener(new DynamicGridClickListener(this));
    }

    /** The album or cancel; the picture popup offers no camera here. */
    void showPickPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_img_choose, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.findViewById(R.id.pop_take_photo).setVisibility(View.GONE);
        popupView.findViewById(R.id.pop_local_img).setOnClickListener(new AlbumOptionClickListener(this));
        popupView.findViewById(R.id.pop_cancel).setOnClickListener(new CancelOptionClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 160 && data != null) {
            // Inserting at size() - 1 keeps the add tile last: with [tile] and two picks a, b the
            // list becomes [a, b, tile].
            imagePaths.addAll(imagePaths.size() - 1, ImageSelector.getImagePaths(data));
            picAdapter.notifyDataSetChanged();
        }
    }

    void click(View view) {
        if (view.getId() != R.id.bt_submit) {
            return;
        }
        // Blank or whitespace-only text stops here, before loading starts or any counter is reset.
        if (TextUtils.isEmpty(mContentEt.getText().toString().trim())) {
            ToastUtils.show(this, "请输入动态内容");
            return;
        }
        showLoading();
        uploadedPics.clear();
        answeredUploads = 0;
        // Only the add tile means no pictures, so the update is saved at once with an empty pics
        // list.
        if (imagePaths.size() == 1) {
            save();
            return;
        }
        // The bound stops before the add tile; every request is sent at once and the answers are
        // counted in onPictureUploaded.
        for (int i = 0; i < imagePaths.size() - 1; i++) {
            File file = ImageUtils.compressFileToSize(imagePaths.get(i), 250000L);
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("pics", file.getName(), fileBody);
            RequestBody bizType = RequestBody.create(MediaType.parse("multipart/form-data"), "10");
            presenter.postBody(AppConstants.token, bizType, part);
        }
    }

    private void save() {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("info", mContentEt.getText().toString().trim());
        params.put("pics", uploadedPics);
        presenter.postJson(AppConstants.token, new Gson().toJson(params));
    }

    @Override
    public void onPictureUploaded(UploadPictureDataModel dataModel) {
        answeredUploads++;
        if (dataModel != null && dataModel.data != null && dataModel.data.size() > 0) {
            uploadedPics.add(dataModel.data.get(0));
        }
        // With three pictures, size() - 1 is 3, so the third answer triggers save; earlier answers
        // only collect strings.
        if (answeredUploads >= imagePaths.size() - 1) {
            save();
        }
    }

    @Override
    public void onDataSaved(BaseModel dataModel) {
        hideLoading();
        // The event is posted and the screen finished even when the answer is null.
        if (dataModel != null) {
            ToastUtils.show(this, dataModel.msg);
        }
        UpdateMyRescueEvent event = new UpdateMyRescueEvent();
        event.isUpdate = true;
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // Ends the loading state started in click so the screen does not stay blocked.
        hideLoading();
        ToastUtils.show(this, message);
    }
}
