/*
 * Rebuilds UserInfoModel objects for its CREATOR field: createFromParcel calls the Parcel
 * constructor, and newArray returns an array of that size filled with nulls.
 */
package com.melrilia.cn.mvp.login;

import android.os.Parcel;
import android.os.Parcelable;

final class UserInfoModelCreator implements Parcelable.Creator<UserInfoModel> {
        @Override
        public UserInfoModel createFromParcel(Parcel in) {
            return new UserInfoModel(in);
        }

        @Override
        public UserInfoModel[] newArray(int size) {
            return new UserInfoModel[size];
        }
    }
