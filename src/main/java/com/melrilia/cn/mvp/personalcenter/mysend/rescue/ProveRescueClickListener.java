/*
 * Opens ProveRescueActivity for one rescue model unless isAuth is 1, in which case a toast says a
 * running project cannot be verified again.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.ProveRescueActivity;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueModel;
import com.melrilia.cn.util.ToastUtils;

class ProveRescueClickListener implements View.OnClickListener {
    final MyRescueAdapter adapter;
    final WaterRescueModel model;

    ProveRescueClickListener(MyRescueAdapter adapter, WaterRescueModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        if (1 == model.isAuth) {
            ToastUtils.show(adapter.context, "正在进行中的项目不能重复验证");
        } else {
            Intent intent = new Intent(adapter.context, ProveRescueActivity.class);
            // state carries the model's current isAuth value, which here is never 1, so the opened
            // screen gets the project's auth state along with its id.
            intent.putExtra("state", model.isAuth);
            intent.putExtra("id", model.id);
            adapter.context.startActivity(intent);
        }
    }
}
