/*
 * Opens WaterRescueDetailsActivity for one recommend row, passing its projectId under the extra
 * key "id". The activity is started from the adapter's context.
 */
package com.melrilia.cn.mvp.personalcenter.myrecommend;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.waterlove.rescue.details.WaterRescueDetailsActivity;

class RecommendDetailClickListener implements View.OnClickListener {

    /**
     * Captured when the row is bound, so a click uses that row's data even after more rows are
     * added.
     */
    final MyRecommendModel model;
    final RecommendAdapter adapter;

    RecommendDetailClickListener(RecommendAdapter adapter, MyRecommendModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, WaterRescueDetailsActivity.class);
        i.putExtra("id",model.projectId);
        adapter.context.startActivity(i);
    }
}
