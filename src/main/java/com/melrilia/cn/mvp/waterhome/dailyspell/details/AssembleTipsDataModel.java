/*
 * Response wrapper whose data list holds articles; the screen keeps only the first one as its
 * tips.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.waterhome.sendspell.ArticleModel;

import java.util.List;

/**
 * 拼团注意事项数据实体类
 */
public class AssembleTipsDataModel extends BaseModel {
    public List<ArticleModel> data;
}
