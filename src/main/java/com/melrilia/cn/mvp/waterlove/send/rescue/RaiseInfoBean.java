/*
 * Plain holder of form values as public strings, amounts included, with no validation or logic.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

public class RaiseInfoBean {

    public String name;
    public String sick;
    public String sickName;
    public String date;
    public String hospital;
    public String who;
    public String sickHometown;
    public String costMoney;
    public String money;
}
