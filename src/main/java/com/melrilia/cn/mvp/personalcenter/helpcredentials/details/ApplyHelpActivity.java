/*
 * Shows a screen telling the user that, once the mutual-aid waiting period has passed, they must
 * call customer service to apply, with the service number shown in blue. Tapping the number opens
 * a confirm dialog whose positive button hands the number to PhoneUtils.callPhone. When the
 * permission result for request code 1 arrives, a grant places the same call again, using the same
 * string resource, and a denial shows a toast instead.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.util.PhoneUtils;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;

public class ApplyHelpActivity extends BaseActivity {
	@BindView(R.id.topview) TopViewLayout mTopview;
	@BindView(R.id.tv_call_phone) TextView mCallPhoneTv;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_apply_help;
	}

	@Override
	protected BasePresenter createPresenter() {
		// This screen has no presenter, so the base class is given null.
		return null;
	}

	@Override
	public void initViews() {
		mTopview.setFinishActivity(this);
		mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
		// Only the number goes inside the font tag, so Html.fromHtml colors the number and leaves
		// the preceding sentence in the view's normal color.
		String phone = "<font color=\"#179AFE\">" + getResources().getString(R.string.customer_service_phone) + "</font>";
		String text = "如需申请互助，且互助已过等待期，请拨打客服电话" + phone;
		mCallPhoneTv.setText(Html.fromHtml(text));
	}

	@OnClick(R.id.tv_call_phone)
	void click(View view) {
		// The number is read from the string resource rather than from the TextView, whose text
		// also holds the explanatory sentence.
		showCallConfirmDialog(getResources().getString(R.string.customer_service_phone));
	}

	private void showCallConfirmDialog(final String phone) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("是否拨打电话");
		builder.setMessage(phone);
		builder.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				PhoneUtils.callPhone(phone, ApplyHelpActivity.this);
			}
		});
		// A null listener means Cancel only dismisses the dialog, without calling anyone.
		builder.setNegativeButton("取消", null);
		builder.show();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// request code 1 is the call-phone permission request
		if (requestCode == 1) {
			// An empty grantResults array, as when the request is interrupted, falls into the
			// denied branch.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				PhoneUtils.callPhone(getString(R.string.customer_service_phone), this);
			} else {
				ToastUtils.showToast(this, "没有打电话的权限");
			}
		}
	}
}
