/*
 * Routes a debounced click from the finish view to SetNewPwdActivity.click, which picks the action
 * by view id and closes the screen with RESULT_OK; the view binding is kept alongside the
 * activity.
 */
package com.melrilia.cn.mvp.login.forgetpwd.setnewpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishClickListener extends DebouncingOnClickListener {
    final SetNewPwdActivity_ViewBinding binding;
    final SetNewPwdActivity activity;

    FinishClickListener(SetNewPwdActivity_ViewBinding binding, SetNewPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
