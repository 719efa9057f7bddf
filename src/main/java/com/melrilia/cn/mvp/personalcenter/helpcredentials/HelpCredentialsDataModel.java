/*
 * Payload of the list response: the plan count, the total money as a string, and the plan rows.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import java.util.List;

public class HelpCredentialsDataModel {

    public int planNum;
    public String planMoney;
    public List<HelpCredentialsModel> planList;
}
