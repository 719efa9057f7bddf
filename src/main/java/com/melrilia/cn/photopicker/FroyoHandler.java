package com.melrilia.cn.photopicker;

import android.content.Context;

class FroyoHandler extends VersionedHandler {
    FroyoHandler(Context context) {
        super(context);
    }
}

/** The list a VersionedHandler serves. */
