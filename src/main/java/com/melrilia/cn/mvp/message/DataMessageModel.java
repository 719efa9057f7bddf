/*
 * Message payload pairing a numeric business type with its message model.
 */
package com.melrilia.cn.mvp.message;

public class DataMessageModel {
    public int bizType;
    public MessageModel bizData;
}
