package com.melrilia.cn.view;

import android.view.View;

/**
 * Starts the drag once the press has lasted: a short vibration, the pressed cell hidden and its
 * floating copy shown under the finger.
 */
class LongPressRunnable implements Runnable {
    final DragGridView gridView;

    LongPressRunnable(DragGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void run() {
        gridView.isDragging = true;
        gridView.vibrator.vibrate(50);
        gridView.startView.setVisibility(View.INVISIBLE);
        DragGridView.createDragImage(gridView, gridView.dragBitmap, gridView.downX, gridView.downY);
    }
}
