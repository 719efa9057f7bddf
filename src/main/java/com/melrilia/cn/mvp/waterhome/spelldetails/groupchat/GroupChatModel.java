/*
 * One chat member record that can travel in a Parcel, for example as an Intent extra. Its eight
 * string fields are written and read in one fixed order.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * id, nickname, headerPic, imNo, levelPic, levelNum, levelName, imRole
 *
 */
public class GroupChatModel implements Parcelable {
    public String id;
    public String nickname;
    public String headerPic;
    public String imNo;
    public String levelPic;
    public String levelNum;
    public String levelName;
    public String imRole;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field means
     * changing both methods, or the later fields come back with the wrong values.
     */
    protected GroupChatModel(Parcel in) {
        id = in.readString();
        nickname = in.readString();
        headerPic = in.readString();
        imNo = in.readString();
        levelPic = in.readString();
        levelNum = in.readString();
        levelName = in.readString();
        imRole = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<GroupChatModel> CREATOR = new GroupChatModelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(nickname);
        dest.writeString(headerPic);
        dest.writeString(imNo);
        dest.writeString(levelPic);
        dest.writeString(levelNum);
        dest.writeString(levelName);
        dest.writeString(imRole);
    }
}
