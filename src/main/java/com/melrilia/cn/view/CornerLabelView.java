package com.melrilia.cn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A triangle in the view's top-right corner, filled with the fill colour while enabled.
 */
public class CornerLabelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean labelEnabled;

    public CornerLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFillColor(int color) {
        paint.setColor(color);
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
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth(), getHeight());
        path.close();
        canvas.drawPath(path, paint);
    }
}
