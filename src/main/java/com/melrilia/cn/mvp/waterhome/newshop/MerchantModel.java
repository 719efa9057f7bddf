/*
 * Merchant record that NewShopFragment lists and that travels between components through a Parcel.
 * writeToParcel and the Parcel constructor must use one sequence: 31 strings and two string lists
 * in the order of the writes, then activityList and groupGoods as arrays at the end. Because the
 * two arrays come last and not in declaration order, a new field has to be added at the same spot
 * in both methods.
 */
package com.melrilia.cn.mvp.waterhome.newshop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public class MerchantModel implements Parcelable {
	public String id;
	public String merchantId;
	public String merchantName;
	/**
	 * Written after all the scalar fields, not at its declaration position; null survives the
	 * round trip as null.
	 */
	public List<ActivityModel> activityList;
	public String name;
	public String cover;
	public String avgCost;
	public String categoryName;
	public String subCategory;
	public String city;
	public String region;
	public String area;
	public String distance;
	public String score;
	public String avgScore;
	public List<String> groupList;
	public String telephone;
	public String mobile;
	public List<String> pics;
	public String pic;
	public String merchantPic;
	public String address;
	public String latitude;
	public String longitude;
	public String isParking;
	public String openTime;
	public String closeTime;
	public String loveAmount;
	public String browseNum;
	public String commentNum;
	public String isCollect;
	public String status;
	public String source;
	public String dataType;

	/**
	 * Uses the same ActivityModel type and null handling as activityList and is always parcelled
	 * straight after it.
	 */
	public List<ActivityModel> groupGoods;

	/**
	 * Public no-arg constructor so code can build an instance field by field without a Parcel.
	 */
	public MerchantModel() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(merchantId);
		dest.writeString(merchantName);
		dest.writeString(name);
		dest.writeString(cover);
		dest.writeString(avgCost);
		dest.writeString(categoryName);
		dest.writeString(subCategory);
		dest.writeString(city);
		dest.writeString(region);
		dest.writeString(area);
		dest.writeString(distance);
		dest.writeString(score);
		dest.writeString(avgScore);
		dest.writeStringList(groupList);
		dest.writeString(telephone);
		dest.writeString(mobile);
		dest.writeStringList(pics);
		dest.writeString(pic);
		dest.writeString(merchantPic);
		dest.writeString(address);
		dest.writeString(latitude);
		dest.writeString(longitude);
		dest.writeString(isParking);
		dest.writeString(openTime);
		dest.writeString(closeTime);
		dest.writeString(loveAmount);
		dest.writeString(browseNum);
		dest.writeString(commentNum);
		dest.writeString(isCollect);
		dest.writeString(status);
		dest.writeString(source);
		dest.writeString(dataType);
		// A null list is written as a null array so the reader can tell it apart from an empty one
		// and leave the field null.
		if (activityList != null) {
			ActivityModel[] tmp = new ActivityModel[activityList.size()];
			dest.writeParcelableArray(activityList.toArray(tmp), flags);
		} else {
			dest.writeParcelableArray((ActivityModel[]) null, flags);
		}
		// Must come after activityList, because the constructor reads the two arrays in that
		// order.
		if (groupGoods != null) {
			ActivityModel[] tmp = new ActivityModel[groupGoods.size()];
			dest.writeParcelableArray(groupGoods.toArray(tmp), flags);
		} else {
			dest.writeParcelableArray((ActivityModel[]) null, flags);
		}
	}

	/**
	 * Reads in the same order writeToParcel writes; any mismatch silently shifts values between
	 * fields.
	 */
	protected MerchantModel(Parcel in) {
		id = in.readString();
		merchantId = in.readString();
		merchantName = in.readString();
		name = in.readString();
		cover = in.readString();
		avgCost = in.readString();
		categoryName = in.readString();
		subCategory = in.readString();
		city = in.readString();
		region = in.readString();
		area = in.readString();
		distance = in.readString();
		score = in.readString();
		avgScore = in.readString();
		// Returns null when a null list was written, matching the original field.
		groupList = in.createStringArrayList();
		telephone = in.readString();
		mobile = in.readString();
		pics = in.createStringArrayList();
		pic = in.readString();
		merchantPic = in.readString();
		address = in.readString();
		latitude = in.readString();
		longitude = in.readString();
		isParking = in.readString();
		openTime = in.readString();
		closeTime = in.readString();
		loveAmount = in.readString();
		browseNum = in.readString();
		commentNum = in.readString();
		isCollect = in.readString();
		status = in.readString();
		source = in.readString();
		dataType = in.readString();
		// readParcelableArray yields Parcelable[], so the elements are copied into an
		// ActivityModel[] of the same length; the class loader lets the parcel build ActivityModel
		// instances.
		Parcelable[] parcelables = in.readParcelableArray(ActivityModel.class.getClassLoader());
		if (parcelables != null) {
			ActivityModel[] tmp = new ActivityModel[parcelables.length];
			// Arrays.asList gives a fixed-size list, so add or remove on the restored activityList
			// throws UnsupportedOperationException, unlike a list filled from other sources.
			this.activityList = Arrays.asList(Arrays.asList(parcelables).toArray(tmp));
		}
		// The second array in the stream is groupGoods; it gets the same null check and the same
		// fixed-size list.
		parcelables = in.readParcelableArray(ActivityModel.class.getClassLoader());
		if (parcelables != null) {
			ActivityModel[] tmp = new ActivityModel[parcelables.length];
			this.groupGoods = Arrays.asList(Arrays.asList(parcelables).toArray(tmp));
		}
	}

	public static final Creator<MerchantModel> CREATOR = new MerchantModelCreator();

}
