/*
 * Plain holder of a reply's uid, mobile, nickName and info strings.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

public class ReplyModel {
    public String uid;
    public String mobile;
    public String nickName;
    public String info;
}
