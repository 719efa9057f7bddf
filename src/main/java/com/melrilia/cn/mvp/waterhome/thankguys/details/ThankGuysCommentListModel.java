/*
 * Extends BaseModel and carries one page of comments in data.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import com.melrilia.cn.base.BaseModel;

public class ThankGuysCommentListModel extends BaseModel {

    public ThankGuysCommentDataModel data;

}
