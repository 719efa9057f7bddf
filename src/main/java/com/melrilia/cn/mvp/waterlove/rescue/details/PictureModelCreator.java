/*
 * Rebuilds PictureModel objects from a Parcel through PictureModel's Parcel constructor and
 * creates typed arrays, as Android's Parcelable.Creator requires.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.os.Parcel;
import android.os.Parcelable;

final class PictureModelCreator implements Parcelable.Creator<PictureModel> {
    PictureModelCreator() {
    }

    @Override
    public PictureModel createFromParcel(Parcel in) {
        return new PictureModel(in);
    }

    @Override
    public PictureModel[] newArray(int size) {
        return new PictureModel[size];
    }
}
