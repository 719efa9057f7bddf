/*
 * Wraps a single ThankGuysCommentModel in data, extending BaseModel.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import com.melrilia.cn.base.BaseModel;

public class CommentArticleDataModel extends BaseModel {

    public ThankGuysCommentModel data;

}
