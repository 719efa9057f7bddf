/*
 * Envelope of an incoming socket message; bizType selects how data is decoded.
 */
package com.melrilia.cn.mvp.main.service;

public class GetMessageModel
{

    public Object data;
    public int bizType;
    public String uuid;
    public String senderId;
    public String receiverId;


    public GetMessageModel()
    {
    }
}
