/*
 * Click handler for a popup entry that closes the popup and opens ProveRescueActivity for the
 * current rescue, unless the rescue is already marked authenticated.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.ProveRescueActivity;
import com.melrilia.cn.util.ToastUtils;

class ProveRescueClickListener implements View.OnClickListener {
    final WaterRescueDetailsActivity activity;
    final PopupWindow window;
    ProveRescueClickListener(WaterRescueDetailsActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        window.dismiss();
        // Uses the same isAuth rule as the edit handler: "1" shows a toast, and any other value,
        // including null, continues.
        if ("1".equals(activity.rescueDetails.seriousillness.isAuth)) {
            ToastUtils.show(((BaseActivity) activity).mContext, "正在进行中的项目不能重复验证");
        } else {
            Intent intent = new Intent(((BaseActivity) activity).mContext, ProveRescueActivity.class);
            // isAuth is forwarded as the "state" extra, so the proof screen receives whatever
            // value is not "1", which may be null.
            intent.putExtra("state", activity.rescueDetails.seriousillness.isAuth);
            intent.putExtra("id", activity.rescueDetails.seriousillness.id);
            activity.startActivity(intent);
        }
    }
}
