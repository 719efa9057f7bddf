/*
 * Parcelable creator that rebuilds a RedPacketModel through its Parcel constructor and allocates
 * typed arrays when a list is unmarshalled.
 */
package com.melrilia.cn.mvp.main.service;

import android.os.Parcel;
import android.os.Parcelable;

final class RedPacketModelCreator implements Parcelable.Creator<RedPacketModel> {
    @Override
    public RedPacketModel createFromParcel(Parcel in) {
        return new RedPacketModel(in);
    }

    @Override
    public RedPacketModel[] newArray(int size) {
        return new RedPacketModel[size];
    }
}
