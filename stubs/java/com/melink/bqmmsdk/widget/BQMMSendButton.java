// Stand-in for the BQMM emoji SDK (com.melink): a plain stand-in that lets the chat screen run (no sticker store here).
package com.melink.bqmmsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class BQMMSendButton extends Button {
    public BQMMSendButton(Context context) {
        super(context);
    }

    public BQMMSendButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
