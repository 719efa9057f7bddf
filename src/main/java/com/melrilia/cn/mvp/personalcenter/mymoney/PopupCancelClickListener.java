/*
 * Click handler whose onClick only dismisses the popup it was built with, so it fits any
 * cancel-style button on that window.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.view.View;
import android.widget.PopupWindow;

class PopupCancelClickListener implements View.OnClickListener
{
    private final MyMoneyAdapter mAdapter;
    private final PopupWindow mWindow;

    PopupCancelClickListener(MyMoneyAdapter adapter, PopupWindow popupWindow)
    {
        mAdapter = adapter;
        mWindow = popupWindow;
    }

    @Override
    public void onClick(View v)
    {
        mWindow.dismiss();
    }
}
