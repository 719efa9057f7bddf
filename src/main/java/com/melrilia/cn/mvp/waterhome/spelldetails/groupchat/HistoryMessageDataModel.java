/*
 * Response body for the history request: BaseModel fields plus the list of past messages.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

/**
 * @包路径 com.melrilia.cn.mvp.waterhome.spelldetails.groupchat
 */
public class HistoryMessageDataModel extends BaseModel {
    public List<HistoryMessageModel> data;
}
