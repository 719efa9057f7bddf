/*
 * Volunteer record that Android components can pass to each other as a Parcelable. writeToParcel
 * writes all 21 fields in a fixed order, and the Parcel constructor reads them back in that same
 * order. VolunteerModelCreator gives the framework access to that constructor through CREATOR.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.os.Parcel;
import android.os.Parcelable;

public class VolunteerModel implements Parcelable {
    public String id;
    public String name;
    public String mobile;
    public int auditStatus;
    public String addTime;
    public String memberId;
    public String code;
    public String failInfo;
    public String qrcodePath;
    public String headerPic;
    public int countNum;
    public String volunteerName;   //志愿者名称
    public String initiatorId;
    public String volunteerId;      //志愿者id

    public String birthday;
    public String province;
    public String provinceCode;
    public String city;
    public String cityCode;
    public String workHistory;
    public int gender;

    /**
     * The reads must mirror writeToParcel exactly, as 18 strings and 3 ints in matching positions.
     * Adding or reordering a field means changing both methods together; otherwise every later
     * value is read from the wrong slot.
     */
    protected VolunteerModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        mobile = in.readString();
        auditStatus = in.readInt();
        addTime = in.readString();
        memberId = in.readString();
        code = in.readString();
        failInfo = in.readString();
        qrcodePath = in.readString();
        headerPic = in.readString();
        countNum = in.readInt();
        volunteerName = in.readString();
        initiatorId = in.readString();
        volunteerId = in.readString();
        birthday = in.readString();
        province = in.readString();
        provinceCode = in.readString();
        city = in.readString();
        cityCode = in.readString();
        workHistory = in.readString();
        gender = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings survive the round trip, because Parcel records a null marker and readString
        // returns null for it.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeInt(auditStatus);
        dest.writeString(addTime);
        dest.writeString(memberId);
        dest.writeString(code);
        dest.writeString(failInfo);
        dest.writeString(qrcodePath);
        dest.writeString(headerPic);
        dest.writeInt(countNum);
        dest.writeString(volunteerName);
        dest.writeString(initiatorId);
        dest.writeString(volunteerId);
        dest.writeString(birthday);
        dest.writeString(province);
        dest.writeString(provinceCode);
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeString(workHistory);
        dest.writeInt(gender);
    }

    /**
     * 0 means no special contents such as file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this public static field by the name CREATOR when it rebuilds the
     * object from a parcel.
     */
    public static final Parcelable.Creator<VolunteerModel> CREATOR = new VolunteerModelCreator();
}
