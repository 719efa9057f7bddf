package com.melrilia.cn.photopicker;

import android.view.View;

/**
 * A view that hands its long presses to a listener.
 */
class LongClickHost {
    View.OnLongClickListener longClickListener;
    private final View view;

    LongClickHost(View view) {
        this.view = view;
    }

    View getView() {
        return view;
    }
}
