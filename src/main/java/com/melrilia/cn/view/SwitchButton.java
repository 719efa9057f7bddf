package com.melrilia.cn.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a rounded track with a round knob. A tap animates the knob to the other side;
 * when the animation ends (SwitchButtonAnimatorListener) the state flips and the listener hears
 * of it. setChecked changes the state at once.
 */
public class SwitchButton extends View implements View.OnClickListener {

    /** What is drawn: the check line colour and the knob radius. */
    static class ViewState {
        int checkLineColor;
        float radius;
    }

    public interface SwitchListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private static final int ON_COLOR = 0xFF31A6FF;
    private static final int OFF_COLOR = 0xFFDDDDDD;

    /** 0 idle, 5 switching by a tap (see SwitchButtonAnimatorListener). */
    int animateState;
    final ViewState viewState = new ViewState();
    float viewRadius;
    boolean checked;
    private SwitchListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(200);
        animator.addListener(new SwitchButtonAnimatorListener(this));
        setOnClickListener(this);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            postInvalidate();
            notifyCheckedChanged();
        }
    }

    public void setOnCheckedChangeListener(SwitchListener listener) {
        this.listener = listener;
    }

    void notifyCheckedChanged() {
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void onClick(View v) {
        if (animateState == 0) {
            animateState = 5;
            animator.start();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewRadius = h / 2f;
        viewState.radius = viewRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        rect.set(0, 0, w, h);
        paint.setColor(checked ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(rect, h / 2f, h / 2f, paint);
        paint.setColor(0xFFFFFFFF);
        float r = viewRadius - 2;
        canvas.drawCircle(checked ? w - viewRadius : viewRadius, h / 2f, r, paint);
    }
}
