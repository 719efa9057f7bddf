/*
 * Rebuilds ProveModel from a Parcel through its protected constructor and makes typed arrays for
 * Parcel reads.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.provelist;

import android.os.Parcel;
import android.os.Parcelable;

final class ProveModelCreator implements Parcelable.Creator<ProveModel> {
    @Override
    public ProveModel createFromParcel(Parcel in) {
        return new ProveModel(in);
    }

    @Override
    public ProveModel[] newArray(int size) {
        return new ProveModel[size];
    }
}
