/*
 * Parcelable creator for WaterRescueModel: it rebuilds an instance through the Parcel constructor
 * and makes empty arrays of the requested size.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import android.os.Parcel;
import android.os.Parcelable;

final class WaterRescueModelCreator implements Parcelable.Creator<WaterRescueModel> {
    @Override
    public WaterRescueModel createFromParcel(Parcel parcel) {
        return new WaterRescueModel(parcel);
    }

    @Override
    public WaterRescueModel[] newArray(int i) {
        return new WaterRescueModel[i];
    }
}
