/*
 * One category node whose fields are all strings; sub holds child nodes of the same type, so
 * categories can nest to any depth.
 */
package com.melrilia.cn.mvp.waterhome.filter;

import java.util.List;

public class FoodTypeModel {

    /**
     * 序号
     */
    public String id;
    /**
     * 名称
     */
    public String name;
    /**
     * 父ID
     */
    public String parentId;
    /**
     * 等级
     */
    public String level;
    /**
     * 排序号
     */
    public String orderNo;

    /**
     * 子分类
     */
    public List<FoodTypeModel> sub;

}
