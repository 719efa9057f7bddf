/*
 * Applies a bank picked from the bank list popup. It shows and stores the name, and reveals the
 * extra name layout only for the one option compared against. It then closes the popup it was
 * built with.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo.BankListAdapter;

class BankNameSelectListener implements BankListAdapter.OnBankSelectedListener {
    final SickInfoActivity activity;
    final PopupWindow window;

    BankNameSelectListener(SickInfoActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onItemClick(View view, int position, String bankName) {
        activity.mBankNameTv.setText(bankName);
        activity.bankName = bankName;
        // Every other choice hides that layout again, so switching away from this option takes it
        // out of view.
        if ("其它银行".equals(activity.bankName)) {
            activity.mBankNameLl.setVisibility(View.VISIBLE);
        } else {
            activity.mBankNameLl.setVisibility(View.GONE);
        }
        this.window.dismiss();
    }
}
