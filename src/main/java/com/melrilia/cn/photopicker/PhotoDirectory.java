/*
 * Holds one media bucket's id, display name, cover path, modified time and photos, and can be
 * passed between components as a Parcelable. Photos are added one at a time from an id and a path,
 * and getPhotoPaths maps them to their paths in the same order. Two directories are equal when
 * both bucket id and name match.
 */
package com.melrilia.cn.photopicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PhotoDirectory implements Parcelable {
    private String bucketId;
    private String name;
    private String coverPath;
    private long modifiedTime;
    /**
     * Starts empty so addPhoto works on a directory built with the no-argument constructor.
     */
    private List<Photo> photos = new ArrayList<>();
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void addPhoto(int id, String path) {
        Photo photo = new Photo(id, path);
        photos.add(photo);
    }

    public List<String> getPhotoPaths() {
        List<String> strings = new ArrayList<>(photos.size());
        for (Photo photo: photos) {
            strings.add(photo.getPath());
        }
        return strings;
    }

    /**
     * Returns the live list, so a caller's changes alter this directory.
     */
    public List<Photo> getPhotos() {
        return photos;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PhotoDirectory)) {
            return false;
        }
        PhotoDirectory other = (PhotoDirectory) obj;
        // Throws NullPointerException if this object's bucketId or name is null, while null values
        // on the other object just give false.
        return bucketId.equals(other.bucketId)
                && name.equals(other.name);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals; for example, hashes 7 and 2 give 7*31+2 = 219, with
        // int overflow wrapping.
        return bucketId.hashCode() * 31 + name.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor, or fields are read from
        // the wrong slots.
        dest.writeString(this.bucketId);
        dest.writeString(this.name);
        dest.writeString(this.coverPath);
        dest.writeTypedList(this.photos);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeLong(this.modifiedTime);
    }

    public PhotoDirectory() {
    }

    protected PhotoDirectory(Parcel in) {
        this.bucketId = in.readString();
        this.name = in.readString();
        this.coverPath = in.readString();
        this.photos = in.createTypedArrayList(Photo.CREATOR);
        this.selected = in.readByte() != 0;
        this.modifiedTime = in.readLong();
    }

    public static final Creator<PhotoDirectory> CREATOR = new PhotoDirectoryCreator();
}
