// Stand-in for the Yuntongxun IM SDK (com.yuntongxun.ecsdk): a small working replacement that talks
// to the backend stand-in's /stub/im/* endpoints (host from assets/config.properties).
// A group notice (a member kicked out or gone), from the backend's "notice" messages.
package com.yuntongxun.ecsdk.im.group;

import android.os.Parcel;
import android.os.Parcelable;

public class ECGroupNoticeMessage implements Parcelable {
    private String groupId;
    private String member;
    private String content;
    private String dateCreated;

    public ECGroupNoticeMessage(String groupId, String member, String content, String dateCreated) {
        this.groupId = groupId;
        this.member = member;
        this.content = content;
        this.dateCreated = dateCreated;
    }

    public String getGroupId() {
        return groupId;
    }

    /** The member the notice is about. */
    public String getMember() {
        return member;
    }

    /** The notice text as the backend gives it. */
    public String getContent() {
        return content;
    }

    /** Milliseconds since the epoch, as text. */
    public String getDateCreated() {
        return dateCreated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(groupId);
        out.writeString(member);
        out.writeString(content);
        out.writeString(dateCreated);
    }

    public static final Creator<ECGroupNoticeMessage> CREATOR = new Creator<ECGroupNoticeMessage>() {
        @Override
        public ECGroupNoticeMessage createFromParcel(Parcel in) {
            return new ECGroupNoticeMessage(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public ECGroupNoticeMessage[] newArray(int size) {
            return new ECGroupNoticeMessage[size];
        }
    };
}
