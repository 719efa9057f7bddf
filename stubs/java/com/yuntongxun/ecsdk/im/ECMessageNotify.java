// Stand-in for the Yuntongxun IM SDK (com.yuntongxun.ecsdk): a small working replacement that talks
// to the backend stand-in's /stub/im/* endpoints (host from assets/config.properties).
// No message notifies (recall, read receipts) are made here.
package com.yuntongxun.ecsdk.im;

import android.os.Parcel;
import android.os.Parcelable;

public class ECMessageNotify implements Parcelable {
    private String msgId;

    public String getMsgId() {
        return msgId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(msgId);
    }

    public static final Creator<ECMessageNotify> CREATOR = new Creator<ECMessageNotify>() {
        @Override
        public ECMessageNotify createFromParcel(Parcel in) {
            ECMessageNotify n = new ECMessageNotify();
            n.msgId = in.readString();
            return n;
        }

        @Override
        public ECMessageNotify[] newArray(int size) {
            return new ECMessageNotify[size];
        }
    };
}
