/*
 * Click handler for a withdraw-method choice in a popup. When the adapter has a bank card, it
 * forwards the position, card, text and type to submitCallback, with platformRatePercent for type
 * 1 and defaultRatePercent otherwise. Without a card it shows a toast, and the popup is dismissed
 * in both cases.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.util.ToastUtils;

class WithdrawMethodClickListener implements View.OnClickListener
{
    private final MyMoneyAdapter mAdapter;
    private final PopupWindow mWindow;
    private final int mType;
    private final int mPosition;
    /**
     * Passed as onWithdrawSubmit's name argument, which the activity sends as the money value.
     */
    private final String mBankName;

    WithdrawMethodClickListener(MyMoneyAdapter adapter, int type, int pos, String bankName, PopupWindow popupWindow)
    {
        mAdapter = adapter;
        mType = type;
        mPosition = pos;
        mBankName = bankName;
        mWindow = popupWindow;
    }

    @Override
    public void onClick(View v)
    {
        if (mAdapter.bankCard != null)
        {
            if (1 == mType)
            {
                mAdapter.submitCallback.onWithdrawSubmit(v, mPosition, mAdapter.bankCard, mBankName, mType, mAdapter.platformRatePercent);
            }
            else
            {
                mAdapter.submitCallback.onWithdrawSubmit(v, mPosition, mAdapter.bankCard, mBankName, mType, mAdapter.defaultRatePercent);
            }
        }
        else
        {
            ToastUtils.showToast(mAdapter.context, "银行卡相关信息不能为空");
        }

        mWindow.dismiss();
    }
}
