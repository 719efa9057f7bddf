/*
 * Data holder for one member entry in a red packet's member list.
 */
package com.melrilia.cn.mvp.main.service;

public class ReceiveMemberModel
{

    public String nickName;
    public String memberId;
    public String money;
    public String headerPic;

    public ReceiveMemberModel()
    {
    }
}
