/*
 * Touch listener whose onTouch returns false for every event, so it never consumes a touch and the
 * view's own handling still runs.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.view.MotionEvent;
import android.view.View;

class AdapterTouchIgnoreListener implements View.OnTouchListener
{
    private final MyMoneyAdapter mAdapter;

    AdapterTouchIgnoreListener(MyMoneyAdapter adapter)
    {
        mAdapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        return false;
    }
}
