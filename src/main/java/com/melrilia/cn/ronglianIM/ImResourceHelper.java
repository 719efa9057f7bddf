package com.melrilia.cn.ronglianIM;

import android.content.res.Resources;

/**
 * Reads the chat's resources (emoji pictures) through the context ImContextHelper holds.
 */
public class ImResourceHelper {
    private static Resources resources;

    public static void init() {
        if (ImContextHelper.getContext() != null) {
            resources = ImContextHelper.getContext().getResources();
        }
    }

    public static Resources getResources() {
        return resources;
    }
}
