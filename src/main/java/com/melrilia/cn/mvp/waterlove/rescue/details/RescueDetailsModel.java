/*
 * Holds one rescue project's detail record in public fields and makes it Parcelable so it can
 * travel in Intents and Bundles. A parcel stores no field names. So the Parcel constructor and
 * writeToParcel must handle the same fields in exactly the same order and with the same types. A
 * field added, dropped or moved on one side only shifts every later value. The platform rebuilds
 * instances through CREATOR, which calls the protected constructor.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.os.Parcel;
import android.os.Parcelable;

public class RescueDetailsModel implements Parcelable {
    public String id;
    public String memberId;
    public String title;
    /**
     * This is one of only three non-String fields; it travels with writeDouble/readDouble at this
     * exact position.
     */
    public double totalAmount;
    public String description;
    public String aidedName;
    public String aidedIdType;
    public String idNumber;
    public String bornNum;
    public String disease;
    public String hospitalName;
    public String idCardPic;
    public String bornPic;
    public String addTime;
    public String bank;
    public String cardName;
    public String cardNo;
    public String mobile;
    /**
     * This is a double as well; both sides must keep the double calls at this slot.
     */
    public double totalMoney;
    public String totalNum;
    public String isAuth;
    public String isStop;
    public String failInfo;
    public String isIndex;
    public String indexPic;
    public String indexFlag;
    public String takeMoney;
    public String payeeIdNumber;
    public String runMoney;
    public String recommendOrg;
    public String xmoney;
    public String isDel;
    public String userId;
    public String volunteerId;
    /**
     * shareCount is the only int field; it uses writeInt/readInt.
     */
    public int shareCount;
    public String pray;
    public String itemType;
    public String address;
    public String prayCount;

    /**
     * This is the only declared constructor. Being protected, it can't be called from outside this
     * package or its subclasses, so unparcelling goes through CREATOR.
     */
    protected RescueDetailsModel(Parcel in) {
        // readString gives null for a string written as null, so null fields survive the round
        // trip.
        id = in.readString();
        memberId = in.readString();
        title = in.readString();
        // A double read must meet a double written here. Reading a String at this slot would
        // misread every field after it.
        totalAmount = in.readDouble();
        description = in.readString();
        aidedName = in.readString();
        aidedIdType = in.readString();
        idNumber = in.readString();
        bornNum = in.readString();
        disease = in.readString();
        hospitalName = in.readString();
        idCardPic = in.readString();
        bornPic = in.readString();
        addTime = in.readString();
        bank = in.readString();
        cardName = in.readString();
        cardNo = in.readString();
        mobile = in.readString();
        totalMoney = in.readDouble();
        totalNum = in.readString();
        isAuth = in.readString();
        isStop = in.readString();
        failInfo = in.readString();
        isIndex = in.readString();
        indexPic = in.readString();
        indexFlag = in.readString();
        takeMoney = in.readString();
        payeeIdNumber = in.readString();
        runMoney = in.readString();
        recommendOrg = in.readString();
        xmoney = in.readString();
        isDel = in.readString();
        userId = in.readString();
        volunteerId = in.readString();
        shareCount = in.readInt();
        pray = in.readString();
        itemType = in.readString();
        address = in.readString();
        prayCount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(memberId);
        dest.writeString(title);
        dest.writeDouble(totalAmount);
        dest.writeString(description);
        dest.writeString(aidedName);
        dest.writeString(aidedIdType);
        dest.writeString(idNumber);
        dest.writeString(bornNum);
        dest.writeString(disease);
        dest.writeString(hospitalName);
        dest.writeString(idCardPic);
        dest.writeString(bornPic);
        dest.writeString(addTime);
        dest.writeString(bank);
        dest.writeString(cardName);
        dest.writeString(cardNo);
        dest.writeString(mobile);
        dest.writeDouble(totalMoney);
        dest.writeString(totalNum);
        dest.writeString(isAuth);
        dest.writeString(isStop);
        dest.writeString(failInfo);
        dest.writeString(isIndex);
        dest.writeString(indexPic);
        dest.writeString(indexFlag);
        dest.writeString(takeMoney);
        dest.writeString(payeeIdNumber);
        dest.writeString(runMoney);
        dest.writeString(recommendOrg);
        dest.writeString(xmoney);
        dest.writeString(isDel);
        dest.writeString(userId);
        dest.writeString(volunteerId);
        dest.writeInt(shareCount);
        dest.writeString(pray);
        dest.writeString(itemType);
        dest.writeString(address);
        dest.writeString(prayCount);
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors or other special objects.
        return 0;
    }

    /**
     * The Parcelable contract requires a public static field with exactly the name CREATOR, which
     * the platform looks up when unmarshalling.
     */
    public static final Creator<RescueDetailsModel> CREATOR = new Creator<RescueDetailsModel>() {
        @Override
        public RescueDetailsModel createFromParcel(Parcel in) {
            return new RescueDetailsModel(in);
        }

        @Override
        public RescueDetailsModel[] newArray(int size) {
            // Supplies a typed array for unmarshalling arrays of this class; its slots start as
            // null.
            return new RescueDetailsModel[size];
        }
    };
}
