/*
 * Forwards a tap on a comment row to the adapter's item click listener, with the position captured
 * at bind time.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.view.View;

//条目的响应事件
class CommentFloorClickListener implements View.OnClickListener {
    final ThankGuysCommentAdapter owner;
    final int position;

    CommentFloorClickListener(ThankGuysCommentAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens when no listener is set or when the list has since shrunk below the
        // captured position.
        if (owner.itemClickListener != null && position < owner.items.size()) {
            owner.itemClickListener.onItemClick(view, position);
        }
    }
}
