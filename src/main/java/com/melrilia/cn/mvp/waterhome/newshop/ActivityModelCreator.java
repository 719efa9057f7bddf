/*
 * Rebuilds ActivityModel objects from a Parcel through its Parcel constructor, and allocates typed
 * arrays for Parcelable unpacking.
 */
package com.melrilia.cn.mvp.waterhome.newshop;

import android.os.Parcel;
import android.os.Parcelable;

final class ActivityModelCreator implements Parcelable.Creator<ActivityModel> {

  @Override
  public ActivityModel createFromParcel(Parcel parcel) {
    return new ActivityModel(parcel);
  }

  @Override
  public ActivityModel[] newArray(int size) {
    return new ActivityModel[size];
  }
}
