/*
 * Response to commenting on a bless, with a plain string as its data.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import com.melrilia.cn.base.BaseModel;

//评论祝福
public class CommentBlessModel extends BaseModel{

    public String data;
}
