/*
 * Parcelable factory used as VersionModel.CREATOR. It rebuilds a record from a Parcel and makes
 * typed arrays.
 */
package com.melrilia.cn.mvp.personalcenter.setting;

import android.os.Parcel;
import android.os.Parcelable;

final class VersionModelCreator implements Parcelable.Creator<VersionModel> {
    @Override
    public VersionModel createFromParcel(Parcel in) {
        return new VersionModel(in);
    }

    @Override
    public VersionModel[] newArray(int size) {
        return new VersionModel[size];
    }
}
