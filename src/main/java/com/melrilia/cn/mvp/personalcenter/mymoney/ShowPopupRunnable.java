/*
 * Runnable that calls showWithdrawPopup on the activity; initView posts it to the top view.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

class ShowPopupRunnable implements Runnable
{
    private final MyMoneyActivity mActivity;

    ShowPopupRunnable(MyMoneyActivity activity)
    {
        mActivity = activity;
    }

    @Override
    public void run()
    {
        mActivity.showWithdrawPopup();
    }
}
