/*
 * One contribution row; the adapter formats amount and cuts receiveTime to its date.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.info.lovecontribution;

public class LoveContributionModel {

    public String amount;
    public String nickname;
    public String memberId;
    public String receiveTime;
}
