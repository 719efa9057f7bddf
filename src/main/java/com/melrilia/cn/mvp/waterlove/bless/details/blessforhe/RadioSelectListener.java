/*
 * Click handler that switches the payment choice on the blessing screen. It writes the payment
 * code 2 into the activity's payWay. It then redraws the three radio buttons so that only
 * firstRadio shows the selected icon and the other two show the unselected icon.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;

import com.melrilia.cn.R;

class RadioSelectListener implements View.OnClickListener {
    final BlessForHeActivity activity;
    final Context context;
    final RadioButton firstRadio;
    final RadioButton secondRadio;
    final RadioButton thirdRadio;

    RadioSelectListener(BlessForHeActivity activity, Context context, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio) {
        this.activity = activity;
        this.context = context;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
    }

    @Override
    public void onClick(View view) {
        // The activity reads payWay later to pick the payment route, so it is set before the icons
        // change.
        activity.payWay = 2;

        Drawable drawable = context.getResources().getDrawable(R.mipmap.radiobutton_select);
        // Bounds are required because setCompoundDrawables draws a drawable using the bounds
        // already set on it. Without them the icon has empty bounds and does not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        firstRadio.setCompoundDrawables(null, null, drawable, null);
        Drawable drawable2 = context.getResources().getDrawable(R.mipmap.radiobutton_no_select);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        secondRadio.setCompoundDrawables(null, null, drawable2, null);
        // One unselected drawable instance is shared by the second and third buttons. Both buttons
        // need the same bounds.
        thirdRadio.setCompoundDrawables(null, null, drawable2, null);
    }
}
