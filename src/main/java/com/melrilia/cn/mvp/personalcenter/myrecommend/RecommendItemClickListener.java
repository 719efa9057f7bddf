/*
 * Item-click listener that RecommendAdapter calls for row taps on the recommend list. It keeps a
 * reference to the list activity.
 */
package com.melrilia.cn.mvp.personalcenter.myrecommend;

import android.view.View;

class RecommendItemClickListener implements RecommendAdapter.OnItemClickListener {

    final MyRecommendListActivity activity;

    RecommendItemClickListener(MyRecommendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
