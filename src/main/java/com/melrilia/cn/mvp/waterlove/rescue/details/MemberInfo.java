/*
 * Parcelable member profile made of five string fields. writeToParcel and the Parcel constructor
 * must handle those fields in the same order, or every value lands in the wrong field.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberInfo implements Parcelable {

    public String headerPic;
    public String nickName;
    public String mobile;
    public String memberId;
    public String isFirst;

    public MemberInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headerPic);
        dest.writeString(this.nickName);
        dest.writeString(this.mobile);
        dest.writeString(this.memberId);
        dest.writeString(this.isFirst);
    }

    protected MemberInfo(Parcel in) {
        this.headerPic = in.readString();
        this.nickName = in.readString();
        this.mobile = in.readString();
        this.memberId = in.readString();
        this.isFirst = in.readString();
    }

    /**
     * Looked up by Parcel.readParcelable, as when RescueDetailsDataModel reads back its member
     * field.
     */
    public static final Parcelable.Creator<MemberInfo> CREATOR = new MemberInfoCreator();
}
