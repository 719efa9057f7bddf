/*
 * BaseModel response whose payload is a single string.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseModel;

/**
 * 评论重症事件接口
 */

public class CommentRescueModel extends BaseModel {
    public String data;
}
