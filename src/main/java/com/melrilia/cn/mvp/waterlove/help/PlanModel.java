/*
 * Plan data that can be passed between components as a Parcelable. Reading is positional, so
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.melrilia.cn.mvp.waterlove.help;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanModel implements Parcelable {

    public int id;
    public String name;
    public String money;
    public String maxmoney;
    public long threeday_num;
    public String disease;
    public String age;
    public String tips;
    public int pic;

    public PlanModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, name, money, maxmoney, threeday_num, disease, age, tips, pic. A new
        // field must be added at the same position in both methods, or every later value is read
        // into the wrong field.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.money);
        dest.writeString(this.maxmoney);
        dest.writeLong(this.threeday_num);
        dest.writeString(this.disease);
        dest.writeString(this.age);
        dest.writeString(this.tips);
        dest.writeInt(this.pic);
    }

    protected PlanModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.money = in.readString();
        this.maxmoney = in.readString();
        this.threeday_num = in.readLong();
        this.disease = in.readString();
        this.age = in.readString();
        this.tips = in.readString();
        this.pic = in.readInt();
    }

    /**
     * PlanModelCreator is the Parcelable.Creator that Android uses to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Creator<PlanModel> CREATOR = new PlanModelCreator();
}
