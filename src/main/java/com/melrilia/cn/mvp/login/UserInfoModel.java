/*
 * Holds the user profile carried in LoginDataModel.data and lets it be written to and read from an
 * Android Parcel. writeToParcel writes every field in one fixed order and the Parcel constructor
 * reads them back in exactly that order, with the nested imSig preceded by a presence flag.
 * UserInfoModelCreator rebuilds instances through the protected constructor via CREATOR.
 */
package com.melrilia.cn.mvp.login;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoModel implements Parcelable {

    public String addTime;

    public String balance;

    public String id;

    public String username;

    public String mobile;

    public int lock;

    public String nickname;

    public String headerPic;

    public String openId;

    public String inviteId;

    public String qqOpenId;

    public String sinaOpenId;

    public int roleId;

    public String accessToken;

    public String expireTime;

    public String refreshToken;

    public int pwdFlag;

    public String levelName;

    public int levelValue;

    public double value;

    public String memberId;

    public String birthday;

    public String age;

    public int gender;

    public int level;

    public String levelPic;

    public String star;

    public String profession;

    public String signWord;

    public String loveBalance;

    public String devoteAmount;

    public String loveCount;

    public String helpNum;

    public String pics;

    public String province;

    public String city;

    public String customerSecret;

    public float levelPercent;

    public String imNo;

    public IMModel imSig;

    /**
     * Parcel carries no field names, so swapping two same-typed reads, say id and username, would
     * silently exchange their values, and a type mismatch shifts every later read.
     */
    protected UserInfoModel(Parcel in) {
        addTime = in.readString();
        balance = in.readString();
        id = in.readString();
        username = in.readString();
        mobile = in.readString();
        lock = in.readInt();
        nickname = in.readString();
        headerPic = in.readString();
        openId = in.readString();
        inviteId = in.readString();
        qqOpenId = in.readString();
        sinaOpenId = in.readString();
        roleId = in.readInt();
        accessToken = in.readString();
        expireTime = in.readString();
        refreshToken = in.readString();
        pwdFlag = in.readInt();
        levelName = in.readString();
        levelValue = in.readInt();
        value = in.readDouble();
        memberId = in.readString();
        birthday = in.readString();
        age = in.readString();
        gender = in.readInt();
        level = in.readInt();
        levelPic = in.readString();
        star = in.readString();
        profession = in.readString();
        signWord = in.readString();
        loveBalance = in.readString();
        devoteAmount = in.readString();
        loveCount = in.readString();
        helpNum = in.readString();
        pics = in.readString();
        province = in.readString();
        city = in.readString();
        customerSecret = in.readString();
        levelPercent = in.readFloat();
        imNo = in.readString();
        // A flag of 1 means the three IMModel strings follow; any other value leaves imSig null
        // and reads nothing more, matching a 0 written for a null imSig.
        if (in.readInt() == 1) {
            imSig = new IMModel();
            imSig.imNo = in.readString();
            imSig.sig = in.readString();
            imSig.timestamp = in.readString();
        }
    }


    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<UserInfoModel> CREATOR = new UserInfoModelCreator();

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings may be null because Parcel.writeString accepts null and readString returns it, but
     * imSig needs the explicit 1 or 0 flag, since reading its fields on null would throw.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addTime);
        dest.writeString(balance);
        dest.writeString(id);
        dest.writeString(username);
        dest.writeString(mobile);
        dest.writeInt(lock);
        dest.writeString(nickname);
        dest.writeString(headerPic);
        dest.writeString(openId);
        dest.writeString(inviteId);
        dest.writeString(qqOpenId);
        dest.writeString(sinaOpenId);
        dest.writeInt(roleId);
        dest.writeString(accessToken);
        dest.writeString(expireTime);
        dest.writeString(refreshToken);
        dest.writeInt(pwdFlag);
        dest.writeString(levelName);
        dest.writeInt(levelValue);
        dest.writeDouble(value);
        dest.writeString(memberId);
        dest.writeString(birthday);
        dest.writeString(age);
        dest.writeInt(gender);
        dest.writeInt(level);
        dest.writeString(levelPic);
        dest.writeString(star);
        dest.writeString(profession);
        dest.writeString(signWord);
        dest.writeString(loveBalance);
        dest.writeString(devoteAmount);
        dest.writeString(loveCount);
        dest.writeString(helpNum);
        dest.writeString(pics);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(customerSecret);
        dest.writeFloat(levelPercent);
        dest.writeString(imNo);
        // Example: with imSig null only a 0 is written; with it set, 1 then imNo, sig and
        // timestamp, four values in all.
        dest.writeInt(imSig != null ? 1 : 0);
        if (imSig != null) {
            dest.writeString(imSig.imNo);
            dest.writeString(imSig.sig);
            dest.writeString(imSig.timestamp);
        }
    }
}
