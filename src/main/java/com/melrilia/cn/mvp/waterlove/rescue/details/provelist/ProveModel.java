/*
 * One proof row, made of strings only and made Parcelable through ProveModelCreator.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.provelist;

import android.os.Parcel;
import android.os.Parcelable;

public class ProveModel implements Parcelable {

    public String uid;
    public String headerPic;
    public String info;
    public String typeName;
    public String name;
    public String addTime;

    protected ProveModel(Parcel in) {
        // Fields are read in the same order writeToParcel writes them; changing one order without
        // the other shifts every later field.
        uid = in.readString();
        headerPic = in.readString();
        info = in.readString();
        typeName = in.readString();
        name = in.readString();
        addTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(headerPic);
        dest.writeString(info);
        dest.writeString(typeName);
        dest.writeString(name);
        dest.writeString(addTime);
    }

    @Override
    public int describeContents() {
        // 0 means the object has no special contents such as file descriptors.
        return 0;
    }

    public static final Creator<ProveModel> CREATOR = new ProveModelCreator();
}
