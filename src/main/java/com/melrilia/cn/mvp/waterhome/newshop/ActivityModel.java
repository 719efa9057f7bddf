/*
 * Carries one merchant activity or goods entry as eight nullable strings and moves it across a
 * Parcel. The constructor reads the strings in exactly the order writeToParcel writes them, so
 * reordering one side without the other shifts every value into the wrong field.
 */
package com.melrilia.cn.mvp.waterhome.newshop;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityModel implements Parcelable {
	public String startPrice;
	public String endPrice;
	public String discountPercent;
	public String type;
	public String loveMoney;
	public String startNum;
	public String endNum;
	public String price;

	/**
	 * Must stay a mirror of writeToParcel, field for field, because Parcel strings carry no names.
	 */
	protected ActivityModel(Parcel in) {
		startPrice = in.readString();
		endPrice = in.readString();
		discountPercent = in.readString();
		type = in.readString();
		loveMoney = in.readString();
		startNum = in.readString();
		endNum = in.readString();
		price = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(startPrice);
		dest.writeString(endPrice);
		dest.writeString(discountPercent);
		dest.writeString(type);
		dest.writeString(loveMoney);
		dest.writeString(startNum);
		dest.writeString(endNum);
		dest.writeString(price);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android unmarshals a Parcelable through a public static field named CREATOR, so this name
	 * and modifier must stay as they are.
	 */
	public static final Creator<ActivityModel> CREATOR = new ActivityModelCreator();
}
