/*
 * Receives a bank picked in the popup list. It shows the bank on the activity's bank field, stores
 * it as the chosen bank and closes the popup it was created with.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo;

import android.view.View;
import android.widget.PopupWindow;

class BankSelectListener implements BankListAdapter.OnBankSelectedListener {
    final PayeeInfoActivity activity;
    final PopupWindow popupWindow;

    BankSelectListener(PayeeInfoActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(View view, int position, String item) {
        this.activity.mBankNameTv.setText(item);
        this.activity.bank = item;
        // The free-text bank name row is only shown for "other bank"
        if ("其它银行".equals(this.activity.bank)) {
            // 0 is View.VISIBLE and 8 is View.GONE. GONE also removes the row from layout, so it
            // takes no space.
            this.activity.mBankNameLl.setVisibility(0);
        } else {
            this.activity.mBankNameLl.setVisibility(8);
        }
        this.popupWindow.dismiss();
    }
}
