/*
 * Holds the fragment, the located position and the popup that offered the switch. A click
 * dismisses the popup, applies the location, and only then calls reloadSpells, so the reload runs
 * after the location is applied.
 */
package com.melrilia.cn.mvp.waterhome;

import android.view.View;
import android.widget.PopupWindow;

import com.baidu.location.BDLocation;

/**
 * Confirms the switch to the located city and closes the popup.
 */
class PopupConfirmListener implements View.OnClickListener {
    final WaterHomeFragment fragment;
    final BDLocation location;
    final PopupWindow popupWindow;

    PopupConfirmListener(WaterHomeFragment fragment, BDLocation location, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.location = location;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
        WaterHomeFragment.applyLocation(fragment, location);
        fragment.reloadSpells();
    }
}
