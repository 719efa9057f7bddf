/*
 * Response body for the member-list request: BaseModel fields plus the list of GroupChatModel
 * members.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

/**
 * @包路径 com.melrilia.cn.mvp.waterhome.spelldetails.groupchat
 */
public class GroupChatDataModel extends BaseModel {
    public List<GroupChatModel> data;
}
