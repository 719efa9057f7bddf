/*
 * Rebuilds RescueDetailsDataModel objects from a Parcel through that class's Parcel constructor
 * and creates typed arrays of a given size, as Parcelable.Creator requires.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.os.Parcel;
import android.os.Parcelable;

final class RescueDetailsDataModelCreator implements Parcelable.Creator<RescueDetailsDataModel> {
    RescueDetailsDataModelCreator() {
    }

    @Override
    public RescueDetailsDataModel createFromParcel(Parcel in) {
        return new RescueDetailsDataModel(in);
    }

    @Override
    public RescueDetailsDataModel[] newArray(int size) {
        return new RescueDetailsDataModel[size];
    }
}
