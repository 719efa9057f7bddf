package com.melrilia.cn.photopicker;

import android.content.Context;

/**
 * A handler made for the platform version (PickerFactory); it keeps the adapter it works for.
 */
abstract class VersionedHandler {
    final Context context;
    MerchantAdapter adapter;

    VersionedHandler(Context context) {
        this.context = context;
    }

    void setAdapter(MerchantAdapter adapter) {
        this.adapter = adapter;
    }
}
