/*
 * Rebuilds GroupChatModel objects from a Parcel and makes arrays of them, serving as the object
 * behind GroupChatModel.CREATOR.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupChatModelCreator implements Parcelable.Creator<GroupChatModel> {
    @Override
    public GroupChatModel createFromParcel(Parcel in) {
        return new GroupChatModel(in);
    }

    @Override
    public GroupChatModel[] newArray(int size) {
        return new GroupChatModel[size];
    }
}
