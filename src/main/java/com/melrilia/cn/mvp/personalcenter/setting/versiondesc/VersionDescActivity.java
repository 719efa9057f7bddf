/*
 * Screen that shows the installed and newest app version with release notes and lets the user
 * download the new APK. initView reads a VersionModel from the launching Intent's "model" extra
 * and builds the progress dialog. A tv_update click, delivered through the generated binding,
 * builds the download URL and opens a full-screen popup. The popup's update button starts
 * ApkDownloader with updateCallback, whose events drive progressDialog, and the dialog's cancel
 * button stops that downloader. model, updateManager and progressDialog are shared with this
 * package's listener classes.
 */
package com.melrilia.cn.mvp.personalcenter.setting.versiondesc;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.personalcenter.setting.VersionModel;
import com.melrilia.cn.update.ApkDownloader;
import com.melrilia.cn.update.DownloadObserver;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.FileUtils;
import com.melrilia.cn.view.TopViewLayout;

public class VersionDescActivity extends BaseActivity {


    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_version)
    TextView mVersionTv;
    @BindView(R.id.tv_new_version)
    TextView mNewVersionTv;
    @BindView(R.id.tv_time)
    TextView mTimeTv;
    @BindView(R.id.tv_desc)
    TextView mDescTv;
    private VersionModel model;


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_desc;
    }

    /**
     * Assigned by UpdateClickListener just before a download starts and read by
     * CancelClickListener to cancel it.
     */
    ApkDownloader updateManager;
    ProgressDialog progressDialog;
    /**
     * One observer, created with the activity, is handed to every download this screen starts.
     */
    DownloadObserver updateCallback = new UpdateCallbackImpl(this);

    /**
     * The observer calls this after each ending event. Resetting progress to 0 first makes the
     * next download's bar start empty, and dismiss is skipped when the dialog is not showing.
     */
    void dismissProgressDialog() {
        progressDialog.setProgress(0);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this, R.style.DialogTheme);
        progressDialog.setTitle("应用更新中....");
        progressDialog.setMessage("下载中，请稍等....");
        progressDialog.setMax(100);
        progressDialog.setIcon(R.mipmap.app_icon);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Neither the back key nor an outside touch closes the dialog, so it closes only through
        // the cancel button or dismissProgressDialog.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new CancelClickListener(this));
    }

    @OnClick(R.id.tv_update)
    void click(View v) {
        String updateInfo = "";
        String isForeceUpdate = "";

        if (model.type == 0) {
            isForeceUpdate = "暂不更新";
        }

        // content carries backslash-n as literal text, and each four-character "\n\n" sequence
        // becomes one CRLF, so A\n\nB shows on two lines. Both branches prefix a space.
        if (model.content.contains("\\n\\n")) {
            updateInfo = " " + model.content.replace("\\n\\n", "\r\n");
        } else {
            updateInfo = " " + model.content;
        }

        // The download URL is AppConstants.host followed by the server path.
        showUpdatePopup(AppConstants.host + model.path, model.versionCode, isForeceUpdate, updateInfo);
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        Intent intent = getIntent();
        model = intent.getParcelableExtra("model");
        if (model != null) {
            mVersionTv.setText("当前版本" + DensityUtil.getVersionName(this));
            mNewVersionTv.setText("最新版本：" + model.version);
            // Only the text before the first space of createTime is shown; a value with no space
            // is shown whole.
            mTimeTv.setText(model.createTime.split(" ")[0]);
            String updateInfo = "";
            if (model.content.contains("\\n\\n")) {
                updateInfo = " " + model.content.replace("\\n\\n", "\r\n");
            } else {
                updateInfo = " " + model.content;
            }
            mDescTv.setText(updateInfo);

        }
        // The dialog is built even when the extra is missing, so progressDialog is non-null when
        // the observer callbacks use it.
        initProgressDialog();
    }

    /**
     * Inflates layout_update_version into a full-screen focusable PopupWindow, shows it, then
     * fills in version, size and notes from model and wires the close and update controls.
     */
    private void showUpdatePopup(final String apkPath, int newVersionCode, String isForceUpdate, String updateInfo) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.layout_update_version, null);

        final PopupWindow popPhoto = new PopupWindow(popupView,
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popPhoto.setOutsideTouchable(true);
        popPhoto.setBackgroundDrawable(new BitmapDrawable());
        popPhoto.setTouchable(true);
        popPhoto.setOutsideTouchable(false);
        popPhoto.setTouchInterceptor(new OutsideTouchListener(this));

        popPhoto.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        popupView.setOnKeyListener(new BackKeyListener(this, popPhoto));

        TextView tvNewVersion = (TextView) popupView.findViewById(R.id.tv_new_version);
        tvNewVersion.setText("最新版本：V" + model.version);
        TextView tvSize = (TextView) popupView.findViewById(R.id.tv_size);
        // model.size is multiplied by 1000.0 before formatting, so a size of 2048 is passed as
        // 2048000.0.
        tvSize.setText("版本大小：" + FileUtils.formatFileSize(model.size * 1000.0));
        TextView tvDesc = (TextView) popupView.findViewById(R.id.tv_desc);

        if (model.content.contains("\\n\\n")) {
            tvDesc.setText(model.content.replace("\\n\\n", "\r\n"));
        } else {
            tvDesc.setText(model.content);
        }

        TextView tvUpdate = (TextView) popupView.findViewById(R.id.tv_update);
        ImageView ivCancle = (ImageView) popupView.findViewById(R.id.iv_cancel);
        ivCancle.setOnClickListener(new DismissClickListener(this, popPhoto));
        tvUpdate.setOnClickListener(new UpdateClickListener(this, apkPath, popPhoto));


    }
}
