/*
 * Parcelable holder of uid, headPic and info strings. writeToParcel and the Parcel constructor
 * must list the fields in the same order, because the strings are read back in the order written.
 * CREATOR is what the platform uses to rebuild instances.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import android.os.Parcel;
import android.os.Parcelable;

public class RescueVerifyModel implements Parcelable {
    public String uid;
    public String headPic;
    public String info;

    public RescueVerifyModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.headPic);
        dest.writeString(this.info);
    }

    protected RescueVerifyModel(Parcel in) {
        this.uid = in.readString();
        this.headPic = in.readString();
        this.info = in.readString();

    }

    public static final Parcelable.Creator<RescueVerifyModel> CREATOR = new RescueVerifyModelCreator();

}
