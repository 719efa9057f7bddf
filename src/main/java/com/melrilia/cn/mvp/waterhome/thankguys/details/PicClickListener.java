/*
 * Forwards a picture tap to the PicAdapter's item listener, with the position captured at bind
 * time.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.view.View;

/**
 * 图片的点击事件（添加自定义事件）
 */

class PicClickListener implements View.OnClickListener {
    final PicAdapter adapter;
    final int position;

    PicClickListener(PicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The call is skipped when no listener is set or when the list no longer reaches the
        // captured position.
        if (adapter.itemClickListener != null && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(view, position);
        }
    }
}
