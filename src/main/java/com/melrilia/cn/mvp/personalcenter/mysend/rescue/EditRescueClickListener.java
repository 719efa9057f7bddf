/*
 * Opens EditRescueActivity for one rescue model unless isAuth is 1, in which case a toast says a
 * running project cannot be edited. Any other isAuth value, including 0, allows editing.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit.EditRescueActivity;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueModel;
import com.melrilia.cn.util.ToastUtils;

class EditRescueClickListener implements View.OnClickListener {
    final MyRescueAdapter adapter;
    final WaterRescueModel model;

    EditRescueClickListener(MyRescueAdapter adapter, WaterRescueModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        if (1 == model.isAuth) {
            ToastUtils.show(adapter.context, "正在进行中的项目不能编辑");
        } else {
            Intent intent = new Intent(adapter.context, EditRescueActivity.class);
            // The whole model is passed under "model", so putExtra needs WaterRescueModel to be
            // Serializable or Parcelable.
            intent.putExtra("model", model);
            adapter.context.startActivity(intent);
        }
    }
}
