package com.melrilia.cn.photopicker;

import java.util.List;

/**
 * Answers of the picture loader.
 */
public class Photos {

    public interface DirectoryResultCallback {
        void onDirectoriesLoaded(List<PhotoDirectory> directories);
    }
}
