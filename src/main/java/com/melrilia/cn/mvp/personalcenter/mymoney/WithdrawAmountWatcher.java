/*
 * Text watcher on the main amount field, moneyEdit. It keeps at most two decimals, puts a zero
 * before a bare point, and drops a digit typed after a leading zero. The accepted text goes into
 * adapter.inputMoney, and afterTextChanged uses it to enable or disable doWithdrawView.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.melrilia.cn.R;

class WithdrawAmountWatcher implements TextWatcher
{
    private final MyMoneyAdapter mAdapter;
    private final RecyclerView.ViewHolder mHolder;

    WithdrawAmountWatcher(MyMoneyAdapter adapter, RecyclerView.ViewHolder viewHolder)
    {
        mAdapter = adapter;
        mHolder = viewHolder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        if (s.toString().contains("."))
        {
            // Example: "7.891" has its point at 1 and length 5, so 5-1-1 = 3 > 2 and it is cut to
            // "7.89". setText re-enters this watcher with the shorter text.
            if (s.length() - 1 - s.toString().indexOf(".") > 2)
            {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).moneyEdit.setText(s);
                ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).moneyEdit.setSelection(s.length());
            }
        }

        // After trimming, only a lone point matches. It becomes "0." and the cursor is placed
        // after the point at index 2.
        if (s.toString().trim().substring(0).equals("."))
        {
            s = "0" + s;
            ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).moneyEdit.setText(s);
            ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).moneyEdit.setSelection(2);
        }

        // Example: "08" is reset to "0" and the method returns, leaving inputMoney to the nested
        // call that setText triggers. "0.8" passes because its second character is a point.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1)
        {
            if (!s.toString().substring(1, 2).equals("."))
            {
                ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).moneyEdit.setText(s.subSequence(0, 1));
                ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).moneyEdit.setSelection(1);
                return;
            }
        }

        // Read back from the field, so any setText above is reflected.
        mAdapter.inputMoney = ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).moneyEdit.getText().toString();
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // The button follows inputMoney rather than s: empty or null disables doWithdrawView and
        // sets the no-click background.
        if (!TextUtils.isEmpty(mAdapter.inputMoney))
        {
            ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).doWithdrawView.setBackground(mAdapter.context.getResources().getDrawable(R.drawable.button_click));
            ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).doWithdrawView.setEnabled(true);
        }
        else
        {
            ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).doWithdrawView.setBackground(mAdapter.context.getResources().getDrawable(R.drawable.button_no_click));
            ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).doWithdrawView.setEnabled(false);
        }
    }
}
