package com.melrilia.cn.ronglianIM.emoji;

import android.graphics.drawable.Drawable;

/**
 * Pictures of unicode emoji for the keyboard; none are bundled, so the keyboard shows the
 * characters themselves.
 */
public class EmojiUtil {
    public static Drawable getEmojiDrawable(int codePoint) {
        return null;
    }
}
