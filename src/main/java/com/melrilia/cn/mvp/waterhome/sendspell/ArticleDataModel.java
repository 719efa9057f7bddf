/*
 * Response wrapper around one ArticleModel. ArticleSubscriber casts replies to it, and showArticle
 * reads it.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import com.melrilia.cn.base.BaseModel;

public class ArticleDataModel extends BaseModel {

    public ArticleModel data;
}
