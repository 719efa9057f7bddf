/*
 * Click handler for a priority withdrawal. An amount below the adapter's priorityLimit gets a
 * toast and stops there. Otherwise the row's trimmed identity and bank fields are collected and
 * passed, with the amount, to validateAndWithdraw with flag 1, and then the amount field is
 * cleared.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.melrilia.cn.util.ToastUtils;

class PriorityWithdrawClickListener implements View.OnClickListener
{
    private final MyMoneyAdapter mAdapter;
    private final RecyclerView.ViewHolder mHolder;
    private final int mType;

    PriorityWithdrawClickListener(MyMoneyAdapter adapter, RecyclerView.ViewHolder holder, int type)
    {
        mAdapter = adapter;
        mHolder = holder;
        mType = type;
    }

    @Override
    public void onClick(View v)
    {
        // An empty amount skips the minimum check. Example: with priorityLimit 100, "99.5" shows
        // the toast and returns, while "100" goes on.
        if (!TextUtils.isEmpty(mAdapter.inputRemark) && Double.parseDouble(mAdapter.inputRemark) < mAdapter.priorityLimit)
        {
            ToastUtils.showToast(mAdapter.context, "优先提现金额最少为" + mAdapter.priorityLimit);
            return;
        }

        String name = ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).nameEdit.getText().toString().trim();
        String pass = ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).idCardEdit.getText().toString().trim();
        String phoneNum = ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).phoneEdit.getText().toString().trim();
        String bankName = ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).bankNameView.getText().toString().trim();
        String bankNamed = ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).bankNameEdit.getText().toString().trim();
        String bankAddro = ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).bankAddressEdit.getText().toString().trim();
        String bankCardId = ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).bankCardEdit.getText().toString().trim();

        // After this call the amount field is set to empty. That re-runs PriorityAmountWatcher,
        // which stores an empty inputRemark and disables firstWithdrawView.
        mAdapter.validateAndWithdraw(v, mType, name, pass, phoneNum, bankAddro, bankCardId, bankName, bankNamed, mAdapter.inputRemark, 1);

        ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).money1Edit.setText("");
    }
}
