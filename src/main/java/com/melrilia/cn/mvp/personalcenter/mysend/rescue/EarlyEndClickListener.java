/*
 * Handles a click on one rescue row that would open EarlyEndActivity. A stopped project (isStop 1)
 * only shows a toast, and so does a project whose isAuth is not 1. Only a running, authenticated
 * project starts the activity, with its id and itemType "1".
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.mysend.rescue.earlyend.EarlyEndActivity;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueModel;
import com.melrilia.cn.util.ToastUtils;

class EarlyEndClickListener implements View.OnClickListener {
    final MyRescueAdapter adapter;
    final WaterRescueModel model;

    EarlyEndClickListener(MyRescueAdapter adapter, WaterRescueModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // isStop is tested first, so a stopped project shows the stopped toast even if it is
        // authenticated.
        if (1 == model.isStop) {
            ToastUtils.show(adapter.context, "该项目已停止");
        } else {
            if (1 == model.isAuth) {
                Intent intent = new Intent(adapter.context, EarlyEndActivity.class);
                // The id goes in as model.id without conversion, while UpdateDynamicClickListener
                // parses it to an int, so each receiver reads its own type.
                intent.putExtra("id", model.id);
                intent.putExtra("itemType", "1");
                adapter.context.startActivity(intent);
            } else {
                ToastUtils.show(adapter.context, "该项目未通过认证");
            }
        }
    }
}
