/*
 * Touch listener whose onTouch returns false for every event, so nothing is consumed and each
 * touch reaches the view's normal handling.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.view.MotionEvent;
import android.view.View;

class AdapterTouchListener implements View.OnTouchListener
{
    private final MyMoneyAdapter mAdapter;

    AdapterTouchListener(MyMoneyAdapter adapter)
    {
        mAdapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        return false;
    }
}
