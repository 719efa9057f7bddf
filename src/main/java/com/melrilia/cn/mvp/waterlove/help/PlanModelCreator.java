/*
 * Parcelable creator for PlanModel. createFromParcel rebuilds a plan through PlanModel's Parcel
 * constructor, and newArray supplies typed arrays.
 */
package com.melrilia.cn.mvp.waterlove.help;

import android.os.Parcel;
import android.os.Parcelable;

final class PlanModelCreator implements Parcelable.Creator<PlanModel> {
    @Override
    public PlanModel createFromParcel(Parcel source) {
        return new PlanModel(source);
    }

    @Override
    public PlanModel[] newArray(int size) {
        return new PlanModel[size];
    }
}
