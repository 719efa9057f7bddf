package com.melrilia.cn.photopicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PhotoDirectory from a parcel through its Parcel constructor; newArray returns an
 * array of nulls.
 */
final class PhotoDirectoryCreator implements Parcelable.Creator<PhotoDirectory> {

    @Override
    public PhotoDirectory createFromParcel(Parcel source) {
        return new PhotoDirectory(source);
    }

    @Override
    public PhotoDirectory[] newArray(int size) {
        return new PhotoDirectory[size];
    }
}
