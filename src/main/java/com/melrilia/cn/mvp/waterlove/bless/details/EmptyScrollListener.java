/*
 * Record-item click listener whose onItemClick does nothing, so taps on record rows have no
 * effect.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import android.view.View;

class EmptyScrollListener implements BlessRecordAdapter.OnRecordItemClickListener {

    final BlessDetailsActivity activity;

    EmptyScrollListener(BlessDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {

    }

}
