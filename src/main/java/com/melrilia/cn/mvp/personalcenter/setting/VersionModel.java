/*
 * Server version record. It travels in an Intent to VersionDescActivity, so it is written to a
 * Parcel and read back field by field.
 */
package com.melrilia.cn.mvp.personalcenter.setting;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionModel implements Parcelable {
    public String version;
    public double size;
    public String path;
    public int level;
    public String content;
    public String createTime;
    public int type;
    public int versionCode;

    /**
     * Reads in exactly the order writeToParcel writes. Adding or reordering a field on one side
     * only shifts every later value.
     */
    protected VersionModel(Parcel in) {
        version = in.readString();
        size = in.readDouble();
        path = in.readString();
        level = in.readInt();
        content = in.readString();
        createTime = in.readString();
        type = in.readInt();
        versionCode = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<VersionModel> CREATOR = new VersionModelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeDouble(size);
        dest.writeString(path);
        dest.writeInt(level);
        dest.writeString(content);
        dest.writeString(createTime);
        dest.writeInt(type);
        dest.writeInt(versionCode);
    }
}
