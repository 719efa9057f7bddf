/*
 * Click handler that the adapter attaches to each contribution row, holding a reference to that
 * adapter.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.info.lovecontribution;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final LoveContributionAdapter adapter;

    ItemClickListener(LoveContributionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
