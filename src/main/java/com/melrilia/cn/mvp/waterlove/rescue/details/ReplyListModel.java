/*
 * BaseModel response whose payload is a list of ReplyModel replies.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.waterlove.rescue.ReplyModel;

import java.util.List;

public class ReplyListModel extends BaseModel {
    public List<ReplyModel> data;
}
