/*
 * Local-image card of the picture-source popup: it closes the popup, refuses when the grid is
 * full, and otherwise opens the image selector with a count limit.
 */
package com.melrilia.cn.mvp.waterlove.send.bless;

import android.view.View;

import com.melrilia.cn.util.ToastUtils;

class LocalImageClickListener implements View.OnClickListener {
    final SendBlessFragment fragment;

    LocalImageClickListener(SendBlessFragment sendBlessFragment) {
        this.fragment = sendBlessFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.imagePopup.dismiss();
        // Example: three pictures make the size 4, so the selector may return up to 8 + 1 - 4 = 5
        // more, and at size 9 none are left.
        if (fragment.picturePaths.size() >= 9) {
            ToastUtils.show(fragment.context, "最多只能选择8张图片");
            return;
        }
        // 160: request code for pictures picked from local storage
        com.scrat.app.selectorlibrary.ImageSelector.show(fragment.getActivity(),
                160,
                fragment.maxPictures + 1 - fragment.picturePaths.size());
    }
}
