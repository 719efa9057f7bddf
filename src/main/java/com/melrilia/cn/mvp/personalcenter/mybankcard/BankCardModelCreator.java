/*
 * Serves as BankCardModel's CREATOR. It rebuilds each model through the model's Parcel constructor
 * and allocates arrays of the model.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard;

import android.os.Parcel;
import android.os.Parcelable;

final class BankCardModelCreator implements Parcelable.Creator<BankCardModel> {
    @Override
    public BankCardModel createFromParcel(Parcel in) {
        return new BankCardModel(in);
    }

    @Override
    public BankCardModel[] newArray(int size) {
        return new BankCardModel[size];
    }
}
