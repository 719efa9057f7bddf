// Stand-in for the BQMM emoji SDK (com.melink): a plain stand-in that lets the chat screen run (no sticker store here).
package com.melink.bqmmsdk.ui.keyboard;

import android.graphics.drawable.Drawable;

public interface IBQMMUnicodeEmojiProvider {
    Drawable getDrawableFromCodePoint(int codePoint);
}
