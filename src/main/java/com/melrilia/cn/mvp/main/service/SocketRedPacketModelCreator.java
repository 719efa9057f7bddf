/*
 * Parcelable creator that rebuilds a SocketRedPacketModel through its Parcel constructor and
 * allocates typed arrays when a list is unmarshalled.
 */
package com.melrilia.cn.mvp.main.service;

import android.os.Parcel;
import android.os.Parcelable;

final class SocketRedPacketModelCreator implements Parcelable.Creator<SocketRedPacketModel> {
    @Override
    public SocketRedPacketModel createFromParcel(Parcel in) {
        return new SocketRedPacketModel(in);
    }

    @Override
    public SocketRedPacketModel[] newArray(int size) {
        return new SocketRedPacketModel[size];
    }
}
