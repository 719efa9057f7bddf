/*
 * Parcelable holding red packet details. writeToParcel writes five strings in a fixed order and
 * the Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.melrilia.cn.mvp.main.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RedPacketModel
    implements Parcelable
{

    /**
     * Android looks up this static CREATOR field by name when it rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<RedPacketModel> CREATOR = new RedPacketModelCreator();
    public String merchantPic;
    public String merchantName;
    public String currentMemberMoney;
    public String totalNum;
    public String receiveNum;
    /**
     * Neither written to nor read from the parcel, so it is null on any copy rebuilt from one.
     */
    public List<ReceiveMemberModel> receiveMemberInfo;


    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(merchantPic);
        parcel.writeString(merchantName);
        parcel.writeString(currentMemberMoney);
        parcel.writeString(totalNum);
        parcel.writeString(receiveNum);
    }

    protected RedPacketModel(Parcel parcel)
    {
        merchantPic = parcel.readString();
        merchantName = parcel.readString();
        currentMemberMoney = parcel.readString();
        totalNum = parcel.readString();
        receiveNum = parcel.readString();
    }
}
