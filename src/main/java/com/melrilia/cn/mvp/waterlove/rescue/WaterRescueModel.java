/*
 * Holds one rescue item, as read from the list responses, and makes it Parcelable so it can travel
 * in Intents and Bundles. writeToParcel and the Parcel constructor must handle the fields in the
 * same order and with matching types, because a Parcel stores values by position, not by name.
 * CREATOR, a WaterRescueModelCreator, calls the Parcel constructor. The list and banner adapters
 * read these fields while binding and cap precent in place.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrilia.cn.mvp.waterlove.rescue.details.MemberInfo;

import java.util.List;

public class WaterRescueModel implements Parcelable {
    public String id;
    public String memberId;
    public String title;
    public int isAuth;
    public int isStop;
    public double totalAmount;
    public String description;
    public double totalMoney;
    public String totalNum;
    public String prayCount;
    public String certifierCount;
    public String mobileNum;
    public String headerPic;
    public String addTime;
    public String nickName;
    /**
     * Percentage for the progress bar; the adapters cap it at 100 in place while binding.
     */
    public int precent;
    public String pic;
    public String aidedName;
    public String mobile;
    public String address;
    public String friendNum;
    public String indexPic;
    /**
     * Not written to or read from the parcel, so it is null in a copy made through CREATOR.
     */
    public MemberInfo member;
    public List<String> pics;
    public List<String> headerPics;

    /**
     * Leaves every field at its default value: null, 0 or 0.0.
     */
    public WaterRescueModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. Adding or moving a field means making the same change
        // in the Parcel constructor.
        dest.writeString(this.id);
        dest.writeString(this.memberId);
        dest.writeString(this.title);
        dest.writeInt(this.isAuth);
        dest.writeInt(this.isStop);
        dest.writeDouble(this.totalAmount);
        dest.writeString(this.description);
        dest.writeDouble(this.totalMoney);
        dest.writeString(this.totalNum);
        dest.writeString(this.prayCount);
        dest.writeString(this.certifierCount);
        dest.writeString(this.mobileNum);
        dest.writeString(this.headerPic);
        dest.writeString(this.addTime);
        dest.writeString(this.nickName);
        dest.writeInt(this.precent);
        dest.writeString(this.pic);
        dest.writeString(this.aidedName);
        dest.writeString(this.mobile);
        dest.writeString(this.address);
        dest.writeString(this.friendNum);
        dest.writeString(this.indexPic);
        // A null list is written as length -1, which createStringArrayList reads back as null.
        dest.writeStringList(this.pics);
        dest.writeStringList(this.headerPics);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a mismatch shifts every later
     * value.
     */
    protected WaterRescueModel(Parcel in) {
        this.id = in.readString();
        this.memberId = in.readString();
        this.title = in.readString();
        this.isAuth = in.readInt();
        this.isStop = in.readInt();
        this.totalAmount = in.readDouble();
        this.description = in.readString();
        this.totalMoney = in.readDouble();
        this.totalNum = in.readString();
        this.prayCount = in.readString();
        this.certifierCount = in.readString();
        this.mobileNum = in.readString();
        this.headerPic = in.readString();
        this.addTime = in.readString();
        this.nickName = in.readString();
        this.precent = in.readInt();
        this.pic = in.readString();
        this.aidedName = in.readString();
        this.mobile = in.readString();
        this.address = in.readString();
        this.friendNum = in.readString();
        this.indexPic = in.readString();
        this.pics = in.createStringArrayList();
        this.headerPics = in.createStringArrayList();
    }

    /**
     * Android looks up this static CREATOR field when it unparcels the class.
     */
    public static final Parcelable.Creator<WaterRescueModel> CREATOR = new WaterRescueModelCreator();

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }
}
