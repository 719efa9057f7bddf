/*
 * Item click listener the list activity gives its adapter, holding that activity.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.evaluate;

class ActivityItemClickListener implements EvaluateAdapter.OnItemClickListener {

    final EvaluateListActivity activity;

    ActivityItemClickListener(EvaluateListActivity activity) {
        this.activity = activity;
    }
}
