/*
 * Shows the member's level, the progress toward the next level and a bar chart of the levels.
 * initView fills the header from the UserInfoModel passed as the "model" extra and asks the
 * presenter for the level list; showLevels then builds the chart and the threshold texts.
 * showVersion starts an APK download whose events AppDownloadListener turns into progress dialog
 * updates. A click on the next button opens a confirmation popup.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.login.UserInfoModel;
import com.melrilia.cn.mvp.personalcenter.setting.VersionDataModel;
import com.melrilia.cn.mvp.personalcenter.setting.VersionModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.update.ApkDownloader;
import com.melrilia.cn.update.DownloadObserver;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.view.LevelBarChart;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @description: 等级说明
 */

public class LevelExplainActivity extends BaseActivity<LevelExplainPresenter> implements LevelExplainView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_level)
    TextView mLevelTv;
    @BindView(R.id.tv_level_title)
    TextView mLevelTitleTv;
    @BindView(R.id.tv_level_pct)
    TextView mLevelPctTv;
    @BindView(R.id.progress)
    ProgressBar  mProgress;
    @BindView(R.id.iv_progress)
    ImageView mProgressIv;
    @BindView(R.id.tv_current_level)
    TextView mCurrentLevelTv;
    @BindView(R.id.tv_next_level)
    TextView mNextLevelTv;
    @BindView(R.id.tv_current_level_title)
    TextView mCurrentLevelTitleTv;
    @BindView(R.id.tv_next_level_title)
    TextView mNextLevelTitleTv;
    @BindView(R.id.ll_chart)
    LinearLayout mChartLl;

    /**
     * 等级
     */
    private int level ;
    /**
     * This is the rounded level percent, capped at 100 in initView; showLevels may raise it before
     * drawing the chart.
     */
    private int progressValue;
    /**
     * This is null when the intent lacks the extra, and showLevels then skips the threshold texts.
     */
    private UserInfoModel userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_level_expalin;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        userInfo = getIntent().getParcelableExtra("model");

        if (null != userInfo) {

            level = userInfo.level;
            // The cap is written into the model itself, so later readers of this object also see
            // at most 100.
            if (userInfo.levelPercent > 100) {
                userInfo.levelPercent = 100;
            }
            // Rounds to the nearest whole percent, so 42.6 becomes 43.
            progressValue = Math.round(userInfo.levelPercent);

            mLevelTv.setText("Lv." + userInfo.level);
            if (!TextUtils.isEmpty(userInfo.levelName)) {
                mLevelTitleTv.setText(userInfo.levelName);
            }
            mProgress.setProgress(progressValue);
            // Posted so the alignment runs later on the UI thread, after the bar and icon have
            // been laid out and have widths.
            mProgressIv.post(new ProgressIconAligner(this));

            mCurrentLevelTv.setText("Lv." + userInfo.level);
            mNextLevelTv.setText("Lv." + (userInfo.level + 1));

        }
        // Runs whether or not user info arrived; the result comes back through LevelDataCallback
        // to showLevels.
        presenter.loadLevels();
    }

    @Override
    protected LevelExplainPresenter createPresenter() {
        return new LevelExplainPresenter(this);
    }

    @OnClick({R.id.tv_next})
    void click(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                showJumpPopup();
                break;
            default:
                break;
        }
    }

    /**
     * 跳转
     *
     */
    private void showJumpPopup() {
        View share = LayoutInflater.from(super.context).inflate(R.layout.layout_popup_jump, null);
        PopupWindow  mPopUp = new PopupWindow(share, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopUp.setOutsideTouchable(true);
        // A background drawable lets outside touches dismiss a PopupWindow on older Android
        // releases.
        mPopUp.setBackgroundDrawable(new BitmapDrawable());
        mPopUp.setTouchable(true);
        // The interceptor returns false, so touches are handled as normal.
        mPopUp.setTouchInterceptor(new NoOpTouchListener(this));
        mPopUp.showAtLocation(share, Gravity.CENTER, 0, 0);
        // Cancel only dismisses the popup; the sure button's JumpConfirmListener is handed the
        // same window.
        share.findViewById(R.id.tv_cancel).setOnClickListener(new DismissPopupListener(this, mPopUp));
        share.findViewById(R.id.tv_sure).setOnClickListener(new JumpConfirmListener(this, mPopUp));
    }

    @Override
    public void showLevels(LevelDataModel model) {
        // Nothing is drawn for a null response, a missing list or an empty list.
        if (null != model && null != model.data && model.data.size() > 0) {

            List<String> lables = new ArrayList<>();
            List<String> vlables = new ArrayList<>();
            List<String> values = new ArrayList<>();
            int[] mBars = new int[model.data.size()];

            // Bar lengths grow by 30dp per level starting at 40dp, so three levels give 40, 70 and
            // 100dp in pixels.
            int width = DensityUtil.dp2px(getResources(), 40);
            int height = DensityUtil.dp2px(getResources(), 30);
            for (int i = 0; i < model.data.size(); i++) {
                mBars[i] = width;
                width += height;
                lables.add(model.data.get(i).name);
                vlables.add(model.data.get(i).level);
                // With a max the text is min~max, so min 100 and max 500 give 100~500; without one
                // it is the minimum followed by a suffix.
                if (!TextUtils.isEmpty(model.data.get(i).maxValue)) {
                    values.add(model.data.get(i).minValue + "~" + model.data.get(i).maxValue);
                } else {
                    values.add(model.data.get(i).minValue + "以上");
                }

            }
            // The chart takes a list of bar arrays; here the list holds a single series.
            List<int[]> barNumber = new ArrayList<>();
            barNumber.add(mBars);
            // Progress from 1 to 4 is raised to 5, while 0 and values of 5 or more pass unchanged;
            // this changes the field, so a second call sees the raised value.
            if (progressValue > 0 && progressValue < 5) {
                progressValue = 5;
            }
            // Each call appends a new chart to the layout, and earlier charts stay.
            mChartLl.addView(new LevelBarChart(this, lables, barNumber, vlables, values, level, progressValue));

            if (null != userInfo) {
                // Indexes data by userInfo.level, so the list needs an entry there; level + 1 is
                // read only when the list has it.
                if (!TextUtils.isEmpty(model.data.get(userInfo.level).maxValue)) {
                    // Shows the user's value against this level's max, such as 320/500, or 320+
                    // when the level has no max.
                    mLevelPctTv.setText(userInfo.value + "/" + model.data.get(userInfo.level).maxValue);
                } else {
                    mLevelPctTv.setText(userInfo.value + "+");
                }
                mCurrentLevelTitleTv.setText(model.data.get(userInfo.level).name);
                if (userInfo.level + 1 < model.data.size()) {
                    mNextLevelTitleTv.setText(model.data.get(userInfo.level + 1).name);
                }
            }
        }
    }

    /**
     * Set by showVersion; CancelDownloadListener reads its type to decide whether to close the
     * activity.
     */
    VersionModel versionModel ;
    /**
     * Created by showProgressDialog; AppDownloadListener shows it, updates it and dismisses it.
     */
    ProgressDialog progressDialog;
    /**
     * Held so the dialog's cancel button can stop the download it started.
     */
    ApkDownloader updater;

    /**
     * A single observer, created with the activity and reused for each download.
     */
    private DownloadObserver downloadListener = new AppDownloadListener(this);

    @Override
    public void showVersion(VersionDataModel model) {
        if (null != model && null != model.data) {
            versionModel = model.data;
            updater = ApkDownloader.getInstance();
            updater.reset();
            // The URL is AppConstants.host joined directly to the version path, so the path must
            // carry any separator it needs.
            updater.download(AppConstants.host + versionModel.path, downloadListener);
        }
    }

    /**
     * Builds the update dialog without showing it; AppDownloadListener and dismissProgressDialog
     * use progressDialog, so this must run first.
     */
    final void showProgressDialog() {

        progressDialog = new ProgressDialog(this, R.style.DialogTheme);
        progressDialog.setTitle("应用更新中....");
        progressDialog.setMessage("下载中，请稍等....");
        // A maximum of 100 means progress values are read against a scale of 100.
        progressDialog.setMax(100);
        progressDialog.setIcon(R.mipmap.app_icon);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The dialog cannot be cancelled by back or an outside touch, so the negative button is
        // the only way to stop from the dialog.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new CancelDownloadListener(this));
    }
    final void dismissProgressDialog() {

        // Progress returns to zero first so a reused dialog starts empty, and dismiss runs only
        // when the dialog is showing.
        progressDialog.setProgress(0);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
