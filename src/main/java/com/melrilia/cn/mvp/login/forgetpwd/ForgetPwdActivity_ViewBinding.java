/*
 * Points ForgetPwdActivity's view fields at views found under the given root and connects the
 * three clickable views to listeners that call the activity's click method. The constructor must
 * run before the activity uses those fields. unbind nulls the fields, removes the click listeners
 * and clears the target, so a second unbind throws IllegalStateException.
 */
package com.melrilia.cn.mvp.login.forgetpwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
    protected T target;
    /**
     * Views that received click listeners, kept so unbind can remove them again.
     */
    private View tvGetVerifyCodeListener;
    private View tvNextListener;

    private View tvFinishListener;

    public ForgetPwdActivity_ViewBinding(final T target, View view) {
        this.target = target;

        target.mTopview = Utils.findRequiredViewAsType(view, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mPhoneEt = Utils.findRequiredViewAsType(view, R.id.et_phone_num, "field 'mPhoneEt'", EditText.class);
        target.mVerifyCodeEt = Utils.findRequiredViewAsType(view, R.id.et_verify_code, "field 'mVerifyCodeEt'", EditText.class);
        View view2;
        // The view is looked up first and cast separately because it also gets a listener. The
        // description names both the field and the method for the error raised when the id is
        // missing.
        view2 = Utils.findRequiredView(view, R.id.tv_get_verify_code, "field 'mGetVerifyCodeTv' and method 'click'");
        target.mGetVerifyCodeTv = Utils.castView(view2, R.id.tv_get_verify_code, "field 'mGetVerifyCodeTv'", TextView.class);
        tvGetVerifyCodeListener = view2;
        view2.setOnClickListener(new GetCodeClickListener(this, target));

        target.mErrorTv = Utils.findRequiredViewAsType(view, R.id.tv_error, "field 'mErrorTv'", TextView.class);
        View view3;
        view3 = Utils.findRequiredView(view, R.id.tv_next, "field 'mNextTv' and method 'click'");
        target.mNextTv = Utils.castView(view3, R.id.tv_next, "field 'mNextTv'", TextView.class);
        tvNextListener = view3;
        view3.setOnClickListener(new NextClickListener(this, target));
        // view3 is reused for the finish view, which has no field and only a listener.
        view3 = Utils.findRequiredView(view, R.id.tv_finish, "method 'click'");
        tvFinishListener = view3;
        view3.setOnClickListener(new FinishClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mTopview = null;
        target.mPhoneEt = null;
        target.mVerifyCodeEt = null;
        target.mGetVerifyCodeTv = null;
        target.mErrorTv = null;
        target.mNextTv = null;

        tvGetVerifyCodeListener.setOnClickListener(null);
        tvGetVerifyCodeListener = null;

        tvNextListener.setOnClickListener(null);
        tvNextListener = null;

        tvFinishListener.setOnClickListener(null);
        tvFinishListener = null;

        this.target = null;
    }
}
