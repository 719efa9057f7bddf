package com.melrilia.cn.photopicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a detected long press into a long-click call on the holder's listener with the holder's
 * view; nothing happens when no listener is set.
 */
class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final LongClickHost holder;

    LongPressGestureListener(LongClickHost holder) {
        this.holder = holder;
    }

    @Override public void onLongPress(MotionEvent e) {
        if (holder.longClickListener != null) {
            holder.longClickListener.onLongClick(holder.getView());
        }
    }
}
