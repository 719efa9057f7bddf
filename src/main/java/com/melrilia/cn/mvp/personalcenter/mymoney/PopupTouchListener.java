/*
 * Touch interceptor for the withdraw popup; returning false leaves every touch to the popup's
 * normal handling, including outside-touch dismissal.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener
{
    private final MyMoneyActivity mActivity;

    PopupTouchListener(MyMoneyActivity activity)
    {
        mActivity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        return false;
    }
}
