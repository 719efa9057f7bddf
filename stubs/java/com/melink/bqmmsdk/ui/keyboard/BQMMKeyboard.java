// Stand-in for the BQMM emoji SDK (com.melink): a plain stand-in that lets the chat screen run (no sticker store here).
// The keyboard is an empty panel that shows and hides.
package com.melink.bqmmsdk.ui.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BQMMKeyboard extends FrameLayout {
    public BQMMKeyboard(Context context) {
        super(context);
    }

    public BQMMKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showKeyboard() {
        setVisibility(VISIBLE);
    }

    public void hideKeyboard() {
        setVisibility(GONE);
    }

    public boolean isKeyboardVisible() {
        return getVisibility() == VISIBLE;
    }
}
