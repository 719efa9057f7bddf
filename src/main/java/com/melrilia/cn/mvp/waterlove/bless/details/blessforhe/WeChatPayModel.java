/*
 * Server-signed WeChat payment fields, copied into a PayReq by WeChatPayTask.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

public class WeChatPayModel {

    public String sign;
    public String appid;
    public String partnerid;
    public String packAge;
    public String prepayid;
    public String noncestr;
    public String timestamp;

}
