/*
 * Settings screen that shows the masked bound phone number and the installed version, and routes
 * taps on its clickable rows through click by view id. initView asks SettingPresenter for the
 * server's version record. The answer returns through onVersionLoaded and unlocks the version row
 * when the server build is newer. Binding a phone runs for a result and closes this screen on
 * success. Logout clears login state shared through ContextApplication, AppConstants and
 * preferences.
 */
package com.melrilia.cn.mvp.personalcenter.setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.event.LoginEvent;
import com.melrilia.cn.mvp.login.forgetpwd.ForgetPwdActivity;
import com.melrilia.cn.mvp.personalcenter.setting.bindphone.BindPhoneActivity;
import com.melrilia.cn.mvp.personalcenter.setting.information.EditInformationActivity;
import com.melrilia.cn.mvp.personalcenter.setting.versiondesc.VersionDescActivity;
import com.melrilia.cn.ronglianIM.ImLoginHelper;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.PhoneUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.SwitchButton;
import com.melrilia.cn.view.TopViewLayout;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.sb_love)
    SwitchButton mLoveSb;
    @BindView(R.id.sb_comments)
    SwitchButton mCommentSb;
    @BindView(R.id.sb_prove)
    SwitchButton mProveSb;
    @BindView(R.id.tv_version)
    TextView mVersionTv;
    @BindView(R.id.tv_bind_phone)
    TextView mBindPhoneTv;
    @BindView(R.id.ll_bind_phone)
    LinearLayout mBindPhoneLl;
    @BindView(R.id.tv_new_version)
    TextView mNewVersionTv;
    @BindView(R.id.ll_version)
    LinearLayout mVersionLl;
    /**
     * onActivityResult matches this code, so only a successful bind-phone result closes the
     * screen.
     */
    private final int bindPhoneRequestCode = 30;
    /**
     * Stays null until onVersionLoaded receives a record with non-null data. It is then passed as
     * the "model" extra.
     */
    private VersionModel version;


    /**
     * With no user or no mobile, the label reads as not bound; otherwise it shows the masked
     * number. This runs from initView and again on every onResume, so a number bound elsewhere
     * appears.
     */
    private void refreshBindPhone() {
        if (ContextApplication.userInfo == null || TextUtils.isEmpty(ContextApplication.userInfo.mobile)) {
            mBindPhoneTv.setText("未绑定");
        } else {
            mBindPhoneTv.setText(PhoneUtils2.maskPhoneNumber(ContextApplication.userInfo.mobile));
        }
    }

    private void showCallDialog(final String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("是否拨打电话");
        builder.setMessage(phone);
        // The dial button's listener checks the permission before dialling. The cancel button has
        // no listener, so it only dismisses the dialog.
        builder.setPositiveButton("拨打", new DialPhoneClickListener(this, phone));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Only the debounced listeners that SettingActivity_ViewBinding attaches to these six ids call
     * this method. One Intent is prepared, and each branch fills and starts it as needed.
     */
    @OnClick({R.id.ll_version, R.id.ll_information, R.id.ll_update_pwd, R.id.ll_call_phone, R.id.tv_logout, R.id.ll_bind_phone})
    void click(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_logout:
                // Clears the stored login flag, the in-memory user, the token and the raise info.
                // It then posts a LoginEvent with isLogin false for subscribers, logs out of IM
                // and closes the screen.
                PreferenceHelper.getInstance(mContext).putBoolean(AppConstants.KEY_IS_LOGIN, false);
                ContextApplication.userInfo = null;
                AppConstants.token = "";
                LoginEvent event = new LoginEvent();
                event.isLogin = false;
                EventBus.getDefault().post(event);
                ContextApplication.raiseInfo = null;
                ImLoginHelper.logout(true);
                finish();
                break;
            // initView disables this row, so this branch normally runs only after onVersionLoaded
            // has set version and enabled the row.
            case R.id.ll_version:
                intent.setClass(this, VersionDescActivity.class);
                intent.putExtra("model", version);
                startActivity(intent);
                break;
            case R.id.ll_information:
                intent.setClass(this, EditInformationActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_update_pwd:
                // A user with a mobile goes to ForgetPwdActivity with type 3 when pwdFlag is 1,
                // otherwise with type 2. With no user or no mobile, the user is sent to
                // BindPhoneActivity with type 3.
                if (ContextApplication.userInfo != null && !TextUtils.isEmpty(ContextApplication.userInfo.mobile)) {
                    intent.setClass(this, ForgetPwdActivity.class);
                    if (1 == ContextApplication.userInfo.pwdFlag) {
                        intent.putExtra("type", 3);
                    } else {
                        intent.putExtra("type", 2);
                    }
                } else {
                    intent.setClass(this, BindPhoneActivity.class);
                    intent.putExtra("type", 3);
                }
                startActivity(intent);
                break;
            case R.id.ll_call_phone:
                showCallDialog(getResources().getString(R.string.customer_service_phone));
                break;
            case R.id.ll_bind_phone:
                intent.setClass(this, BindPhoneActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, bindPhoneRequestCode);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes or a cancelled bind leave the screen open, and onResume still
        // refreshes the label.
        if (resultCode == RESULT_OK) {
            if (requestCode == bindPhoneRequestCode) {
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 matches the request made by DialPhoneClickListener. Empty results count as a
        // denial and show the toast.
        if (requestCode == 1) {
            // An interrupted permission request delivers empty results
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PhoneUtils.callPhone(getString(R.string.customer_service_phone), this);
            } else {
                ToastUtils.show(this, "没有打电话的权限");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshBindPhone();
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        // The row stays disabled until onVersionLoaded finds a newer build, so taps before then do
        // nothing.
        mVersionLl.setEnabled(false);
        // A version name of 2.1.0 displays as （2.1.0）, with full-width brackets.
        mVersionTv.setText("（" + DensityUtil.getVersionName(this) + "）");
        refreshBindPhone();
        // The call is asynchronous: the outcome arrives through onVersionLoaded, or through
        // showMessage on error.
        mPresenter.loadVersion();
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onVersionLoaded(VersionDataModel model) {
        if (null != model && null != model.data) {
            version = model.data;
            int localCode = DensityUtil.getVersionCode(this);
            // Only a strictly higher server code counts. Server 13 against local 12 shows the
            // badge and enables the row; server 12 against local 12 leaves both unchanged, though
            // the record is still stored.
            if (version.versionCode > localCode) {
                mNewVersionTv.setVisibility(View.VISIBLE);
                mVersionLl.setEnabled(true);
            }
        }
    }
}
