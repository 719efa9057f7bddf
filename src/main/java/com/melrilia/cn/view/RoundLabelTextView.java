package com.melrilia.cn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A small text label drawn on a rounded rectangle filled with the text's own colour at low
 * opacity, framed by a 1px outline in that colour.
 */
public class RoundLabelTextView extends TextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RoundLabelTextView(Context context) {
        this(context, null);
    }

    public RoundLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = getCurrentTextColor();
        float radius = getHeight() / 2f;
        rect.set(0.5f, 0.5f, getWidth() - 0.5f, getHeight() - 0.5f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor((color & 0x00FFFFFF) | 0x1A000000);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        canvas.drawRoundRect(rect, radius, radius, paint);
        super.onDraw(canvas);
    }
}
