/*
 * Runs the app's main screen: a five-page ViewPager driven by a custom bottom tab bar, plus
 * app-update and background-service handling. Tab clicks repaint the bar, switch the page and keep
 * currentTab and isSpellSelected in step, and updateSpellTab changes the spell tab only when the
 * selection moves into or out of page 2. initData builds the pages, asks the presenter for version
 * info and binds MainReportService. showVersion then opens an update popup whose button starts a
 * download, and UpdateDownloadListener reports that download into progressDialog. LoginEvent
 * rebinds or unbinds the service, and onDestroy unbinds it if it is still bound.
 */
package com.melrilia.cn.mvp.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.event.LoginEvent;
import com.melrilia.cn.mvp.event.SocketRedPacketEvent;
import com.melrilia.cn.mvp.event.UploadHeadPicEvent;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.main.service.MainReportService;
import com.melrilia.cn.mvp.message.MessageFragment;
import com.melrilia.cn.mvp.personalcenter.PersonalCenterFragment;
import com.melrilia.cn.mvp.personalcenter.setting.VersionDataModel;
import com.melrilia.cn.mvp.personalcenter.setting.VersionModel;
import com.melrilia.cn.mvp.qualityshop.QualityShopFragment;
import com.melrilia.cn.mvp.qualityshop.orderonline.OrderOnlineActivity;
import com.melrilia.cn.mvp.redpacket.receive.ReceiveSpellRedPacketActivity;
import com.melrilia.cn.mvp.spell.SpellFragment;
import com.melrilia.cn.mvp.waterhome.WaterHomeFragment;
import com.melrilia.cn.update.ApkDownloader;
import com.melrilia.cn.update.DownloadObserver;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.FileUtils;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.view.RotationAnimation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

    /**
     * Filled from the layout by MainActivity_ViewBinding and set back to null by its unbind(), so
     * these views are usable only while that binding is in place.
     */
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.iv_tab_home)
    ImageView mTabHomeIv;
    @BindView(R.id.tv_tab_home)
    TextView mTabHomeTv;
    @BindView(R.id.iv_tab_shop)
    ImageView mTabShopIv;
    @BindView(R.id.tv_tab_shop)
    TextView mTabShopTv;
    /**
     * The spell tab has two states: this pair of images inside mTabSpellRl shows when page 2 is
     * selected, and mTabSpellUnSelectIv shows otherwise; only updateSpellTab switches between
     * them.
     */
    @BindView(R.id.iv_tab_spell1)
    ImageView mTabSpellIv1;
    @BindView(R.id.iv_tab_spell2)
    ImageView mTabSpellIv2;
    @BindView(R.id.tv_tab_spell)
    TextView mTabSpellTv;
    @BindView(R.id.rl_tab_spell)
    RelativeLayout mTabSpellRl;
    @BindView(R.id.iv_tab_spell_unselect)
    ImageView mTabSpellUnSelectIv;
    @BindView(R.id.iv_tab_message)
    ImageView mTabMessageIv;
    @BindView(R.id.tv_tab_message)
    TextView mTabMessageTv;
    @BindView(R.id.iv_tab_personal)
    ImageView mTabPersonalIv;
    @BindView(R.id.tv_tab_personal)
    TextView mTabPersonalTv;
    /**
     * Pager indices match the fragment order built in initData(): 0 home, 1 shop, 2 spell, 3 message, 4
     * personal.
     */
    private MainPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    /**
     * Page index after the last tab handling; each branch compares it with 2 before overwriting
     * it, to detect whether the spell tab is being entered or left.
     */
    private int currentTab;
    /**
     * Created in initProgressDialog; UpdateDownloadListener shows it, sets its progress and hides
     * it through hideUpdateProgress.
     */
    ProgressDialog progressDialog;
    /**
     * Set true by UpdateClickListener when the user starts an update download.
     */
    boolean isUpdating;
    /**
     * Read only by updateSpellTab to pick the selected or unselected spell visuals; each tab
     * branch sets it before calling that method.
     */
    boolean isSpellSelected;
    /**
     * Static, so it reflects whichever MainActivity instance last resumed or paused: true from
     * onResume until onPause.
     */
    public static boolean isForeground;
    /**
     * Latest server version data stored by showVersion; showUpdateDialog reads version, size,
     * content and type from this field, so it must be set before that dialog is built.
     */
    VersionModel versionModel;

    /**
     * 下载apk
     */
    ApkDownloader apkDownloader;
    /**
     * 下载监听
     */
    DownloadObserver downloadListener = new UpdateDownloadListener(this);
    /**
     * Created in initData; translateAnim is replaced with translate_up each time updateSpellTab
     * runs in the selected state.
     */
    private RotationAnimation rotateReverseAnim;
    private RotationAnimation rotateForwardAnim;
    private Animation translateAnim;
    /**
     * 服务连接
     */
    ServiceConnection serviceConnection = new MainServiceConnection(this);
    /**
     * Holds the result of the last bindService call; unbindService is called only while this is
     * true, and a logout clears it after unbinding.
     */
    private boolean serviceBound;

    /**
     * Handles all five tab containers. Each branch gives its own tab the select icon and
     * text_color_26 and every other tab text_color_85, moves the pager, sets isSpellSelected, and
     * calls updateSpellTab only on a transition. For example, on page 2 a home click finds
     * currentTab == 2 and hides the spell images, while a second spell click finds currentTab
     * already 2 and skips the animation.
     */
    @OnClick({R.id.ll_tab_home, R.id.ll_tab_shop, R.id.ll_tab_spell, R.id.ll_tab_message, R.id.ll_tab_personal})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_home:
                mTabHomeIv.setImageResource(R.mipmap.ic_tab_home_select);
                mTabHomeTv.setTextColor(getResources().getColor(R.color.text_color_26));

                mTabShopIv.setImageResource(R.mipmap.ic_tab_shop_unselect);
                mTabShopTv.setTextColor(getResources().getColor(R.color.text_color_85));

                mTabMessageIv.setImageResource(R.mipmap.ic_tab_message_unselect);
                mTabMessageTv.setTextColor(getResources().getColor(R.color.text_color_85));

                mTabPersonalIv.setImageResource(R.mipmap.ic_tab_personal_center_unselect);
                mTabPersonalTv.setTextColor(getResources().getColor(R.color.text_color_85));

                mTabSpellTv.setTextColor(getResources().getColor(R.color.text_color_85));

                mViewPager.setCurrentItem(0);
                isSpellSelected = false;

                if (currentTab == 2) {
                    updateSpellTab();
                }

                // Read back from the pager rather than hard-coded, so currentTab holds the page
                // the pager actually settled on.
                currentTab = mViewPager.getCurrentItem();
                break;
            case R.id.ll_tab_shop:
                selectShopTab();
                break;
            case R.id.ll_tab_spell:
                mTabHomeIv.setImageResource(R.mipmap.ic_tab_home_unselect);
                mTabHomeTv.setTextColor(getResources().getColor(R.color.text_color_85));

                mTabShopIv.setImageResource(R.mipmap.ic_tab_shop_unselect);
                mTabShopTv.setTextColor(getResources().getColor(R.color.text_color_85));

                mTabMessageIv.setImageResource(R.mipmap.ic_tab_message_unselect);
                mTabMessageTv.setTextColor(getResources().getColor(R.color.text_color_85));

                mTabPersonalIv.setImageResource(R.mipmap.ic_tab_personal_center_unselect);
                mTabPersonalTv.setTextColor(getResources().getColor(R.color.text_color_85));

                mTabSpellTv.setTextColor(getResources().getColor(R.color.text_color_26));

                mViewPager.setCurrentItem(2);
                isSpellSelected = true;

                // Runs only when arriving from another page; a repeat click on the spell tab
                // leaves the animation alone.
                if (currentTab != 2) {
                    updateSpellTab();
                }

                currentTab = mViewPager.getCurrentItem();
                break;
            case R.id.ll_tab_message:
                // Requires both the stored login flag and a non-empty token. Otherwise
                // LoginActivity is opened, and the tab bar, pager and currentTab stay as they
                // were.
                if (!PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) || "".equals(AppConstants.token)) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    mTabHomeIv.setImageResource(R.mipmap.ic_tab_home_unselect);
                    mTabHomeTv.setTextColor(getResources().getColor(R.color.text_color_85));

                    mTabShopIv.setImageResource(R.mipmap.ic_tab_shop_unselect);
                    mTabShopTv.setTextColor(getResources().getColor(R.color.text_color_85));

                    mTabMessageIv.setImageResource(R.mipmap.ic_tab_message_select);
                    mTabMessageTv.setTextColor(getResources().getColor(R.color.text_color_26));

                    mTabPersonalIv.setImageResource(R.mipmap.ic_tab_personal_center_unselect);
                    mTabPersonalTv.setTextColor(getResources().getColor(R.color.text_color_85));

                    mTabSpellTv.setTextColor(getResources().getColor(R.color.text_color_85));

                    mViewPager.setCurrentItem(3);
                    isSpellSelected = false;

                    if (currentTab == 2) {
                        updateSpellTab();
                    }

                    currentTab = mViewPager.getCurrentItem();
                }
                break;
            case R.id.ll_tab_personal:
                // Same login gate as the message tab.
                if (!PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) || "".equals(AppConstants.token)) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    mTabHomeIv.setImageResource(R.mipmap.ic_tab_home_unselect);
                    mTabHomeTv.setTextColor(getResources().getColor(R.color.text_color_85));

                    mTabShopIv.setImageResource(R.mipmap.ic_tab_shop_unselect);
                    mTabShopTv.setTextColor(getResources().getColor(R.color.text_color_85));

                    mTabMessageIv.setImageResource(R.mipmap.ic_tab_message_unselect);
                    mTabMessageTv.setTextColor(getResources().getColor(R.color.text_color_85));

                    mTabPersonalIv.setImageResource(R.mipmap.ic_tab_personal_center_select);
                    mTabPersonalTv.setTextColor(getResources().getColor(R.color.text_color_26));

                    mTabSpellTv.setTextColor(getResources().getColor(R.color.text_color_85));

                    mViewPager.setCurrentItem(4);
                    isSpellSelected = false;

                    if (currentTab == 2) {
                        updateSpellTab();
                    }

                    currentTab = mViewPager.getCurrentItem();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shop-tab selection, shared by click() and onNewIntent(), so both paths repaint the bar,
     * update the spell tab and set currentTab the same way.
     */
    private void selectShopTab() {
        mTabHomeIv.setImageResource(R.mipmap.ic_tab_home_unselect);
        mTabHomeTv.setTextColor(getResources().getColor(R.color.text_color_85));

        mTabShopIv.setImageResource(R.mipmap.ic_tab_shop_select);
        mTabShopTv.setTextColor(getResources().getColor(R.color.text_color_26));

        mTabMessageIv.setImageResource(R.mipmap.ic_tab_message_unselect);
        mTabMessageTv.setTextColor(getResources().getColor(R.color.text_color_85));

        mTabPersonalIv.setImageResource(R.mipmap.ic_tab_personal_center_unselect);
        mTabPersonalTv.setTextColor(getResources().getColor(R.color.text_color_85));

        mTabSpellTv.setTextColor(getResources().getColor(R.color.text_color_85));

        mViewPager.setCurrentItem(1);
        isSpellSelected = false;

        if (currentTab == 2) {
            updateSpellTab();
        }

        currentTab = mViewPager.getCurrentItem();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; other result codes fall through with nothing done.
        if (resultCode == Activity.RESULT_OK) {
            data.getAction();

            // Scan results are recognised by the intent action, checked before the request code.
            // The scanned contents become the "id" extra for OrderOnlineActivity.
            if ("com.google.zxing.client.android.SCAN".equals(data.getAction())) {

                com.google.zxing.integration.android.IntentResult result = com.google.zxing.integration.android.IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                // When parseActivityResult returns null, no order screen is opened.
                if (result != null) {
                    String orderCode = result.getContents();

                    Intent intent = new Intent(this, OrderOnlineActivity.class);
                    intent.putExtra("id", orderCode);
                    startActivity(intent);

                }
            } else if (requestCode == 6709) {
                // 头像图片返回
                UploadHeadPicEvent event = new UploadHeadPicEvent();
                // The event carries the original result code and intent to whichever EventBus
                // subscriber handles UploadHeadPicEvent.
                event.isUploadHeadPic = true;
                event.resultCode = resultCode;
                event.data = data;
                EventBus.getDefault().post(event);
            }
        }
    }

    @Override
    public void initData() {
        // The order of this list fixes the pager indices used by click(), selectShopTab() and
        // onNewIntent().
        fragments = new ArrayList<>();
        fragments.add(new WaterHomeFragment());
        fragments.add(new QualityShopFragment());
        fragments.add(new SpellFragment());
        fragments.add(new MessageFragment());
        fragments.add(new PersonalCenterFragment());

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);

        //检查版本信息
        presenter.checkVersion();

        /**
         * 初始化更新下载进度对话框
         */
        initProgressDialog();

        /**
         * 布局完成后执行
         */
        findViewById(R.id.viewpager).post(new AgreementCheckTask(this));

        // Default translate animation until updateSpellTab first loads translate_up;
        // updateSpellTab attaches its listener to whichever one is current.
        translateAnim = AnimationUtils.loadAnimation(this, R.anim.translate_down);
        // Both rotations use the same constructor with opposite signs on the first argument and
        // repeat once.
        rotateReverseAnim = new RotationAnimation(-180, 1000L);
        rotateReverseAnim.setRepeatCount(1);
        rotateForwardAnim = new RotationAnimation(180, 1000L);
        rotateForwardAnim.setRepeatCount(1);

        // Stores the bind result so that onDestroy and onEventLogin unbind only a connection that
        // was actually made.
        serviceBound = bindService(new Intent(this, MainReportService.class), serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * 隐藏进度条
     */
    final void hideUpdateProgress() {
        // Zeroing first means the next download starts from an empty bar even if the dialog was
        // already hidden; dismiss is skipped when the dialog is not showing.
        progressDialog.setProgress(0);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        // Sets a transparent status bar as a side effect each time the layout id is requested.
        setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves the whole task to the background instead of finishing, so this activity, its
        // pages and the service binding survive.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing "position" extra means page 0. Position 1 goes through selectShopTab to
        // repaint the bar; any other value only moves the pager and leaves the tab icons,
        // isSpellSelected and currentTab unchanged.
        int position = intent.getIntExtra("position", 0);
        if (1 == position) {//跳转商城页面
            selectShopTab();
        } else {
            mViewPager.setCurrentItem(position);
        }
    }

    /**
     * 显示欢迎PopUp窗口
     */
    final void showWelcomePopup() {
        // Inflates layout_popup_welcome into a full-screen, focusable popup centred on screen;
        // touches go through TouchIgnoreListener, and the confirm button's listener receives the
        // popup.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_welcome, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new TouchIgnoreListener(this));
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        TextView confirmTV = contentView.findViewById(R.id.tv_sure);
        confirmTV.setOnClickListener(new PopupConfirmClickListener(this, popupWindow));
    }

    /**
     * 检查版本
     */
    @Override
    public void showVersion(VersionDataModel baseModel) {
        // Nothing happens on a null response or null data. The popup appears only when the server
        // versionCode is strictly greater than the installed one, e.g. 12 versus 11, but not 11
        // versus 11.
        if (baseModel != null && baseModel.data != null) {
            versionModel = baseModel.data;
            int v = DensityUtil.getVersionCode(MainActivity.this);
            if (versionModel.versionCode > v) {
                String tips = "";
                // Type 0 gets the postpone label; any other type leaves tips empty.
                if (versionModel.type == 0) {// 0非强制更新
                    tips = "暂不更新";
                }
                String content;
                // Replaces each literal backslash-n-backslash-n text sequence with a CRLF and
                // prefixes a space, so "A" followed by that sequence and "B" becomes a space, "A",
                // CRLF, "B".
                if (versionModel.content.contains("\\n\\n")) content = " " + versionModel.content.replace("\\n\\n", "\r\n");
                else content = " " + versionModel.content;
                // The download URL is AppConstants.host with versionModel.path appended.
                showUpdateDialog(AppConstants.host + versionModel.path, versionModel.versionCode, tips, content);
            }
        }
    }

    /**
     * 更新下载提示对话框
     *
     * @param apkUrl            下载地址
     * @param newestVersionCode 最新版本code
     * @param tips              暂不更新显示
     * @param content           更新内容
     */
    private void showUpdateDialog(final String apkUrl, final int newestVersionCode, String tips, String content) {
        // Builds a full-screen popup from layout_update_version, filled from versionModel. The
        // description text is rebuilt from versionModel.content without the leading space, the
        // cancel image is hidden for type 1, and the update text starts the download through
        // UpdateClickListener.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_update_version, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        // This later call overrides the setOutsideTouchable(true) above, so the final setting is
        // false.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchInterceptor(new PassThroughTouchListener(this));
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        // Key events on the content view go to PopupBackKeyListener, which is given this popup.
        contentView.setOnKeyListener(new PopupBackKeyListener(this, popupWindow));
        //最新版本
        TextView newVersionTV = contentView.findViewById(R.id.tv_new_version);
        newVersionTV.setText("最新版本：V" + versionModel.version);
        //版本大小
        TextView versionSizeTV = contentView.findViewById(R.id.tv_size);
        // The size is scaled by 1000 as a double before formatting, e.g. 2048 becomes 2048000.0.
        versionSizeTV.setText("版本大小：" + FileUtils.formatFileSize(versionModel.size * (double) 1000));
        //描述
        TextView descTV = contentView.findViewById(R.id.tv_desc);
        descTV.setText(versionModel.content.contains("\\n\\n") ? versionModel.content.replace("\\n\\n", "\r\n") : versionModel.content);

        ImageView cancelIV = contentView.findViewById(R.id.iv_cancel);
        // Type 1 removes the cancel image and attaches a dismiss listener; for other types the
        // cancel image stays visible with its close listener.
        if (1 == versionModel.type) {
            cancelIV.setVisibility(View.GONE);
            popupWindow.setOnDismissListener(new PopupDismissListener(this));
        }
        cancelIV.setOnClickListener(new PopupCloseClickListener(this, popupWindow));
        TextView updateTV = contentView.findViewById(R.id.tv_update);
        updateTV.setOnClickListener(new UpdateClickListener(this, apkUrl, popupWindow));
    }

    /**
     * 初始化更新进度对话框
     */
    private void initProgressDialog() {
        // A max of 100 matches the 0–100 values passed to onProgress. The dialog cannot be closed
        // by back or outside touches, only through its negative button.
        progressDialog = new ProgressDialog(this, R.style.DialogTheme);
        progressDialog.setTitle("应用更新中....");
        progressDialog.setMessage("下载中，请稍等....");
        progressDialog.setMax(100);
        progressDialog.setIcon(R.mipmap.app_icon);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new ExitDialogClickListener(this));
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the bindService in initData(); a logout may have unbound it already.
        if (serviceBound) {
            unbindService(serviceConnection);
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread. A logout unbinds only if bound and then clears the flag; a login
     * stores the new bindService result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(LoginEvent event) {
        if (!event.isLogin) {
            if (serviceBound) {
                unbindService(serviceConnection);
                serviceBound = false;
            }
        } else {
            //上报消息
            serviceBound = bindService(new Intent(this, MainReportService.class), serviceConnection, BIND_AUTO_CREATE);
        }
    }

    /**
     * A red packet pushed over the report service's socket opens the popup that receives it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedPacket(SocketRedPacketEvent event) {
        // Ignored unless isRedPacket is set; the model and uuid are passed to
        // ReceiveSpellRedPacketActivity as extras.
        if (event.isRedPacket) {
            Intent intent = new Intent(this, ReceiveSpellRedPacketActivity.class);
            intent.putExtra("model", event.mSocketRedPacketModel);
            intent.putExtra("uuid", event.uuid);
            startActivity(intent);
        }
    }

    /**
     * Switches the spell tab visuals according to isSpellSelected. When selected, it shows both
     * images and their container, rotates the first and gives the second a fresh translate_up
     * animation; when unselected, it hides them and shows the single unselected icon.
     */
    private void updateSpellTab() {
        if (isSpellSelected) {
            mTabSpellIv1.setVisibility(View.VISIBLE);
            mTabSpellIv2.setVisibility(View.VISIBLE);
            mTabSpellIv1.startAnimation(rotateReverseAnim);
            translateAnim = AnimationUtils.loadAnimation(this, R.anim.translate_up);
            mTabSpellIv2.setAnimation(translateAnim);
            mTabSpellRl.setVisibility(View.VISIBLE);
            mTabSpellUnSelectIv.setVisibility(View.GONE);
        } else {
            mTabSpellIv1.setVisibility(View.GONE);
            mTabSpellIv2.setVisibility(View.GONE);
            mTabSpellRl.setVisibility(View.GONE);
            mTabSpellUnSelectIv.setVisibility(View.VISIBLE);
        }
        // Runs in both branches. In the unselected branch it targets the animation loaded last,
        // either translate_down from initData or an earlier translate_up.
        translateAnim.setAnimationListener(new TabSpellAnimationListener(this));
    }
}
