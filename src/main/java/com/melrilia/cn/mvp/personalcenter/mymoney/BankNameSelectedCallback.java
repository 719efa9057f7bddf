/*
 * Handles a pick in the bank list: the chosen name is written into the bank-name text view, the
 * extra input layout is shown only when the name equals the fixed bank-name literal and hidden
 * otherwise, and the popup is then dismissed.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo.BankListAdapter;

class BankNameSelectedCallback implements BankListAdapter.OnBankSelectedListener
{
    private final MyMoneyAdapter mAdapter;
    private final TextView mTextView;
    private final LinearLayout mLayout;
    private final PopupWindow mWindow;

    BankNameSelectedCallback(MyMoneyAdapter adapter, TextView textView, LinearLayout layout, PopupWindow popupWindow)
    {
        mAdapter = adapter;
        mTextView = textView;
        mLayout = layout;
        mWindow = popupWindow;
    }

    @Override
    public void onItemClick(View v, int pos, String bankName)
    {
        mTextView.setText(bankName);

        // Exact, case-sensitive match called on the literal, so a null bankName takes the GONE
        // branch.
        if ("其它银行".equals(bankName))
        {
            mLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            mLayout.setVisibility(View.GONE);
        }

        mWindow.dismiss();
    }
}
