/*
 * Click handler for a popup entry that closes the popup and opens EditRescueActivity with the
 * whole rescue model, unless the rescue is marked authenticated.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit.EditRescueActivity;
import com.melrilia.cn.util.ToastUtils;

class EditRescueClickListener implements View.OnClickListener {
    final WaterRescueDetailsActivity activity;
    final PopupWindow window;
    EditRescueClickListener(WaterRescueDetailsActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        window.dismiss();
        // Only isAuth equal to "1" blocks editing with a toast; any other value, including null,
        // lets the edit screen open.
        if ("1".equals(activity.rescueDetails.seriousillness.isAuth)) {
            ToastUtils.show(((BaseActivity) activity).mContext, "正在进行中的项目不能编辑");
        } else {
            Intent intent = new Intent(((BaseActivity) activity).mContext, EditRescueActivity.class);
            // The model is Parcelable, since RescueDetailsDataModel writes it with
            // writeParcelable. The edit screen therefore receives a marshalled copy, not this
            // screen's object.
            intent.putExtra("model", activity.rescueDetails.seriousillness);
            activity.startActivity(intent);
        }
    }
}
