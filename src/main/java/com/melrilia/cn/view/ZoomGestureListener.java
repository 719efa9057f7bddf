/*
 * Handles a double tap on a ZoomImageView by posting an animated zoom toward the tap point,
 * stepping through scales 2 and 4 and then back to the initial scale.
 */
package com.melrilia.cn.view;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ZoomImageView zoomView;

    ZoomGestureListener(ZoomImageView imageView) {
        zoomView = imageView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // 防止双击过快
        if (zoomView.isAutoScaling) {
            return true;
        }
        float x = e.getX();
        float y = e.getY();
        Log.e("DoubleTap", zoomView.getScale() + " , " + zoomView.initScale);
        // Below 2 targets 2; from 2 up to just under 4 targets 4; 4 or more returns to initScale.
        // For example, a scale of 3 targets 4.
        if (zoomView.getScale() < 2.0F) {
            zoomView.postDelayed(zoomView.new AutoScaleRunnable(2.0F, x, y), 16);
            zoomView.isAutoScaling = true;
        }
        // double scale
        else if (zoomView.getScale() >= 2.0F && zoomView.getScale() < 4.0F) {
            zoomView.postDelayed(zoomView.new AutoScaleRunnable(4.0F, x, y), 16);
            zoomView.isAutoScaling = true;
        }
        // scale initial scale (not again scale)
        else {
            zoomView.postDelayed(zoomView.new AutoScaleRunnable(zoomView.initScale, x, y), 16);
            zoomView.isAutoScaling = true;
        }
        return true;
    }
}
