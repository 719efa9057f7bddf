package com.melrilia.cn.photopicker;

import java.util.List;

/**
 * Hears the pictures chosen in the picker (isOriginal: the original-size box was ticked).
 */
public interface PhotoPickListener {
    void onPhotosPicked(int requestCode, List<Photo> photos, boolean isOriginal);

    void onPickFailed(int requestCode, String message);
}
