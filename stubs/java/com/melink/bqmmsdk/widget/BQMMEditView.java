// Stand-in for the BQMM emoji SDK (com.melink): a plain stand-in that lets the chat screen run (no sticker store here).
package com.melink.bqmmsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class BQMMEditView extends EditText {
    public BQMMEditView(Context context) {
        super(context);
    }

    public BQMMEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
