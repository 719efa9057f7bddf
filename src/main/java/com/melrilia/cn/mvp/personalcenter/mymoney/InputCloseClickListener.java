/*
 * Click handler that hides the keyboard for the holder's name field and then opens the adapter's
 * withdraw popup.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melrilia.cn.util.DensityUtil;

class InputCloseClickListener implements View.OnClickListener
{
    private final RecyclerView.ViewHolder mHolder;
    private final MyMoneyAdapter mAdapter;

    InputCloseClickListener(MyMoneyAdapter adapter, RecyclerView.ViewHolder holder)
    {
        mAdapter = adapter;
        mHolder = holder;
    }

    @Override
    public void onClick(View v)
    {
        // The keyboard goes away before the popup appears; a holder of any other type than
        // MyMoneyViewHolder makes this cast throw.
        DensityUtil.hideKeyboard(((MyMoneyAdapter.MyMoneyViewHolder) mHolder).nameEdit, mAdapter.context);

        mAdapter.showWithdrawPopup();
    }
}
