/*
 * Handles the choice made in the picture-picking popup. It closes the popup, then opens the image
 * selector with a picture limit. The limit depends on which grid the activity's picType says is
 * being filled.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import android.view.View;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.util.ToastUtils;

class AddPicClickListener implements View.OnClickListener {
    final SickInfoActivity activity;

    AddPicClickListener(SickInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.popupWindow.dismiss();
        // picType 0 is the id card grid and takes one picture per pick. Type 1 allows several
        // pictures, and any other type falls back to one.
        if (activity.picType == 0) {
            if (activity.idCardPics.size() >= 3)
                ToastUtils.show(((BaseActivity) activity).context, "最多只能选择1张图片");
            else
                com.scrat.app.selectorlibrary.ImageSelector.show(activity, 160, 1);
        } else {
            if (1 == activity.picType) {
                // The list also holds the add and sample tiles, so two is added back: with
                // maxPicCount 8 and 5 entries (3 pictures), 8 + 2 - 5 = 5 more may be picked.
                if (activity.diagnosePics.size() >= 10)
                    ToastUtils.show(((BaseActivity) activity).context, "最多只能选择8张图片");
                else
                    com.scrat.app.selectorlibrary.ImageSelector.show(activity, 160, activity.maxPicCount + 2 - activity.diagnosePics.size());
            } else
                com.scrat.app.selectorlibrary.ImageSelector.show(activity, 160, 1);
        }
    }
}
