package com.melrilia.cn.photopicker;

import android.content.Context;

/**
 * Screen width and dp conversion for the picker's grid.
 */
class DisplayUtils {

    static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
