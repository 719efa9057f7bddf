/*
 * Records pay type 0 in the activity and repaints the three radio buttons' right-hand drawables,
 * putting the selected icon on firstRadio and the unselected icon on secondRadio and thirdRadio.
 * The radio buttons and the context come in at construction, so the listener always repaints those
 * same views.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;

import com.melrilia.cn.R;

class SelectFirstPayTypeListener implements View.OnClickListener {
    private final HelpForHeActivity activity;
    private final Context context;
    private final RadioButton firstRadio;
    private final RadioButton secondRadio;
    private final RadioButton thirdRadio;

    SelectFirstPayTypeListener(HelpForHeActivity activity,
                               Context context,
                               RadioButton firstRadio,
                               RadioButton secondRadio,
                               RadioButton thirdRadio) {
        this.activity = activity;
        this.context = context;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
    }

    /**
     * TargetApi only silences lint's API-level checks for this method; it adds no check at
     * runtime.
     */
    @TargetApi(16)
    @Override
    public void onClick(View v) {
        activity.payType = 0;
        Drawable drawable = context.getResources().getDrawable(R.mipmap.radiobutton_select);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
        // first set to its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        firstRadio.setCompoundDrawables(null, null, drawable, null);

        drawable = context.getResources().getDrawable(R.mipmap.radiobutton_no_select);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        secondRadio.setCompoundDrawables(null, null, drawable, null);
        // A single unselected Drawable instance is passed to both remaining buttons, so they show
        // the same image.
        thirdRadio.setCompoundDrawables(null, null, drawable, null);
    }
}
