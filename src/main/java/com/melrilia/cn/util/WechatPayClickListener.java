/*
 * Click handler for one of three payment radio buttons: it stores code 0 in the static
 * PayWayDialog.selectedPayWay, which PayClickListener reads later, and swaps the right-hand icons
 * so this button shows radiobutton_select and the other two show radiobutton_no_select.
 */
package com.melrilia.cn.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;

import com.melrilia.cn.R;

final class WechatPayClickListener implements View.OnClickListener {
    final Context context;
    final RadioButton selectedButton;
    final RadioButton otherButton1;
    final RadioButton otherButton2;

    WechatPayClickListener(Context context, RadioButton selectedButton, RadioButton otherButton1, RadioButton otherButton2) {
        this.context = context;
        this.selectedButton = selectedButton;
        this.otherButton1 = otherButton1;
        this.otherButton2 = otherButton2;
    }

    @TargetApi(16)
    @Override
    public void onClick(View v) {
        PayWayDialog.selectedPayWay = 0;
        // setCompoundDrawables draws with each drawable's current bounds, so the bounds are first
        // set to its minimum size; a freshly loaded drawable has empty bounds and would draw
        // nothing.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.radiobutton_select);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        selectedButton.setCompoundDrawables(null, null, drawable, null);
        Drawable drawableNo = context.getResources().getDrawable(R.mipmap.radiobutton_no_select);
        drawableNo.setBounds(0, 0, drawableNo.getMinimumWidth(), drawableNo.getMinimumHeight());
        otherButton1.setCompoundDrawables(null, null, drawableNo, null);
        otherButton2.setCompoundDrawables(null, null, drawableNo, null);
    }
}
