// Stand-in for the image selector library (com.scrat.app.selectorlibrary): no served build fits here.
// Own code written from the app's calls: opens ImageSelectorActivity (declare it in the manifest)
// and reads the chosen paths from its result.
package com.scrat.app.selectorlibrary;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class ImageSelector {
    static final String EXTRA_MAX = "max_select_count";
    static final String EXTRA_PATHS = "image_paths";

    public static void show(Activity activity, int requestCode, int maxSelectCount) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(EXTRA_MAX, maxSelectCount);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The chosen image paths; empty when nothing was chosen or the picker was cancelled. */
    public static List<String> getImagePaths(Intent data) {
        List<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_PATHS);
        return paths != null ? paths : new ArrayList<String>();
    }
}
