package com.melrilia.cn.photopicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round check mark of a picture: empty when not chosen, else the picture's place in the
 * choice (countable) or a filled circle.
 */
public class CheckView extends View {
    private boolean countable;
    private int checkedNum = Integer.MIN_VALUE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountable(boolean countable) {
        this.countable = countable;
    }

    /** Integer.MIN_VALUE clears the mark. */
    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
        invalidate();
    }

    public int getCheckedNum() {
        return checkedNum;
    }

    /**
     * The grid marks every picture not chosen as disabled; the mark still takes a tap, since the
     * grid's listener keeps the choice within its limit.
     */
    @Override
    public void setEnabled(boolean enabled) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f - 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        boolean on = checkedNum != Integer.MIN_VALUE;
        paint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(on ? 0xFF31A6FF : 0xFFFFFFFF);
        canvas.drawCircle(cx, cy, r, paint);
        if (on && countable) {
            paint.setColor(0xFFFFFFFF);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(r);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf(checkedNum), cx, cy + r / 3, paint);
        }
    }
}
