/*
 * One picture carried between screens as a Parcelable. equals and hashCode look only at the path,
 * so contains, indexOf and remove on a list of chosen photos match instances rebuilt from a
 * parcel.
 */
package com.melrilia.cn.photopicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of the device: its media store id and file path. Two photos are equal when their
 * paths are.
 */
public class Photo implements Parcelable {
    private int id;
    private String path;

    public Photo(int id, String path) {
        this.id = id;
        this.path = path;
    }

    /**
     * Fields are read in the order writeToParcel writes them, an int and then a string; changing
     * one side requires changing the other.
     */
    protected Photo(Parcel in) {
        id = in.readInt();
        path = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        // A photo with a null path equals nothing, not even itself. The id is ignored, so two rows
        // with the same path count as one photo.
        return o instanceof Photo && path != null && path.equals(((Photo) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(path);
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
