/*
 * Parcelable red packet notice decoded from a bizType 0 socket message. writeToParcel writes
 * orderType and then four strings, and the Parcel constructor reads them in exactly that order, so
 * both must change together.
 */
package com.melrilia.cn.mvp.main.service;

import android.os.Parcel;
import android.os.Parcelable;

public class SocketRedPacketModel implements Parcelable
{

    public int orderType;
    public String orderNo;
    public String merchantId;
    public String merchantPic;
    public String merchantName;
	/**
	 * Android finds this static CREATOR field by name to rebuild instances from a parcel.
	 */
	public static final Parcelable.Creator<SocketRedPacketModel> CREATOR = new SocketRedPacketModelCreator();

    public SocketRedPacketModel()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeInt(orderType);
        parcel.writeString(orderNo);
        parcel.writeString(merchantId);
        parcel.writeString(merchantPic);
        parcel.writeString(merchantName);
    }

    protected SocketRedPacketModel(Parcel parcel)
    {
        orderType = parcel.readInt();
        orderNo = parcel.readString();
        merchantId = parcel.readString();
        merchantPic = parcel.readString();
        merchantName = parcel.readString();
    }
}
