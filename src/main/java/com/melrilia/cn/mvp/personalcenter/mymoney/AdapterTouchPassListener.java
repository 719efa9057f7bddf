/*
 * Touch listener whose onTouch returns false for every event, passing each touch on untouched to
 * the view's usual handling.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.view.MotionEvent;
import android.view.View;

class AdapterTouchPassListener implements View.OnTouchListener
{
    private final MyMoneyAdapter mAdapter;

    AdapterTouchPassListener(MyMoneyAdapter adapter)
    {
        mAdapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        return false;
    }
}
