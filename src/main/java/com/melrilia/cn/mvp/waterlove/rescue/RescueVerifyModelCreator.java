/*
 * Parcelable creator that rebuilds a RescueVerifyModel from a parcel through its Parcel
 * constructor, and allocates empty arrays of the requested size.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import android.os.Parcel;
import android.os.Parcelable;

final class RescueVerifyModelCreator implements Parcelable.Creator<RescueVerifyModel> {
    @Override
    public RescueVerifyModel createFromParcel(Parcel parcel) {
        return new RescueVerifyModel(parcel);
    }

    @Override
    public RescueVerifyModel[] newArray(int i) {
        return new RescueVerifyModel[i];
    }
}
