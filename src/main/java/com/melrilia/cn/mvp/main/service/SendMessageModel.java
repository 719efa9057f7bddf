/*
 * Outgoing socket payload serialized by Gson; the service sets type "1", "2" or "3".
 */
package com.melrilia.cn.mvp.main.service;

import java.util.List;

public class SendMessageModel
{

    public String accessToken;
    public String receiverId;
    public String type;
    public String data;
	public List<String> uuids;
}
