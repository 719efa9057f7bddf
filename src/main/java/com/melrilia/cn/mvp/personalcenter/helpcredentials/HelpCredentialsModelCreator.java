/*
 * Parcelable creator exposed as HelpCredentialsModel.CREATOR. It rebuilds each model through the
 * model's parcel constructor and allocates arrays of the requested length.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import android.os.Parcel;
import android.os.Parcelable;

final class HelpCredentialsModelCreator implements Parcelable.Creator<HelpCredentialsModel> {
    @Override
    public HelpCredentialsModel createFromParcel(Parcel parcel) {
        return new HelpCredentialsModel(parcel);
    }

    @Override
    public HelpCredentialsModel[] newArray(int i) {
        return new HelpCredentialsModel[i];
    }
}
