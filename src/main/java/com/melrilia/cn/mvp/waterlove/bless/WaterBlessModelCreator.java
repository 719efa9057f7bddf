/*
 * Parcelable creator for WaterBlessModel: createFromParcel delegates to the model's Parcel
 * constructor, and newArray allocates an array of the given size with every slot null.
 */
package com.melrilia.cn.mvp.waterlove.bless;

import android.os.Parcel;
import android.os.Parcelable;

final class WaterBlessModelCreator implements Parcelable.Creator<WaterBlessModel> {
    WaterBlessModelCreator() {
    }

    @Override
    public WaterBlessModel createFromParcel(Parcel in) {
        return new WaterBlessModel(in);
    }

    @Override
    public WaterBlessModel[] newArray(int size) {
        return new WaterBlessModel[size];
    }
}
