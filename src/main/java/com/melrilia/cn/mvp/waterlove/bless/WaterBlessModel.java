/*
 * One entry of the bless list that can be put into a Parcel. The parcel constructor reads the
 * fields in the same order writeToParcel writes them, which is not declaration order (isStop and
 * itemType come before totalAmount); a new field must go in the same place in both methods, or
 * every later field is read wrongly.
 */
package com.melrilia.cn.mvp.waterlove.bless;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WaterBlessModel implements Parcelable {

    /**
     * Android calls this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<WaterBlessModel> CREATOR = new WaterBlessModelCreator();

    public String id;
    public String memberId;
    public String title;
    public int isAuth;
    public String totalAmount;
    public int isStop;
    public int itemType;
    public String description;
    public String totalMoney;
    public String totalNum;
    public String prayCount;
    public String certifierCount;
    public String mobile;
    public String headerPic;
    public String addTime;
    public String nickName;
    public int precent;
    public String frontTitle;
    public String behindTitle;
    public String pic;

    public List<String> pics;

    protected WaterBlessModel(Parcel in) {
        id = in.readString();
        memberId = in.readString();
        title = in.readString();
        isAuth = in.readInt();
        isStop = in.readInt();
        itemType = in.readInt();
        totalAmount = in.readString();
        description = in.readString();
        totalMoney = in.readString();
        totalNum = in.readString();
        prayCount = in.readString();
        certifierCount = in.readString();
        mobile = in.readString();
        headerPic = in.readString();
        addTime = in.readString();
        nickName = in.readString();
        precent = in.readInt();
        frontTitle = in.readString();
        behindTitle = in.readString();
        pic = in.readString();
        pics = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(memberId);
        dest.writeString(title);
        dest.writeInt(isAuth);
        dest.writeInt(isStop);
        dest.writeInt(itemType);
        dest.writeString(totalAmount);
        dest.writeString(description);
        dest.writeString(totalMoney);
        dest.writeString(totalNum);
        dest.writeString(prayCount);
        dest.writeString(certifierCount);
        dest.writeString(mobile);
        dest.writeString(headerPic);

        dest.writeString(addTime);
        dest.writeString(nickName);
        dest.writeInt(precent);
        dest.writeString(frontTitle);
        dest.writeString(behindTitle);
        dest.writeString(pic);
        // A null pics is written as length -1, which createStringArrayList reads back as null.
        dest.writeStringList(pics);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

}
