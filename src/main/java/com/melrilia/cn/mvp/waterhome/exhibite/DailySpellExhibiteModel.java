/*
 * Shop detail as sent by the server. The activity reads the name, end time, address, description,
 * merchant id and picture URLs.
 */
package com.melrilia.cn.mvp.waterhome.exhibite;

import java.util.List;

class DailySpellExhibiteModel {
    public int id;
    public String merchantId;
    public String merchantName;
    public String startTime;
    /**
     * Parsed by DensityUtil.parseDate to drive the countdown.
     */
    public String endTime;
    public String address;
    public String describe;
    public String distance;
    public String city;
    public String province;
    public String region;

    public List<String> pics;
}
