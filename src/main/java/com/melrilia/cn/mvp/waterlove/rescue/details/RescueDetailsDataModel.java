/*
 * Parcelable bundle of what the rescue details screen shows: the rescue itself, its publisher, a
 * volunteer header model, the proof count and provers, the day and percent counters, and the
 * pictures. Nested objects are written with writeParcelable or writeTypedList, and the protected
 * constructor reads them back in the same sequence.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrilia.cn.mvp.personalcenter.VolunteerModel;
import com.melrilia.cn.mvp.waterlove.rescue.RescueVerifyModel;

import java.util.List;

public class RescueDetailsDataModel implements Parcelable {

    public int seriousillnessProofCount;
    public RescueDetailsModel seriousillness;
    public MemberInfo member;
    public VolunteerModel volunteerHeaderPic;
    public int day;
    public int percent;
    public List<PictureModel> seriousillnessPic;
    public List<RescueVerifyModel> proofMemberInfoList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.seriousillnessProofCount);
        // writeParcelable also records the class name, and a null field is written as null and
        // read back as null.
        dest.writeParcelable(this.seriousillness, flags);
        dest.writeParcelable(this.member, flags);
        // writeTypedList accepts null, and createTypedArrayList returns null for it, so an absent
        // list and an empty list stay distinct after a round trip.
        dest.writeTypedList(this.proofMemberInfoList);
        dest.writeInt(this.day);
        dest.writeInt(this.percent);
        dest.writeTypedList(this.seriousillnessPic);
        dest.writeParcelable(this.volunteerHeaderPic, flags);
    }

    protected RescueDetailsDataModel(Parcel in) {
        this.seriousillnessProofCount = in.readInt();
        this.seriousillness = in.readParcelable(RescueDetailsModel.class.getClassLoader());
        this.member = in.readParcelable(MemberInfo.class.getClassLoader());
        this.proofMemberInfoList = in.createTypedArrayList(RescueVerifyModel.CREATOR);
        this.day = in.readInt();
        this.percent = in.readInt();
        this.seriousillnessPic = in.createTypedArrayList(PictureModel.CREATOR);
        this.volunteerHeaderPic = in.readParcelable(VolunteerModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<RescueDetailsDataModel> CREATOR = new RescueDetailsDataModelCreator();
}
