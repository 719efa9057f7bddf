/*
 * Gives a text view a rounded, unfilled outline in its own text colour, with 4dp corners and 4dp
 * padding on each side.
 */
package com.melrilia.cn.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A small label: the text on a rounded outline in the text colour.
 */
public class RoundLabelTextView extends TextView {

    public RoundLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable outline = new GradientDrawable();
        float density = getResources().getDisplayMetrics().density;
        outline.setCornerRadius(4 * density);
        // The stroke is at least 1 pixel wide, and the colour is read once here, so a later text
        // colour change leaves the outline as it was.
        outline.setStroke(Math.max(1, (int) density), getCurrentTextColor());
        setBackground(outline);
        setPadding((int) (4 * density), 0, (int) (4 * density), 0);
    }
}
