/*
 * Routes a debounced tap on the outer layout to the activity's click handler, which only hides the
 * soft keyboard for it.
 */
package com.melrilia.cn.mvp.personalcenter.setting.bindphone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LayoutClickListener extends DebouncingOnClickListener {
    final BindPhoneActivity target;

    LayoutClickListener(BindPhoneActivity bindPhoneActivity) {
        this.target = bindPhoneActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.click(p0);
    }
}
