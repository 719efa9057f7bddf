/*
 * Builds a VersionedHandler from the context and adds nothing.
 */
package com.melrilia.cn.photopicker;

import android.content.Context;

class EclairHandler extends VersionedHandler {
    EclairHandler(Context context) {
        super(context);
    }
}
