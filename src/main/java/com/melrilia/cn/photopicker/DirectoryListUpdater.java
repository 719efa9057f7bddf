/*
 * Receives loaded directories and stores them on the activity before passing them to its adapter,
 * so click handling and display use the same list.
 */
package com.melrilia.cn.photopicker;

import java.util.List;

class DirectoryListUpdater implements Photos.DirectoryResultCallback {

    private final PhotoDirectoryPickerActivity activity;

    DirectoryListUpdater(PhotoDirectoryPickerActivity activity) {
        this.activity = activity;
    }

    @Override public void onDirectoriesLoaded(List<PhotoDirectory> directories) {
        activity.directories = directories;
        activity.adapter.setDirectories(directories);
    }
}
