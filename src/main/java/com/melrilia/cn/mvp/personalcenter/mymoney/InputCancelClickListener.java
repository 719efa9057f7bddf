/*
 * Click handler that hides the keyboard for the holder's name field and then asks the adapter to
 * show the withdraw popup.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melrilia.cn.util.DensityUtil;

class InputCancelClickListener implements View.OnClickListener
{
    private final RecyclerView.ViewHolder mHolder;
    private final MyMoneyAdapter mAdapter;

    InputCancelClickListener(MyMoneyAdapter adapter, RecyclerView.ViewHolder holder)
    {
        mAdapter = adapter;
        mHolder = holder;
    }

    @Override
    public void onClick(View v)
    {
        // The keyboard is hidden before the popup is shown; the holder must be a MyMoneyViewHolder
        // or the cast throws.
        DensityUtil.hideKeyboard(((MyMoneyAdapter.MyMoneyViewHolder) mHolder).nameEdit, mAdapter.context);

        mAdapter.showWithdrawPopup();
    }
}
