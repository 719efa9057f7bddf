/*
 * Opens UpdateDynamicActivity for one rescue model, passing its id as an int extra named "id".
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.mysend.rescue.updatedynamic.UpdateDynamicActivity;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueModel;

class UpdateDynamicClickListener implements View.OnClickListener {

    final MyRescueAdapter adapter;
    final WaterRescueModel model;

    UpdateDynamicClickListener(MyRescueAdapter adapter, WaterRescueModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, UpdateDynamicActivity.class);
        // model.id is parsed here, so a null or non-numeric id throws NumberFormatException and
        // the activity does not start; the extra is an int, unlike the raw id that
        // EarlyEndClickListener sends.
        intent.putExtra("id", Integer.parseInt(model.id));
        adapter.context.startActivity(intent);
    }
}
