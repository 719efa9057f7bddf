/*
 * Rebuilds MemberInfo objects from a Parcel through MemberInfo's Parcel constructor and creates
 * typed arrays, as Parcelable.Creator requires.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.os.Parcel;
import android.os.Parcelable;

final class MemberInfoCreator implements Parcelable.Creator<MemberInfo> {
    MemberInfoCreator() {
    }

    @Override
    public MemberInfo createFromParcel(Parcel in) {
        return new MemberInfo(in);
    }

    @Override
    public MemberInfo[] newArray(int size) {
        return new MemberInfo[size];
    }
}
