/*
 * Drives the personal center screen: it fills the profile views from the global
 * ContextApplication.userInfo, builds a grid of menu entries, lists the user's current spells and
 * runs the flow that changes the head picture. Signed-in state means the KEY_IS_LOGIN preference
 * is true and AppConstants.token is not empty, and most handlers check this before calling the
 * presenter or opening a screen other than LoginActivity. Spell pages go from
 * presenter.loadCurrentSpell into onCurrentSpell, which appends them to spellList behind
 * spellAdapter and starts a two-second polling tick once more than two spells are listed; onStart
 * restarts that tick and onStop and onDestroy cancel it. EventBus events arrive on the main thread
 * and reset the views, reload the list or route crop results. A new head picture goes from a popup
 * to the camera or gallery, then to a crop, compression, a multipart upload and finally
 * onUploadHeadPic.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.event.LoginEvent;
import com.melrilia.cn.mvp.event.SpellDynamicEvent;
import com.melrilia.cn.mvp.event.SpellKickOutEvent;
import com.melrilia.cn.mvp.event.UpdateHeadPicEvent;
import com.melrilia.cn.mvp.event.UploadHeadPicEvent;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.login.IMModel;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.login.LoginDataModel;
import com.melrilia.cn.mvp.login.UserInfoModel;
import com.melrilia.cn.mvp.main.MainActivity;
import com.melrilia.cn.mvp.personalcenter.loveaccount.LoveAccountActivity;
import com.melrilia.cn.mvp.personalcenter.myorder.MyOrderActivity;
import com.melrilia.cn.mvp.personalcenter.myspell.MySpellActivity;
import com.melrilia.cn.mvp.personalcenter.personalinfo.PersonalInfoActivity;
import com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin.LevelExplainActivity;
import com.melrilia.cn.mvp.personalcenter.setting.SettingActivity;
import com.melrilia.cn.mvp.personalcenter.setting.information.UploadHeadPicModel;
import com.melrilia.cn.utils.cropphoto.CropPhotoHelper;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.ImageUtils;
import com.melrilia.cn.util.NetworkUtil;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.autorecyclerview.AutoScrollRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalCenterFragment extends
        BaseFragment<PersonalCenterPresenter> implements PersonalCenterView,
        CurrentSpellAdapter.OnRefreshListener {

    /**
     * Each call to showLoadingDialog creates a new popup here. takePhoto and pickImageFromGallery
     * dismiss it, so they must run only after that popup exists.
     */
    PopupWindow popupWindow;
    private View popupView;
    @BindView(R.id.iv_head)
    ImageView mHeadIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_water_love_level_value)
    TextView mWaterLoveLevelValueTv;
    @BindView(R.id.tv_water_love_level)
    TextView mWaterLoveLevelTv;
    @BindView(R.id.tv_water_love_num)
    TextView mWaterLoveNumTv;
    @BindView(R.id.tv_slogan)
    TextView mSloganTv;
    @BindView(R.id.tv_love_account)
    TextView mLoveAccountIv;
    @BindView(R.id.recycleview)
    AutoScrollRecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mReFreshLayout;
    @BindView(R.id.ll_no_spell)
    LinearLayout mNoSpellLl;
    @BindView(R.id.ll_spell)
    LinearLayout mSpellLl;
    @BindView(R.id.grid_view)
    MyGridView mGridView;

    /**
     * Backs spellAdapter, so every change must be followed by a notify call. Full reloads clear it
     * and onCurrentSpell appends each page to it. Its size decides whether polling starts (more
     * than two) and whether the empty view shows (zero).
     */
    List<CurrentSpellModel> spellList = new ArrayList<>();
    CurrentSpellAdapter spellAdapter;
    RecyclerView.SmoothScroller loadMoreListener;
    /**
     * onRefresh compares currentPage against this value to choose between loading the next page
     * and showing the no-more footer.
     */
    private int maxPage;
    private int pageSize = 10;
    /**
     * Reset to 1 before every full reload in onStart and the spell events; onRefresh increments it
     * by one page at a time.
     */
    int currentPage = 1;
    private FunctionGridAdapter menuAdapter;
    /**
     * This list and menuIcons are parallel lists that must keep the same length and order, because
     * FunctionGridAdapter receives both. setupMenuGrid therefore applies the same roleId condition
     * to each of them.
     */
    ArrayList<String> menuTitles = new ArrayList<>();
    private ArrayList<Integer> menuIcons = new ArrayList<>();
    private final String collectionLabel = "我的收藏";
    private final String helpCenterLabel = "帮助中心";
    private final String feedbackLabel = "意见反馈";
    private final String bdCenterLabel = "BD中心";
    private final String merchantCenterLabel = "商户中心";
    /**
     * Together with the four fields below, this is copied from userInfo in refreshUserInfo before
     * presenter.login runs. onLogin then writes these values back onto the login response, so they
     * survive the replacement of ContextApplication.userInfo.
     */
    private String imNo;
    private IMModel imSig;
    private int roleId;
    private int pwdFlag;
    private String customerSecret;
    /**
     * IMAGE_REQUEST_CODE, CAMERA_REQUEST_CODE and CLIP_PHOTO tag activity results. TAKE_PHOTO and
     * PICK_PHOTO tag permission requests.
     */
    private static final int IMAGE_REQUEST_CODE = 160;
    private static final int CAMERA_REQUEST_CODE = 161;
    private static final int TAKE_PHOTO = 162;
    private static final int PICK_PHOTO = 163;
    private static final int CLIP_PHOTO = 164;
    /**
     * Shared state of the head-picture flow. A gallery pick, cropImage and handleCropResult each
     * overwrite it, and onUploadHeadPic loads whatever it holds last into the head view.
     */
    private Uri cropSourceUri;
    /**
     * Camera output file set by takePhoto. The CAMERA_REQUEST_CODE result and the CLIP_PHOTO
     * result read it back, so it must stay set while the camera and crop screens are open.
     */
    private File photoFile;
    private String headerPicUrl;
    private ContentResolver contentResolver;
    /**
     * Set by onEventPay and consumed once in onStart, which clears it after calling showLoading.
     */
    private boolean paymentSucceeded;
    /**
     * Holds the one running polling subscription, or null once cancelPolling has disposed it.
     */
    private Disposable pollingDisposable;

    /**
     * Rebuilds both menu lists from scratch; clearing them first keeps repeated calls from
     * onEventLogin from adding duplicates. With a null userInfo or a roleId of 0 the grid gets
     * four entries; with a roleId of 3 it gets five, with bdCenterLabel fourth and
     * merchantCenterLabel last.
     */
    private void setupMenuGrid() {
        menuTitles.clear();
        menuTitles.add(collectionLabel);
        menuTitles.add(helpCenterLabel);
        menuTitles.add(feedbackLabel);
        UserInfoModel userInfo = ContextApplication.userInfo;
        if (userInfo != null && userInfo.roleId != 0) {
            menuTitles.add(bdCenterLabel);
        }
        menuTitles.add(merchantCenterLabel);
        menuIcons.clear();
        menuIcons.add(R.mipmap.my_collection);
        menuIcons.add(R.mipmap.help_center);
        menuIcons.add(R.mipmap.feedback);
        UserInfoModel userInfoCheck = ContextApplication.userInfo;
        if (userInfoCheck != null && userInfoCheck.roleId != 0) {
            menuIcons.add(R.mipmap.bd_center);
        }
        menuIcons.add(R.mipmap.merchant_center);

        // A new adapter and click listener are installed on every call, so the grid always matches
        // the lists just built.
        menuAdapter = new FunctionGridAdapter(super.context, menuTitles,
                menuIcons);
        mGridView.setAdapter(menuAdapter);
        mGridView.setOnItemClickListener(new MenuItemClickListener(
                PersonalCenterFragment.this));
    }

    /**
     * Names the photo after the current time in milliseconds, for example 1700000000000.jpg,
     * inside the external storage root. From API 24 the camera app receives a FileProvider content
     * URI with write permission; below that it receives a plain file URI. The result arrives in
     * onActivityResult under CAMERA_REQUEST_CODE.
     */
    private void takePhoto() {
        popupWindow.dismiss();
        photoFile = new File(Environment.getExternalStorageDirectory()
                .getPath(), System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            // setFlags replaces any flags already on the intent, leaving only the write grant.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(context,
                    "com.melrilia.cn.fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            Log.e("dasd", uri.toString());
        } else {
            Uri uri = Uri.fromFile(photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    final void pickImageFromGallery() {
        popupWindow.dismiss();
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, null);
        pickPhoto.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(pickPhoto, IMAGE_REQUEST_CODE);
    }

    /**
     * The spell section is made visible first, even when userInfo turns out to be null. Network
     * calls run only when a token is present. The IM fields are captured before presenter.login
     * because onLogin overwrites the global userInfo with the server copy.
     */
    private void refreshUserInfo() {
        mSpellLl.setVisibility(View.VISIBLE);
        UserInfoModel userInfo = ContextApplication.userInfo;
        if (userInfo != null) {
            if (!TextUtils.isEmpty(AppConstants.token)) {
                super.presenter.loadCurrentSpell(AppConstants.token);
                imNo = userInfo.imNo;
                imSig = userInfo.imSig;
                roleId = userInfo.roleId;
                pwdFlag = userInfo.pwdFlag;
                customerSecret = userInfo.customerSecret;
                super.presenter.login(AppConstants.token, "");
            }
            // The nickname wins; failing that, the masked mobile number is shown. When both are
            // empty the name view keeps its earlier text.
            if (!TextUtils.isEmpty(userInfo.nickname)) {
                mNameTv.setText(userInfo.nickname);
            } else if (!TextUtils.isEmpty(userInfo.mobile)) {
                mNameTv.setText(PhoneUtils2.maskPhoneNumber(userInfo.mobile));
            }
            if (!TextUtils.isEmpty(userInfo.signWord)) {
                mSloganTv.setText(userInfo.signWord);
            }
            // The value is joined to an empty string to make the String that formatAmount takes.
            mWaterLoveNumTv.setText("爱心值" + ImageUrlUtils.formatAmount(""
                    + userInfo.value));
            mWaterLoveLevelTv.setText(userInfo.levelName);
            mWaterLoveLevelValueTv.setText("Lv." + userInfo.level);
            mWaterLoveLevelValueTv.setVisibility(View.VISIBLE);
            mLoveAccountIv.setText(ImageUrlUtils
                    .formatAmount(userInfo.loveBalance));
            // A non-empty headerPic is loaded through Glide into HeadPreviewTarget, with the
            // default head image as placeholder and error image. Without one, the default image is
            // set directly.
            if (!TextUtils.isEmpty(userInfo.headerPic)) {
                com.bumptech.glide.DrawableTypeRequest<String> glideRequest = com.bumptech.glide.Glide.with(super.context).load(
                        ImageUrlUtils.getImageUrl(userInfo.headerPic));
                glideRequest.placeholder(R.mipmap.head_mail);
                glideRequest.error(R.mipmap.head_mail);
                HeadPreviewTarget previewTarget = new HeadPreviewTarget(this);
                glideRequest.into(previewTarget);
            } else {
                mHeadIv.setImageResource(R.mipmap.head_mail);
            }
        }
    }

    /**
     * Every case except ll_to_spell applies the signed-in check and sends a signed-out user to
     * LoginActivity instead. For MyOrderActivity the position extra is 0 for tv_look_order, 1 for
     * tv_pending_payment, 2 for tv_pending_consumed, 3 for tv_pending_evaluate and 4 for
     * tv_refund.
     */
    @OnClick({R.id.iv_head, R.id.iv_setting, R.id.tv_look_order,
            R.id.ll_to_spell, R.id.ll_love_account, R.id.tv_pending_payment,
            R.id.tv_look_spell, R.id.tv_pending_consumed, R.id.tv_pending_evaluate,
            R.id.tv_refund, R.id.ll_info, R.id.ll_no_spell, R.id.ll_level})
    void click(View view) {
        Intent intent2 = new Intent();
        switch (view.getId()) {
            // 头像
            case R.id.iv_head:
                // A signed-in tap on the head opens the photo source popup instead of starting an
                // activity, so this case never reaches startActivity on the signed-in path.
                if (PreferenceHelper.getInstance(super.context).getBoolean(
                        AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)) {
                    // 更新图像
                    showLoadingDialog();
                } else {
                    intent2.setClass(super.context, LoginActivity.class);
                    startActivity(intent2);
                }
                break;
            // 设置
            case R.id.iv_setting:
                if (PreferenceHelper.getInstance(super.context).getBoolean(
                        AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)) {
                    intent2.setClass(super.context, SettingActivity.class);
                } else {
                    intent2.setClass(super.context, LoginActivity.class);
                }
                startActivity(intent2);
                break;
            // 我的资料
            case R.id.ll_info:
                if (PreferenceHelper.getInstance(super.context).getBoolean(AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)) {
                    intent2.setClass(super.context, PersonalInfoActivity.class);
                    // This reads ContextApplication.userInfo.memberId, so a signed-in state
                    // requires userInfo to be non-null here.
                    intent2.putExtra("memberId", ContextApplication.userInfo.memberId);
                    intent2.putExtra("personal", true);
                } else {
                    intent2.setClass(super.context, LoginActivity.class);
                }
                startActivity(intent2);
                break;
            // 爱心账户
            case R.id.ll_love_account:
                if (PreferenceHelper.getInstance(super.context).getBoolean(
                        AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)) {
                    intent2.setClass(super.context, LoveAccountActivity.class);
                } else {
                    intent2.setClass(super.context, LoginActivity.class);
                }
                startActivity(intent2);
                break;
            // 爱心值
            case R.id.ll_level:
                if (PreferenceHelper.getInstance(super.context).getBoolean(
                        AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)) {
                    intent2.setClass(super.context, LevelExplainActivity.class);
                    intent2.putExtra("model", ContextApplication.userInfo);
                } else {
                    intent2.setClass(super.context, LoginActivity.class);
                }
                startActivity(intent2);
                break;
            // 查看订单
            case R.id.tv_look_order:
                if (PreferenceHelper.getInstance(super.context).getBoolean(
                        AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)) {
                    intent2.setClass(super.context, MyOrderActivity.class);
                    intent2.putExtra("position", 0);
                } else {
                    intent2.setClass(super.context, LoginActivity.class);
                }
                startActivity(intent2);
                break;
            // 待付款
            case R.id.tv_pending_payment:
                if (PreferenceHelper.getInstance(super.context).getBoolean(
                        AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)) {
                    intent2.setClass(super.context, MyOrderActivity.class);
                    intent2.putExtra("position", 1);
                } else {
                    intent2.setClass(super.context, LoginActivity.class);
                }
                startActivity(intent2);
                break;
            // 查看拼团
            case R.id.tv_look_spell:
                if (PreferenceHelper.getInstance(super.context).getBoolean(
                        AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)) {
                    intent2.setClass(super.context, MySpellActivity.class);
                } else {
                    intent2.setClass(super.context, LoginActivity.class);
                }
                startActivity(intent2);
                break;
            // 待消费
            case R.id.tv_pending_consumed:
                if (PreferenceHelper.getInstance(super.context).getBoolean(
                        AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)) {
                    intent2.setClass(super.context, MyOrderActivity.class);
                    intent2.putExtra("position", 2);
                } else {
                    intent2.setClass(super.context, LoginActivity.class);
                }
                startActivity(intent2);
                break;
            // 退款
            case R.id.tv_refund:
                if (PreferenceHelper.getInstance(super.context).getBoolean(
                        AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)) {
                    intent2.setClass(super.context, MyOrderActivity.class);
                    intent2.putExtra("position", 4);
                } else {
                    intent2.setClass(super.context, LoginActivity.class);
                }
                startActivity(intent2);
                break;
            // 待评价
            case R.id.tv_pending_evaluate:
                if (PreferenceHelper.getInstance(super.context).getBoolean(
                        AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)) {
                    intent2.setClass(super.context, MyOrderActivity.class);
                    intent2.putExtra("position", 3);
                } else {
                    intent2.setClass(super.context, LoginActivity.class);
                }
                startActivity(intent2);
                break;
            // 没有拼团去拼团
            case R.id.ll_no_spell:
                if (PreferenceHelper.getInstance(super.context).getBoolean(
                        AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)) {
                    intent2.setClass(super.context, MainActivity.class);
                    intent2.putExtra("position", 2);
                } else {
                    intent2.setClass(super.context, LoginActivity.class);
                }
                startActivity(intent2);
                break;
            // 发现更多拼团
            case R.id.ll_to_spell:
                // Opens MainActivity with position 2 without checking sign-in, unlike ll_no_spell,
                // which sends the same extra only when the user is signed in.
                intent2.setClass(super.context, MainActivity.class);
                intent2.putExtra("position", 2);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Registration is guarded because greenrobot EventBus throws when the same subscriber
     * registers twice. User info is loaded only when signed in. The spell list gets a linear
     * layout, a 6dp white divider, a scroll listener and an adapter with its footer disabled; the
     * menu grid is built last.
     */
    @Override
    public void initViews() {

        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

        if (PreferenceHelper.getInstance(super.context).getBoolean(
                AppConstants.KEY_IS_LOGIN, false)
                && !"".equals(AppConstants.token)) {
            refreshUserInfo();
        }
        // Kept for the static getImagePath helper, which needs a resolver to query the media
        // store.
        contentResolver = super.context.getContentResolver();

        mReFreshLayout
                .setOnRefreshListener(new SpellRefreshListener(
                        PersonalCenterFragment.this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(super.context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(super.context, 1, DensityUtil.dp2px(getResources(), 6f),
                getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(super.context, mRecyclerView,
                false));
        spellAdapter = new CurrentSpellAdapter(getActivity(), spellList, this);
        spellAdapter.setFooterDisabled(true);
        mRecyclerView.setAdapter(spellAdapter);
        spellAdapter.setFunctionAdapter(new SpellItemClickListener(PersonalCenterFragment.this));
        // Built with this fragment and its context.
        loadMoreListener = new TopSmoothScroller(
                PersonalCenterFragment.this, super.context);

        setupMenuGrid();
    }

    /**
     * Routes results from the camera, the gallery, both crop paths and the request code 6709 crop
     * screen. The camera result builds the photo URI the same way takePhoto did, so the cropper
     * reads the file the camera wrote.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                // A cancelled capture leaves photoFile possibly empty, so it is not cropped.
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                if (Build.VERSION.SDK_INT >= 24) {
                    Uri inUri = FileProvider.getUriForFile(super.context, "com.melrilia.cn.fileprovider", photoFile);
                    cropImage(inUri);
                } else {
                    Uri inUri = Uri.fromFile(photoFile);
                    cropImage(inUri);
                }
                break;

            case IMAGE_REQUEST_CODE:
                try {
                    // The picked URI is kept until handleCropResult replaces it with the crop
                    // output. Any failure here, including a null data intent, is printed and
                    // ignored.
                    cropSourceUri = data.getData();
                    // The crop output always goes to the cache file cropped; handleCropResult
                    // rebuilds this same path to find the result.
                    File fm = new File(context.getCacheDir(), "cropped");
                    Uri distuir = Uri.fromFile(fm);
                    CropPhotoHelper cropPhotoHelper = CropPhotoHelper.create(data.getData(),
                            distuir);
                    cropPhotoHelper.configure();
                    cropPhotoHelper.start(getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // 裁剪页返回
            case 6709:
                // The same handler is reached through UploadHeadPicEvent, so both routes behave
                // alike.
                handleCropResult(resultCode, data);
                break;

            case CLIP_PHOTO:
                // Without a network, or with no result intent, this returns before any upload
                // starts.
                if (!NetworkUtil.isNetworkAvailable(super.context)) {
                    ToastUtils.showToast(super.context, "暂无网络连接");
                    return;
                }
                if (data == null) {
                    return;
                }
                // This uploads the crop output compressed with a size target of 90 * 1000 = 90000:
                // photoFile from API 24, where the crop writes back into it, else small.jpg.
                if (photoFile != null) {
                    String croppedPath = Build.VERSION.SDK_INT >= 24 ? photoFile.getAbsolutePath()
                            : Environment.getExternalStorageDirectory().getPath() + "/small.jpg";
                    File compressFile = ImageUtils.compressFileToSize(
                            croppedPath, 90 * 1000);
                    // The compressed file is sent as multipart form field pic and named after that
                    // file.
                    RequestBody body = RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), compressFile);
                    okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("pic",
                            compressFile.getName(), body);
                    super.presenter.uploadHeadPic(AppConstants.token, part);
                }
            default:
                break;
        }
    }

    /**
     * Unregisters and stops polling before the base class tears down, so no event or tick reaches
     * a destroyed view.
     */
    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        cancelPolling();
        super.onDestroy();
    }

    /**
     * The menu is rebuilt for both login and logout because the BD entry depends on
     * userInfo.roleId. Logging out resets every profile view to its signed-out text and image and
     * hides the spell section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(LoginEvent event) {
        setupMenuGrid();
        if (event.isLogin) {
            refreshUserInfo();
        } else {
            mNameTv.setEnabled(true);
            mNameTv.setText("未登录");
            mSloganTv.setText("");
            mLoveAccountIv.setText("0");
            mWaterLoveLevelValueTv.setVisibility(View.GONE);
            mWaterLoveLevelTv.setText("");
            mWaterLoveNumTv.setText("爱心值");
            mHeadIv.setImageResource(R.mipmap.head_mail);
            mSpellLl.setVisibility(View.GONE);
        }
    }

    // 微信支付
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event) {
        if (event.isSuccess) {
            paymentSucceeded = true;
        }
    }

    // 拼团动态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSpellDynamic(SpellDynamicEvent event) {
        if (event.isFlush) {
            for (CurrentSpellModel model : spellList) {
                if (model.groupNo.equals(event.groupNo)
                        && PreferenceHelper.getInstance(super.context)
                        .getBoolean(AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)) {
                    spellList.clear();
                    spellAdapter.notifyDataSetChanged();
                    currentPage = 1;
                    super.presenter.loadCurrentSpell(AppConstants.token);
                    break;
                }
            }
        }
    }

    // 将用户踢出群组
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSpellKickOut(SpellKickOutEvent event) {
        if (event.isKickOut) {
            for (CurrentSpellModel model : spellList) {
                if (model.groupNo.equals(event.groupNo)
                        && PreferenceHelper.getInstance(super.context)
                        .getBoolean(AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)) {
                    spellList.clear();
                    spellAdapter.notifyDataSetChanged();
                    currentPage = 1;
                    super.presenter.loadCurrentSpell(AppConstants.token);
                    break;
                }
            }

        }
    }

    // 修改成功的消息通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateHeadPic(UpdateHeadPicEvent event) {
        if (event.isUpdateHeadPic) {
            UserInfoModel userInfo = ContextApplication.userInfo;
            if (userInfo != null && !TextUtils.isEmpty(userInfo.headerPic)) {
                com.bumptech.glide.DrawableTypeRequest<String> glideRequest = com.bumptech.glide.Glide.with(super.context).load(
                        ImageUrlUtils.getImageUrl(ContextApplication.userInfo.headerPic));
                glideRequest.placeholder(R.mipmap.head_mail);
                glideRequest.error(R.mipmap.head_mail);
                HeadImageTarget headImageTarget = new HeadImageTarget(this);
                glideRequest.into(headImageTarget);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUploadHeadPic(UploadHeadPicEvent event) {
        if (event.isUploadHeadPic) {
            handleCropResult(event.resultCode, event.data);
        }
    }

    /**
     * TAKE_PHOTO continues only when exactly two results come back and both are granted, matching
     * the two permissions that checkCameraPermission requests; any denial ends the flow silently.
     * Unknown codes go to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PHOTO:
                if (grantResults.length == 2
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            case PICK_PHOTO:
                handlePermissionResult(permissions, grantResults);
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                return;
        }
    }

    /**
     * The scroll to the last item runs on the list still held from before and restarts polling.
     * Then a pending payment flag triggers one showLoading, and a signed-in user gets a full
     * reload from page 1 plus a fresh login to refresh userInfo.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (spellList.size() > 2) {
            mRecyclerView.smoothScrollToPosition(spellAdapter.getItemCount() - 1);
            startPolling();
        }
        if (paymentSucceeded) {
            showLoading();
            paymentSucceeded = false;
        }
        if (PreferenceHelper.getInstance(super.context).getBoolean(
                AppConstants.KEY_IS_LOGIN, false)
                && !"".equals(AppConstants.token)) {
            spellList.clear();
            spellAdapter.notifyDataSetChanged();
            currentPage = 1;
            super.presenter.loadCurrentSpell(AppConstants.token);
            super.presenter.login(AppConstants.token, "");
        }
    }

    /**
     * Pairs with onStart so the polling tick runs only while the fragment is started.
     */
    @Override
    public void onStop() {
        super.onStop();
        cancelPolling();
    }

    /**
     * The field is nulled only after disposing, so startPolling and a repeated call both see a
     * clean state.
     */
    private void cancelPolling() {
        if (pollingDisposable != null && !pollingDisposable.isDisposed()) {
            pollingDisposable.dispose();
            pollingDisposable = null;
        }
    }

    /**
     * Returns true only when the external storage state equals MEDIA_MOUNTED; it does not touch
     * any dialog.
     */
    public boolean dismissLoadingDialog() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * isAllLoaded works as an in-flight flag. It is set before a load so repeated calls don't
     * request the same page twice, and onCurrentSpell clears it. With currentPage 1 and maxPage 3,
     * a call moves to page 2 and loads it; once currentPage reaches maxPage the no-more footer
     * shows instead.
     */
    @Override
    public void onRefresh() {
        if (!spellAdapter.isAllLoaded()) {
            spellAdapter.setAllLoaded(true);
            if (currentPage < maxPage) {
                currentPage++;
                super.presenter.loadCurrentSpell(AppConstants.token);
            } else {
                spellAdapter.showNoMoreFooter();
            }
        }
    }

    /**
     * Inflates the photo source chooser as a full-screen, focusable popup anchored at the bottom
     * centre. Each call replaces popupWindow, which takePhoto and pickImageFromGallery later
     * dismiss. The take-photo, local-image and cancel cards get listeners that hold this fragment.
     */
    public void showLoadingDialog() {
        popupView = LayoutInflater.from(super.context).inflate(
                R.layout.pop_img_choose, null);
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        CardView mTakePhotoLayout = popupView
                .findViewById(R.id.pop_take_photo);
        CardView mLocalImgLayout = popupView
                .findViewById(R.id.pop_local_img);
        CardView mCancelLayout = popupView.findViewById(R.id.pop_cancel);
        mTakePhotoLayout.setOnClickListener(new SdCardClickListener(
                PersonalCenterFragment.this));
        mLocalImgLayout.setOnClickListener(new StoragePermissionClickListener(
                PersonalCenterFragment.this));
        mCancelLayout.setOnClickListener(new DismissClickListener(
                PersonalCenterFragment.this));
    }

    /**
     * Takes the photo at once when both the camera and storage write permissions are granted.
     * Otherwise it requests both under TAKE_PHOTO, and onRequestPermissionsResult decides whether
     * the photo is taken.
     */
    public void checkCameraPermission() {
        if (android.support.v4.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && android.support.v4.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        } else {
            android.support.v4.app.ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, TAKE_PHOTO);
        }
    }

    /**
     * Any running subscription is disposed first, so at most one tick stream exists. The interval
     * first fires after 1 second and then every 2 seconds (at 1, 3, 5 seconds and so on), and
     * ScrollTickConsumer receives each tick on the main thread.
     */
    public void startPolling() {
        if (pollingDisposable != null && !pollingDisposable.isDisposed()) {
            pollingDisposable.dispose();
        }
        pollingDisposable = io.reactivex.Observable.interval(1L, 2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScrollTickConsumer(this));
    }

    /**
     * Shows the message through the base class and also as a toast.
     */
    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        ToastUtils.showToast(super.context, message);
    }

    @Override
    protected PersonalCenterPresenter createPresenter() {
        return new PersonalCenterPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_center;
    }

    /**
     * showLoading is matched by hideLoading on every branch. Only a response with non-null data
     * replaces the global userInfo: the five fields saved in refreshUserInfo are written onto it
     * first, and then it is persisted under KEY_USER_INFO.
     */
    @Override
    public void onLogin(LoginDataModel loginModel) {
        showLoading();
        if (loginModel != null) {
            if (loginModel.data != null) {
                loginModel.data.imNo = imNo;
                loginModel.data.imSig = imSig;
                loginModel.data.roleId = roleId;
                loginModel.data.pwdFlag = pwdFlag;
                loginModel.data.customerSecret = customerSecret;
                ContextApplication.userInfo = loginModel.data;
                PreferenceHelper.getInstance(super.context).put(
                        AppConstants.KEY_USER_INFO, ContextApplication.userInfo);
                hideLoading();
            } else {
                hideLoading();
            }
        } else {
            hideLoading();
        }
    }

    /**
     * Stops the refresh spinner and clears the in-flight flag that onRefresh set. A non-empty page
     * sets the list height to 110dp, hides the empty view and appends the page. An empty or
     * missing page collapses the list to 0dp and shows the no-more footer.
     */
    @Override
    public void onCurrentSpell(CurrentSpellDataModel pastSpellModel) {
        mReFreshLayout.setRefreshing(false);
        mReFreshLayout.setRefreshing(false);
        spellAdapter.setAllLoaded(false);
        if (pastSpellModel != null && pastSpellModel.data != null
                && pastSpellModel.data.size() > 0) {
            ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(super.context.getResources(), 110);
            mRecyclerView.setLayoutParams(layoutParams);
            mNoSpellLl.setVisibility(View.GONE);
            spellList.addAll(pastSpellModel.data);
            spellAdapter.notifyDataSetChanged();
        } else {
            ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(super.context.getResources(), 0);
            mRecyclerView.setLayoutParams(layoutParams);
            spellAdapter.showNoMoreFooter();
        }

        // The final size decides the follow-up. With 3 or more items polling starts, with 0 items
        // the empty view shows, and with 1 or 2 nothing more happens.
        if (spellList.size() > 2) {
            startPolling();
        } else if (spellList.size() == 0) {
            mNoSpellLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing happens unless the response carries a non-empty URL. This path also requires
     * ContextApplication.userInfo to be non-null.
     */
    @Override
    public void onUploadHeadPic(UploadHeadPicModel uploadHeadPicModel) {
        if (uploadHeadPicModel != null
                && !TextUtils.isEmpty(uploadHeadPicModel.data)) {
            headerPicUrl = uploadHeadPicModel.data;
            ToastUtils.showToast(super.context, uploadHeadPicModel.msg);
            // The head view shows the local crop output, not the uploaded URL. The URL is stored
            // in the global user info and persisted.
            com.bumptech.glide.Glide.with(this).load(cropSourceUri).into(mHeadIv);
            ContextApplication.userInfo.headerPic = headerPicUrl;
            PreferenceHelper.getInstance(super.context).put(AppConstants.KEY_USER_INFO, ContextApplication.userInfo);
        }
    }

    /**
     * Returns true at once when the permission is held. Otherwise it requests the permission under
     * requestCode and returns false, so the caller must wait for onRequestPermissionsResult. A
     * failure during the request is printed, and false is still returned.
     */
    boolean ensurePermission(String permission, int requestCode) {
        if (android.support.v4.content.ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            try {
                android.support.v4.app.ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
        return true;
    }

    /**
     * Only the first grant result is checked, which covers the single permission that
     * ensurePermission requests. A denial shows the authorization-failed toast.
     */
    private void handlePermissionResult(String permissions[], int[] grantResults) {
        if (permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImageFromGallery();
        } else {
            ToastUtils.showToast(super.context, getString(R.string.image_selector_authorization_failed));
        }
    }

    /**
     * The file is the crop output, the cache file "cropped" that IMAGE_REQUEST_CODE gave the crop.
     * A resultCode of 404 shows the crop error; any other code is ignored.
     */
    public void handleCropResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // The crop writes to the output that IMAGE_REQUEST_CODE gave it; the answer may carry
            // no data.
            Uri croppedUri = Uri.fromFile(new File(context.getCacheDir(), "cropped"));
            cropSourceUri = croppedUri;
            File file = new File(croppedUri.getPath());
            // Compression targets 90 * 1000 = 90000 before the file is sent as multipart field
            // pic.
            File compressFile = ImageUtils.compressFileToSize(
                    file.getAbsolutePath(), 90 * 1000);
            RequestBody body = RequestBody.create(
                    okhttp3.MediaType.parse("multipart/form-data"), compressFile);
            okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("pic", compressFile.getName(), body);
            super.presenter.uploadHeadPic(AppConstants.token, part);
            // The preview and the upload both come from the crop output.
            mHeadIv.setImageURI(croppedUri);
        } else if (resultCode == 404) {
            // 裁剪出错
            Toast.makeText(super.context, CropPhotoHelper.getError(data)
                    .getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks the system crop activity for a 1:1 square of 360 by 360 pixels written as JPEG to a
     * file, with return-data false so no bitmap comes back in the intent. From API 24 the cropper
     * gets read and write grants and writes back into srcUri, the camera's FileProvider URI. Below
     * that the output goes to small.jpg in the storage root. The CLIP_PHOTO result picks the same
     * path by the same API check.
     */
    public void cropImage(Uri srcUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(srcUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 360);
        intent.putExtra("outputY", 360);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The clip data carries srcUri so the URI permission flags apply to it.
            intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT,
                    srcUri));
            // cropSourceUri is overwritten here. onUploadHeadPic later reads it, so it must point
            // at the image that was actually cropped.
            cropSourceUri = srcUri;
        } else {
            cropSourceUri = Uri.parse("file:///"
                    + Environment.getExternalStorageDirectory().getPath()
                    + "/small.jpg");
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropSourceUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);
        startActivityForResult(intent, CLIP_PHOTO);
    }

    /**
     * This returns null when the query gives no cursor or no row; otherwise the DATA column of
     * the first row is returned.
     */
    public static String getImagePath(Uri uri, ContentResolver contentResolver) {
        // Queries only the DATA column of the image. The cursor is closed in the finally block on
        // every return after a successful query.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = contentResolver.query(uri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            String path = cursor.getString(cursor
                    .getColumnIndex(proj[0]));
            return path;
        } finally {
            cursor.close();
        }
    }
}
