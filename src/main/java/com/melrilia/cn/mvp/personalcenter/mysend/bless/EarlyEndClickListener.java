/*
 * Handles the early-end button of one bless row. A stopped row (isStop 1) only gets a toast. An
 * authenticated row (isAuth 1) opens EarlyEndActivity with the row id and itemType "2". Every
 * other row gets a different toast.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.mysend.rescue.earlyend.EarlyEndActivity;
import com.melrilia.cn.mvp.waterlove.bless.WaterBlessModel;
import com.melrilia.cn.util.ToastUtils;

class EarlyEndClickListener implements View.OnClickListener {
    final MyBlessAdapter adapter;
    final WaterBlessModel model;

    EarlyEndClickListener(MyBlessAdapter adapter, WaterBlessModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        //提前结束
        if (1 == model.isStop) {
            ToastUtils.show(adapter.mContext, "该项目已停止");
            return;
        }

        // The stop check runs first, so a row with isStop 1 never reaches EarlyEndActivity even
        // when isAuth is 1.
        if (1 == model.isAuth) {
            Intent intent = new Intent(adapter.mContext, EarlyEndActivity.class);
            intent.putExtra("id", model.id);
            intent.putExtra("itemType", "2");
            adapter.mContext.startActivity(intent);
        } else {
            ToastUtils.show(adapter.mContext, "该项目未通过认证");
        }
    }
}
