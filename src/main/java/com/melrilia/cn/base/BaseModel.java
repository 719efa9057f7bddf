/*
 * Common response fields: code, message, error description and server time.
 */
package com.melrilia.cn.base;

public class BaseModel {
    public String code;
    public String msg;
    public String errDesc;
    public String serverTime;
}
