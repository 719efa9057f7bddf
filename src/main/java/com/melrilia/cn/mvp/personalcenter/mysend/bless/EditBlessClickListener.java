/*
 * Handles the edit button of one bless row. Rows with isAuth 1 are refused with a toast. Any other
 * isAuth value opens EditBlessActivity with the whole model as the "model" extra, which requires
 * WaterBlessModel to be Serializable or Parcelable.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.mysend.bless.edit.EditBlessActivity;
import com.melrilia.cn.mvp.waterlove.bless.WaterBlessModel;
import com.melrilia.cn.util.ToastUtils;

class EditBlessClickListener implements View.OnClickListener {
    final MyBlessAdapter adapter;
    final WaterBlessModel model;

    EditBlessClickListener(MyBlessAdapter adapter, WaterBlessModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        //编辑项目
        if (1 == model.isAuth) {
            //正在进行中的祈福不能编辑
            ToastUtils.show(adapter.mContext, "正在进行中的祈福不能编辑");
            return;
        } else {
            Intent intent = new Intent(adapter.mContext, EditBlessActivity.class);
            intent.putExtra("model", model);
            adapter.mContext.startActivity(intent);
        }
    }
}
