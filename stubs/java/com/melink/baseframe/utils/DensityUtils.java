// Stand-in for the BQMM emoji SDK (com.melink): a plain stand-in that lets the chat screen run (no sticker store here).
package com.melink.baseframe.utils;

import android.content.res.Resources;

public class DensityUtils {
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
