/*
 * Creator that rebuilds VolunteerModel objects from a parcel and allocates arrays of them.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.os.Parcel;
import android.os.Parcelable;

final class VolunteerModelCreator implements Parcelable.Creator<VolunteerModel> {
  @Override
  public VolunteerModel createFromParcel(Parcel parcel) {
    return new VolunteerModel(parcel);
  }

  @Override
  public VolunteerModel[] newArray(int size) {
    // Every slot in the new array starts as null.
    return new VolunteerModel[size];
  }
}
