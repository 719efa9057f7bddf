/*
 * Bank card record that travels between the list and edit screens as a Parcelable intent extra and
 * is turned into JSON by Gson when submitted.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CardName_String_持卡人；
 CardNo_String_卡号；
 Bank_String_银行名称；
 CardAddress_String_开户行地址；
 */

public class BankCardModel implements Parcelable{

    public String cardName;
    public String cardAddress;
    public String cardNo;
    /**
     * Holds the selected bank. When it equals "其它银行", the real bank name is in otherBank.
     */
    public String bank;
    public String other_bank;
    public String memberId;
    public String id;
    public String idNumber;
    public String mobile;
    public String card_no;
    public String card_address;
    public String otherBank;

    public BankCardModel() {
    }

    @Override
    public int describeContents() {
        // The model holds no file descriptors, so it returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // Nine camelCase fields are written. The snake_case fields are not written, so they come
        // back null after a parcel round trip.
        out.writeString(id);
        out.writeString(memberId);
        out.writeString(cardName);
        out.writeString(cardNo);
        out.writeString(bank);
        out.writeString(idNumber);
        out.writeString(mobile);
        out.writeString(cardAddress);
        out.writeString(otherBank);
    }

    /**
     * Android finds this static field by the name CREATOR when it unparcels the model.
     */
    public static final Parcelable.Creator<BankCardModel> CREATOR = new BankCardModelCreator();

    /**
     * Must read in exactly the order writeToParcel writes. If the two orders differ, values land
     * in the wrong fields without any error.
     */
    protected BankCardModel(Parcel in) {
        id = in.readString();
        memberId = in.readString();
        cardName = in.readString();
        cardNo = in.readString();
        bank = in.readString();
        idNumber = in.readString();
        mobile = in.readString();
        cardAddress = in.readString();
        otherBank = in.readString();
    }

}
