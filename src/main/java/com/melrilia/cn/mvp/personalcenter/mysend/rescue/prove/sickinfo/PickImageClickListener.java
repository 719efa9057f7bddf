package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import android.view.View;

import com.melrilia.cn.util.ToastUtils;
import com.scrat.app.selectorlibrary.ImageSelector;

/**
 * The album choice: closes the popup and opens the picker (request code 160). The diagnosis grid
 * takes up to maxPicCount pictures (its list also holds the add and sample tiles); every other
 * target takes one.
 */
class PickImageClickListener implements View.OnClickListener {
    final ProveSickInfoActivity activity;

    PickImageClickListener(ProveSickInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.photoPopup.dismiss();
        if (activity.pickTarget == 1) {
            if (activity.diagnosisPics.size() >= activity.maxPicCount + 2) {
                ToastUtils.show(activity, "最多只能选择" + activity.maxPicCount + "张图片");
            } else {
                ImageSelector.show(activity, 160, activity.maxPicCount + 2 - activity.diagnosisPics.size());
            }
        } else {
            ImageSelector.show(activity, 160, 1);
        }
    }
}
