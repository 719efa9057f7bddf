/*
 * Parcelable picture record of four strings; RescueDetailsDataModel uses it for its
 * seriousillnessPic list.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.os.Parcel;
import android.os.Parcelable;

public class PictureModel implements Parcelable{

    public String id;
    public String projectId;
    public String pic;
    public String createTime;

    protected PictureModel(Parcel in) {
        id = in.readString();
        projectId = in.readString();
        pic = in.readString();
        createTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(projectId);
        dest.writeString(pic);
        dest.writeString(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PictureModel> CREATOR = new PictureModelCreator();
}
