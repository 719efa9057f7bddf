/*
 * One joined plan, with every field held as a string, including money amounts and the day count.
 * It is Parcelable so RechargeClickListener can put it in an intent extra. The parcel constructor
 * reads fields in the same order writeToParcel writes them (planId, userPlanId, planName, and so
 * on). Any new field must go into both at the same position, or every later field shifts.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrilia.cn.base.BaseModel;

public class HelpCredentialsModel extends BaseModel implements Parcelable {

    public String planId;
    public String planName;
    public String maxMoney;
    public String username;
    public String idNumber;
    public String balance;
    public String day;
    public String idNumberHide;
    public String addTime;
    public String userPlanId;
    public String voucherNo;

    protected HelpCredentialsModel(Parcel in) {
        planId = in.readString();
        userPlanId = in.readString();
        planName = in.readString();
        maxMoney = in.readString();
        username = in.readString();
        idNumber = in.readString();
        idNumberHide = in.readString();
        addTime = in.readString();
        balance = in.readString();
        day = in.readString();
        voucherNo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(planId);
        dest.writeString(userPlanId);
        dest.writeString(planName);
        dest.writeString(maxMoney);
        dest.writeString(username);
        dest.writeString(idNumber);
        dest.writeString(idNumberHide);
        dest.writeString(addTime);
        dest.writeString(balance);
        dest.writeString(day);
        dest.writeString(voucherNo);
    }

    @Override
    public int describeContents() {
        // The contents hold no file descriptors, so no flags are reported.
        return 0;
    }

    public static final Creator<HelpCredentialsModel> CREATOR = new HelpCredentialsModelCreator();

}
