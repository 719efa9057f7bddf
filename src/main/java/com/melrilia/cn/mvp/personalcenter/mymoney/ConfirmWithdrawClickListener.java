/*
 * Click handler that hides the soft keyboard for the row's name field, then asks the adapter to
 * show the bank-type popup for that row's bank-name text and layout.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melrilia.cn.util.DensityUtil;

class ConfirmWithdrawClickListener implements View.OnClickListener
{
    private final MyMoneyAdapter mAdapter;
    /**
     * The holder is cast to MyMoneyAdapter.MyMoneyViewHolder on every click, so it must be that
     * type or the click throws ClassCastException.
     */
    private final RecyclerView.ViewHolder mHolder;

    ConfirmWithdrawClickListener(MyMoneyAdapter adapter, RecyclerView.ViewHolder holder)
    {
        mAdapter = adapter;
        mHolder = holder;
    }

    @Override
    public void onClick(View v)
    {
        DensityUtil.hideKeyboard(((MyMoneyAdapter.MyMoneyViewHolder) mHolder).nameEdit, mAdapter.context);

        mAdapter.showBankTypePopup(((MyMoneyAdapter.MyMoneyViewHolder) mHolder).bankNameView, ((MyMoneyAdapter.MyMoneyViewHolder) mHolder).bankNameLayout);
    }
}
