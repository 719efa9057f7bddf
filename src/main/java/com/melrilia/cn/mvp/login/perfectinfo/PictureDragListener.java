/*
 * Keeps the picture list in the order the drag grid shows after an item is dragged, then refreshes
 * the adapter.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import com.melrilia.cn.view.DragGridView;

class PictureDragListener implements DragGridView.OnChangeListener {

    final PerfectInfoActivity activity;

    PictureDragListener(PerfectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionChanged(int nowPosition, int newPosition) {
        // The path is taken out by value rather than by index and then reinserted at newPosition;
        // e.g. moving index 0 to 2 in [a,b,c] gives [b,c,a].
        String path = activity.picturePaths.get(nowPosition);
        activity.picturePaths.remove(path);
        activity.picturePaths.add(newPosition, path);
        activity.adapter.notifyDataSetChanged();
    }
}
