/*
 * Opens UpdateDynamicActivity for one bless row when its update button is tapped, passing the row
 * id as an int "id" extra.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.mysend.rescue.updatedynamic.UpdateDynamicActivity;
import com.melrilia.cn.mvp.waterlove.bless.WaterBlessModel;

class UpdateDynamicClickListener implements View.OnClickListener {
    final MyBlessAdapter adapter;
    final WaterBlessModel model;

    UpdateDynamicClickListener(MyBlessAdapter adapter, WaterBlessModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        //发布动态
        Intent intent = new Intent(adapter.mContext, UpdateDynamicActivity.class);
        // model.id must hold a decimal integer string; otherwise parseInt throws
        // NumberFormatException during the click.
        intent.putExtra("id", Integer.parseInt(model.id));
        adapter.mContext.startActivity(intent);
    }
}
