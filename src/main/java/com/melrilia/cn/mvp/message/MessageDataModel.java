/*
 * Response model carrying the message rows that the message screen appends to its list.
 */
package com.melrilia.cn.mvp.message;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

public class MessageDataModel extends BaseModel {
    public List<MessageListModel> data;
}
