/*
 * Routes a debounced tap on the get-code button to the activity's click handler, which validates
 * the phone and requests a code.
 */
package com.melrilia.cn.mvp.personalcenter.setting.bindphone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyCodeClickListener extends DebouncingOnClickListener {
    final BindPhoneActivity target;

    VerifyCodeClickListener(BindPhoneActivity bindPhoneActivity) {
        this.target = bindPhoneActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.click(p0);
    }
}
