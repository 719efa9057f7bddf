/*
 * Handles the album choice in the picture popup. It closes the popup, then opens the image
 * selector for the number of free picture slots.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow;

import android.view.View;

import com.melrilia.cn.util.ToastUtils;
import com.scrat.app.selectorlibrary.ImageSelector;

class AlbumClickListener implements View.OnClickListener {
    private final SendSpellShowActivity activity;

    public AlbumClickListener(SendSpellShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
        // imagePaths always ends with the add tag. A size of 5 therefore means four real pictures
        // are already chosen.
        if (activity.imagePaths.size() >= 5) {
            ToastUtils.show(activity, "最多只能选择4张图片");
            return;
        }
        // The selector gets the free slot count, for example two pictures give a size of 3 and 4 +
        // 1 - 3 = 2. The result comes back to onActivityResult under code 160.
        ImageSelector.show(activity, 160,
                activity.maxPicCount + 1 - activity.imagePaths.size());
    }
}
