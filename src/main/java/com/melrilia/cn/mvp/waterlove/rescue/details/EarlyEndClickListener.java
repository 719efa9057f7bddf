/*
 * Click handler for a popup entry that closes the popup and then either shows a refusal toast or
 * opens EarlyEndActivity for the current rescue. The choice depends on the rescue's isStop and
 * isAuth flags.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.earlyend.EarlyEndActivity;
import com.melrilia.cn.util.ToastUtils;

class EarlyEndClickListener implements View.OnClickListener {
    final WaterRescueDetailsActivity activity;
    final PopupWindow window;
    EarlyEndClickListener(WaterRescueDetailsActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        window.dismiss();
        // Flags are compared as strings with the constant first, so a null isStop counts as not
        // stopped. A stopped project is rejected before isAuth is even checked.
        if ("1".equals(activity.rescueDetails.seriousillness.isStop)) {
            ToastUtils.show(((BaseActivity) activity).mContext, "该项目已停止");
        } else {
            if ("1".equals(activity.rescueDetails.seriousillness.isAuth)) {
                //提前结束
                Intent intent = new Intent(((BaseActivity) activity).mContext, EarlyEndActivity.class);
                // Here the id is passed as a string, and itemType "1" is added alongside it.
                intent.putExtra("id", activity.rescueDetails.seriousillness.id);
                intent.putExtra("itemType", "1");
                activity.startActivity(intent);
            } else {
                ToastUtils.show(((BaseActivity) activity).mContext, "该项目未通过认证");
            }
        }
    }
}
