/*
 * Listener the fragment attaches to the footer's more text, giving that view its own click handler
 * separate from the footer's.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.evaluate;

import android.view.View;

class MoreClickListener implements View.OnClickListener{

    final EvaluateFragment fragment;

    MoreClickListener(EvaluateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 不做处理
    }
}
