/*
 * Click handler for a popup entry that closes the popup and opens UpdateDynamicActivity for the
 * rescue shown in WaterRescueDetailsActivity.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.updatedynamic.UpdateDynamicActivity;

class DynamicUpdateClickListener implements View.OnClickListener {
    final WaterRescueDetailsActivity activity;
    final PopupWindow window;
    DynamicUpdateClickListener(WaterRescueDetailsActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        // The popup is dismissed before the intent is built, so it is already gone even if parsing
        // the id below throws.
        window.dismiss();
        Intent intent = new Intent(((BaseActivity) activity).mContext, UpdateDynamicActivity.class);
        // The id goes in as an int, so seriousillness.id must hold a decimal integer; a null or
        // non-numeric id throws NumberFormatException and no screen opens.
        intent.putExtra("id", Integer.parseInt(activity.rescueDetails.seriousillness.id));
        activity.startActivity(intent);
    }
}
