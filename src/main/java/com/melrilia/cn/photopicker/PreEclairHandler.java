/*
 * Builds a VersionedHandler from the context and adds nothing.
 */
package com.melrilia.cn.photopicker;

import android.content.Context;

class PreEclairHandler extends VersionedHandler {
    PreEclairHandler(Context context) {
        super(context);
    }
}
