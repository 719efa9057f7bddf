/*
 * Debouncing click handler that the payee view binding installs on the bank-name text. Each
 * accepted click goes to the activity's click method, which opens the bank popup for that view id.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankNameClickListener extends DebouncingOnClickListener {
    final PayeeInfoActivity target;
    final PayeeInfoActivity_ViewBinding binding;

    BankNameClickListener(PayeeInfoActivity_ViewBinding binding, PayeeInfoActivity payeeInfoActivity) {
        this.binding = binding;
        this.target = payeeInfoActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.click(p0);
    }
}
