/*
 * Shows one voucher's details and links to related pages. initView reads the "id" extra and asks
 * the presenter to load details with the shared token. DetailsRequestCallback passes success to
 * showDetails, which stores the payload in credentials and fills the text views. click dispatches
 * every bound tap by view id, and the wait-time, recharge and rules cases do nothing until
 * credentials is set. Calling goes through a confirmation dialog whose listener may request
 * CALL_PHONE, and the permission result comes back to onRequestPermissionsResult.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.HelpCredentialsModel;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.WaterHelpActivity;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.details.balance.BalanceActivity;
import com.melrilia.cn.mvp.waterlove.help.accident.accidentrules.AccidentRulesActivity;
import com.melrilia.cn.mvp.waterlove.help.accident.convention.ConventionActivity;
import com.melrilia.cn.mvp.waterlove.help.child.childrules.ChildRulesActivity;
import com.melrilia.cn.mvp.waterlove.help.middleold.rules.MiddleOldRulesActivity;
import com.melrilia.cn.mvp.waterlove.help.middleyoung.rules.MiddleYoungRulesActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.common.WebViewActivity;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;

/**
 * 互助凭证详情
 */

public class CredentialsDetailsActivity extends BaseActivity<CredentialsDetailsPresenter> implements CredentialsDetailsView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_number)
    TextView mNumberTv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_plan_name)
    TextView mPlanNameTv;
    @BindView(R.id.tv_plan_money)
    TextView mPlanMoneyTv;
    @BindView(R.id.tv_id_card)
    TextView mIdCardTv;
    @BindView(R.id.tv_time)
    TextView mTimeTv;
    @BindView(R.id.tv_wait_time)
    TextView mWaitTimeTv;
    @BindView(R.id.iv_wait_time)
    ImageView mWaitTimeIv;
    @BindView(R.id.tv_money)
    TextView mMoneyTv;

    /**
     * Last loaded voucher; stays null until showDetails receives a non-null model.data. It is
     * never cleared, so a later response with null data keeps the earlier voucher.
     */
    private HelpCredentialsModel credentials;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dredentials_details;
    }

    @Override
    public void initView() {
        // Lets the top bar's back control finish this activity.
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        Intent intent = getIntent();
        // A missing "id" extra gives null, which is passed to loadDetails as it is.
        String id = intent.getStringExtra("id");
        // AppConstants.token is a shared static value; results come back through showDetails or,
        // on failure, showMessage.
        mPresenter.loadDetails(AppConstants.token, id);
    }

    @Override
    public void showDetails(CredentialsDetailsModel model) {
        // Each field is written only when its value is non-empty, so a blank value leaves the text
        // the view already holds.
        if (model != null) {
            if (model.data != null) {
                credentials = model.data;
                if (!TextUtils.isEmpty(credentials.voucherNo)) {
                    // Example: voucherNo "0012" is shown as "No.0012".
                    mNumberTv.setText("No." + credentials.voucherNo);
                }
                if (!TextUtils.isEmpty(credentials.username)) {
                    mNameTv.setText(credentials.username);
                }
                if (!TextUtils.isEmpty(credentials.planName)) {
                    mPlanNameTv.setText(credentials.planName);
                }
                if (!TextUtils.isEmpty(credentials.maxMoney)) {
                    // maxMoney is placed between a fixed prefix and the 元 unit, so "30" is shown
                    // with 30 in the middle.
                    mPlanMoneyTv.setText("最高" + credentials.maxMoney + "元");
                }
                if (!TextUtils.isEmpty(credentials.idNumber)) {
                    mIdCardTv.setText(credentials.idNumber);
                }
                if (!TextUtils.isEmpty(credentials.addTime)) {
                    mTimeTv.setText(credentials.addTime);
                }
                // A non-empty day shows the remaining-days text, for example with 12 in it, using
                // text_color_85. An empty or null day shows the normal-status text in
                // text_color_yellow_fa. Because of this else branch, the label is rewritten
                // whenever data arrives.
                if (!TextUtils.isEmpty(credentials.day)) {
                    mWaitTimeTv.setText("等待期还剩余" + credentials.day + "天");
                    mWaitTimeTv.setTextColor(mContext.getResources().getColor(R.color.text_color_85));
                } else {
                    mWaitTimeTv.setText("正常");
                    mWaitTimeTv.setTextColor(mContext.getResources().getColor(R.color.text_color_yellow_fa));
                }
                if (!TextUtils.isEmpty(credentials.balance)) {
                    // balance goes through ImageUrlUtils.formatMoney before the 元 unit is
                    // appended.
                    mMoneyTv.setText(ImageUrlUtils.formatMoney(credentials.balance)+"元");
                }
            }
        }
    }

    @Override
    protected CredentialsDetailsPresenter createPresenter() {
        // The presenter is built with this activity as its view.
        return new CredentialsDetailsPresenter(this);
    }

    /**
     * One handler serves all ten ids. CredentialsDetailsActivity_ViewBinding gives each id its own
     * debounced listener class, and every one of them calls back here.
     */
    @OnClick({R.id.iv_wait_time, R.id.tv_recharge, R.id.ll_apply, R.id.ll_convention, R.id.ll_rules, R.id.ll_standard,
            R.id.ll_comprehend, R.id.ll_help, R.id.ll_question, R.id.tv_call_phone})
    void click(View view) {
        // A fresh Intent is made for each tap and each case sets its target class; cases that stop
        // early drop it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_wait_time:
                // Taps made before details have loaded are ignored.
                if (credentials == null) break;
                showWaitTimeInfo(credentials.planId);
                break;
            case R.id.tv_recharge:
                if (credentials == null) break;
                intent.setClass(this, BalanceActivity.class);
                // The whole voucher goes in as "model", with userPlanId and balance as separate
                // extras. This putExtra call compiles only if HelpCredentialsModel is Serializable
                // or Parcelable.
                intent.putExtra("model", credentials);
                intent.putExtra("userPlanId", credentials.userPlanId);
                intent.putExtra("balance", credentials.balance);
                startActivity(intent);
                break;
            case R.id.ll_apply:
                intent.setClass(this, ApplyHelpActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_convention:
                intent.setClass(this, ConventionActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_rules:
                if (credentials == null) break;
                // planId selects the rules page: "1" accident, "2" middle-young, "3" middle-old,
                // "4" child.
                if("1".equals(credentials.planId)){
                    intent.setClass(this, AccidentRulesActivity.class);
                }else if("2".equals(credentials.planId)){
                    intent.setClass(this, MiddleYoungRulesActivity.class);
                }else if("3".equals(credentials.planId)){
                    intent.setClass(this, MiddleOldRulesActivity.class);
                }else if("4".equals(credentials.planId)){
                    intent.setClass(this, ChildRulesActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.ll_standard:
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("title", "人身医疗伤残评定标准");
                // The URL is the shared host plus a fixed article path; hide_foot is passed as
                // false.
                intent.putExtra("url", AppConstants.host + "/plan/article/4");
                intent.putExtra("hide_foot",false);
                startActivity(intent);
                break;
            case R.id.ll_comprehend:
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("title", "了解清泉");
                intent.putExtra("url", AppConstants.host + "/plan/article/7");
                intent.putExtra("hide_foot",false);
                startActivity(intent);
                break;
            case R.id.ll_help:
                intent.setClass(this, WaterHelpActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_question:
                intent.setClass(this, CommonProblemActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_call_phone:
                // The number comes from string resources, not from the loaded voucher.
                showCallConfirm(getResources().getString(R.string.customer_service_phone));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // request code 1: CALL_PHONE permission asked for by the call dialog
        if (requestCode == 1) {
            // An empty grantResults array counts as denied. On a grant the resource number is
            // dialed directly, without showing the dialog again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PhoneUtils.callPhone(getString(R.string.customer_service_phone), this);
            } else {
                ToastUtils.showToast(this, "没有打电话的权限");
            }
            return;
        }
    }

    private void showCallConfirm(String phone) {
        // The positive button hands the number to CallDialogClickListener. The negative button has
        // no listener, so a tap on it only closes the dialog.
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(mContext);
        normalDialog.setTitle("是否拨打电话");
        normalDialog.setMessage(phone);
        normalDialog.setPositiveButton("拨打", new CallDialogClickListener(this, phone));
        normalDialog.setNegativeButton("取消", null);
        normalDialog.show();
    }

    private void showWaitTimeInfo(String planId) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_credentials, null);
        // -1 is MATCH_PARENT for both width and height, and true makes the popup focusable so it
        // takes input.
        final PopupWindow popupWindow = new PopupWindow(contentView, -1, -1, true);
        popupWindow.setOutsideTouchable(true);
        // The empty BitmapDrawable background is set together with setOutsideTouchable so that
        // PopupWindow can handle touches outside its content.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        // PopupTouchListener returns false, so touches are not consumed and go on to the popup's
        // own handling.
        popupWindow.setTouchInterceptor(new PopupTouchListener(this));
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        // This tv_time belongs to the popup, not mTimeTv. Only planId "1" adds its own sentence to
        // the layout text.
        TextView timeTv = (TextView) contentView.findViewById(R.id.tv_time);
        if("1".equals(planId)){
            timeTv.append("（会员在等待期内若发生意外，不能发起互助申请，综合意外互助计划的等待期为30天）");
        }
        // Only the confirm text closes the popup explicitly, through PopupDismissListener.
        TextView sureTv = (TextView) contentView.findViewById(R.id.tv_sure);
        sureTv.setOnClickListener(new PopupDismissListener(this, popupWindow));
    }
}
