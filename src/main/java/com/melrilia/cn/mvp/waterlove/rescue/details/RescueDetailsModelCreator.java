/*
 * Rebuilds RescueDetailsModel objects from a Parcel through that class's Parcel constructor and
 * creates typed arrays of a given size, as Parcelable.Creator requires.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.os.Parcel;
import android.os.Parcelable;

final class RescueDetailsModelCreator implements Parcelable.Creator<RescueDetailsModel> {
    RescueDetailsModelCreator() {
    }

    @Override
    public RescueDetailsModel createFromParcel(Parcel in) {
        return new RescueDetailsModel(in);
    }

    @Override
    public RescueDetailsModel[] newArray(int size) {
        return new RescueDetailsModel[size];
    }
}
