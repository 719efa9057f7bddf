package com.melrilia.cn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

/**
 * A text that shows its first lines and opens fully on a tap; the open state of each position is
 * kept in the caller's SparseBooleanArray so it survives a rebind.
 */
public class ExpandableTextView extends TextView implements View.OnClickListener {
    private static final int COLLAPSED_LINES = 4;
    private SparseBooleanArray states;
    private int position;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setConvertText(SparseBooleanArray states, int position, String text) {
        this.states = states;
        this.position = position;
        setText(text);
        setMaxLines(states.get(position, false) ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }

    @Override
    public void onClick(View v) {
        if (states == null) {
            return;
        }
        boolean open = !states.get(position, false);
        states.put(position, open);
        setMaxLines(open ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
