package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo.BankListAdapter;

/**
 * Puts the bank picked in the popup into the form and closes the popup; only "其它银行" shows the
 * row for typing the bank's name.
 */
class BankSelectListener implements BankListAdapter.OnBankSelectedListener {
    final ProveSickInfoActivity activity;
    final PopupWindow window;

    BankSelectListener(ProveSickInfoActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onItemClick(View view, int position, String bankName) {
        activity.mBankNameTv.setText(bankName);
        activity.bankName = bankName;
        activity.mBankNameLl.setVisibility("其它银行".equals(bankName) ? View.VISIBLE : View.GONE);
        window.dismiss();
    }
}
