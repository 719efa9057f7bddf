/*
 * Applies a bank picked from the popup list to the form. The chosen name is shown in the text view
 * and stored on the activity, then the submit state is refreshed and the popup is closed.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard.updatebankcard;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo.BankListAdapter;

class BankNameSelectListener implements BankListAdapter.OnBankSelectedListener {
    final AddAndUpdateBankCardActivity activity;
    final TextView textView;
    final PopupWindow popupWindow;

    BankNameSelectListener(AddAndUpdateBankCardActivity activity, TextView textView, PopupWindow popup) {
        this.activity = activity;
        this.textView = textView;
        this.popupWindow = popup;
    }

    @Override
    public void onItemClick(View view, int position, String bankName) {
        textView.setText(bankName);
        activity.bankName = bankName;

        // Choosing the "other bank" entry shows the extra bank name row and clears the stored and
        // displayed bank address. Any other choice hides that row and leaves its fields as they
        // were.
        if ("其它银行".equals(bankName)) {
            activity.mBankNameLl.setVisibility(View.VISIBLE);
            activity.bankAddress = "";
            activity.mBankAddressEt.setText("");
        } else {
            activity.mBankNameLl.setVisibility(View.GONE);
        }
        // This runs after bankName and the row's visibility change, so the submit check sees the
        // new selection.
        activity.updateSubmitState();
        popupWindow.dismiss();
    }
}
