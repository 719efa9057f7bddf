/*
 * MyMoneyActivity.showWithdrawPopup sets this on the tv_sure view; a click just dismisses that
 * popup window and does nothing else.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissClickListener implements View.OnClickListener
{
    private final MyMoneyActivity mActivity;
    private final PopupWindow mWindow;

    PopupDismissClickListener(MyMoneyActivity activity, PopupWindow popupWindow)
    {
        mActivity = activity;
        mWindow = popupWindow;
    }

    @Override
    public void onClick(View v)
    {
        mWindow.dismiss();
    }
}
