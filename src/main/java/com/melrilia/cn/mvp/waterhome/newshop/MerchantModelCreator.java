/*
 * Rebuilds MerchantModel objects from a Parcel through its Parcel constructor, and allocates typed
 * arrays for Parcelable unpacking.
 */
package com.melrilia.cn.mvp.waterhome.newshop;

import android.os.Parcel;
import android.os.Parcelable;

final class MerchantModelCreator implements Parcelable.Creator<MerchantModel> {

  @Override
  public MerchantModel createFromParcel(Parcel parcel) {
    return new MerchantModel(parcel);
  }

  @Override
  public MerchantModel[] newArray(int size) {
    return new MerchantModel[size];
  }
}
