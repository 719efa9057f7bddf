/*
 * Paints a filled right triangle in the view's top-right half, in the fill colour. It draws
 * nothing while disabled.
 */
package com.melrilia.cn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A coloured triangle in the top-right corner of a list row (the state of a spell).
 */
public class CornerLabelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean labelEnabled = true;

    public CornerLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF4E6799);
    }

    /**
     * Neither this setter nor setLabelEnabled redraws; call refreshLabel afterwards.
     */
    public void setFillColor(int color) {
        paint.setColor(color);
    }

    public void setLabelColor(int color) {
        setFillColor(color);
    }

    public void setLabelEnabled(boolean enabled) {
        labelEnabled = enabled;
    }

    public void refreshLabel() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!labelEnabled) {
            return;
        }
        // The corners are top-left, top-right and bottom-right, so the right angle sits in the
        // top-right corner.
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth(), getHeight());
        path.close();
        canvas.drawPath(path, paint);
    }
}
