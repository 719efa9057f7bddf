// Stand-in for the Yuntongxun IM SDK (com.yuntongxun.ecsdk): a small working replacement that talks
// to the backend stand-in's /stub/im/* endpoints (host from assets/config.properties).
package com.yuntongxun.ecsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.yuntongxun.ecsdk.im.ECImageMessageBody;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;

public class ECMessage implements Parcelable {
    public enum Type {
        NONE, TXT, IMAGE
    }

    private Type type = Type.NONE;
    private String msgId;
    private String form;
    private String to;
    private String sessionId;
    private long msgTime;
    private String userData;
    private ECMessageBody body;

    public static ECMessage createECMessage(Type type) {
        ECMessage message = new ECMessage();
        message.type = type;
        return message;
    }

    public Type getType() {
        return type;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /** The sender's account (the SDK spells it this way). */
    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
        if (sessionId == null) {
            sessionId = to;
        }
    }

    /** For a group message, the group id. */
    public String getSessionId() {
        return sessionId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getUserData() {
        return userData;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    public ECMessageBody getBody() {
        return body;
    }

    public void setBody(ECMessageBody body) {
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(type.name());
        out.writeString(msgId);
        out.writeString(form);
        out.writeString(to);
        out.writeString(sessionId);
        out.writeLong(msgTime);
        out.writeString(userData);
        ECImageMessageBody image = body instanceof ECImageMessageBody ? (ECImageMessageBody) body : null;
        out.writeString(body instanceof ECTextMessageBody ? ((ECTextMessageBody) body).getMessage() : null);
        out.writeInt(image != null ? 1 : 0);
        out.writeString(image != null ? image.getFileName() : null);
        out.writeString(image != null ? image.getLocalUrl() : null);
        out.writeString(image != null ? image.getRemoteUrl() : null);
    }

    public static final Creator<ECMessage> CREATOR = new Creator<ECMessage>() {
        @Override
        public ECMessage createFromParcel(Parcel in) {
            ECMessage m = createECMessage(Type.valueOf(in.readString()));
            m.msgId = in.readString();
            m.form = in.readString();
            m.to = in.readString();
            m.sessionId = in.readString();
            m.msgTime = in.readLong();
            m.userData = in.readString();
            String text = in.readString();
            if (text != null) {
                m.body = new ECTextMessageBody(text);
            }
            if (in.readInt() == 1) {
                ECImageMessageBody image = new ECImageMessageBody();
                image.setFileName(in.readString());
                image.setLocalUrl(in.readString());
                image.setRemoteUrl(in.readString());
                m.body = image;
            }
            return m;
        }

        @Override
        public ECMessage[] newArray(int size) {
            return new ECMessage[size];
        }
    };
}
