/*
 * Debouncing click handler that the view binding installs on the submit button. Each accepted
 * click is forwarded with its view to the activity's click method, which calls submit for that id.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
    final PayeeInfoActivity target;
    final PayeeInfoActivity_ViewBinding binding;

    SubmitClickListener(PayeeInfoActivity_ViewBinding binding, PayeeInfoActivity payeeInfoActivity) {
        this.binding = binding;
        this.target = payeeInfoActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.click(p0);
    }
}
