/*
 * One spell activity from the merchant group response. DailySpellActivity keeps these in
 * activityList and sends id to AssembleDetailsActivity when one is tapped.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import java.util.List;

class SpellActivityModel {

    public List<String> pics;

    public String id;

    public String name;

    public String shopPrice;

    public String joinPrice;

    public String price;

    public String region;

    public String province;

    public String city;

    public String address;

    public String lessPrice;

    public int joinNum;

    public String coverImg;

    public String merchantName;
}
