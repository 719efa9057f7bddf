/*
 * Rotates a view about its own centre. initialize records the centre once the view's size is
 * known, and each frame turns the matrix by degrees times the interpolated time, so the angle runs
 * from 0 to degrees.
 */
package com.melrilia.cn.view;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view about its centre from 0 to the given degrees in the given time.
 */
public class RotationAnimation extends Animation {
    private final float degrees;
    private float centerX;
    private float centerY;

    public RotationAnimation(float degrees, long duration) {
        this.degrees = degrees;
        setDuration(duration);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // At interpolatedTime 0.5 with degrees 180, the view is turned 90 degrees about (centerX,
        // centerY).
        t.getMatrix().setRotate(degrees * interpolatedTime, centerX, centerY);
    }
}
