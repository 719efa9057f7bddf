package com.melrilia.cn.view;

/**
 * While the finger is above the upper border or below the lower border, scrolls the grid that
 * way every 25 ms and keeps swapping the cell under the finger.
 */
class AutoScrollRunnable implements Runnable {
    final DragGridView gridView;

    AutoScrollRunnable(DragGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void run() {
        int scrollY;
        if (gridView.moveY > gridView.downScrollBorder) {
            scrollY = 20;
            gridView.handler.postDelayed(this, 25);
        } else if (gridView.moveY < gridView.upScrollBorder) {
            scrollY = -20;
            gridView.handler.postDelayed(this, 25);
        } else {
            scrollY = 0;
            gridView.handler.removeCallbacks(this);
        }
        gridView.swapItemsTo(gridView.moveX, gridView.moveY);
        gridView.smoothScrollBy(scrollY, 10);
    }
}
