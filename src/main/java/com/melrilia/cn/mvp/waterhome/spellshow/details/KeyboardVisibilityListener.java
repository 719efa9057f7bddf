/*
 * Runs on every global layout pass of the activity's window, guesses whether the soft keyboard is
 * up, and swaps the comment bars: the input row shows while it is up, the collapsed bar otherwise.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SpellShowDetailsActivity activity;

    KeyboardVisibilityListener(SpellShowDetailsActivity activity) {
        this.activity = activity;
    }

    // 通过监听输入法的弹出或隐藏来动态设置输入框的布局
    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        int heightDifference = screenHeight - (r.bottom);
        // Shown means more than a third of the root height is covered: root 1920 with visible
        // bottom 1100 gives 820, above 640.
        boolean isKeyboardShown = heightDifference > screenHeight / 3;
        if (isKeyboardShown) {
            activity.mShowInputLl.setVisibility(View.GONE);
            activity.mInputLl.setVisibility(View.VISIBLE);
        } else {
            activity.mShowInputLl.setVisibility(View.VISIBLE);
            activity.mInputLl.setVisibility(View.GONE);
        }
    }
}
