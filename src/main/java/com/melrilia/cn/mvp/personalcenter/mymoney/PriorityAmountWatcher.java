/*
 * Text watcher on the priority amount field, money1Edit. It keeps at most two decimals, puts a
 * zero before a bare point, and drops a digit typed after a leading zero. The accepted text is
 * stored in adapter.inputRemark, which afterTextChanged uses to enable or disable
 * firstWithdrawView.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.melrilia.cn.R;

class PriorityAmountWatcher implements TextWatcher
{
    private final MyMoneyAdapter mAdapter;
    private final RecyclerView.ViewHolder mHolder;

    PriorityAmountWatcher(MyMoneyAdapter adapter, RecyclerView.ViewHolder viewHolder)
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
            // Example: "12.345" has its point at 2 and length 6, so 6-1-2 = 3 > 2 and it is cut to
            // "12.34". setText re-enters this watcher with the trimmed text.
            if (s.length() - 1 - s.toString().indexOf(".") > 2)
            {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).money1Edit.setText(s);
                ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).money1Edit.setSelection(s.length());
            }
        }

        // substring(0) is the whole trimmed text, so this matches only a lone point. Then "."
        // becomes "0." with the cursor after it.
        if (s.toString().trim().substring(0).equals("."))
        {
            s = "0" + s;
            ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).money1Edit.setText(s);
            ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).money1Edit.setSelection(2);
        }

        // Example: "05" is reset to "0" and the method returns early, so inputRemark is set by the
        // nested call from setText. "0.5" passes because its second character is a point.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1)
        {
            if (!s.toString().substring(1, 2).equals("."))
            {
                ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).money1Edit.setText(s.subSequence(0, 1));
                ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).money1Edit.setSelection(1);
                return;
            }
        }

        // Read from the field rather than s, so it reflects any setText done above.
        mAdapter.inputRemark = ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).money1Edit.getText().toString();
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // Button state follows inputRemark, not s: empty or null disables firstWithdrawView and
        // sets the no-click background.
        if (!TextUtils.isEmpty(mAdapter.inputRemark))
        {
            ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).firstWithdrawView.setBackground(mAdapter.context.getResources().getDrawable(R.drawable.button_click));
            ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).firstWithdrawView.setEnabled(true);
        }
        else
        {
            ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).firstWithdrawView.setBackground(mAdapter.context.getResources().getDrawable(R.drawable.button_no_click));
            ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).firstWithdrawView.setEnabled(false);
        }
    }
}
