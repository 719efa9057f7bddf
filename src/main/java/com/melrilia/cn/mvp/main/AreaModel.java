/*
 * Holds one area record whose cityAreas list nests child areas of the same type, forming a tree.
 */
package com.melrilia.cn.mvp.main;

import java.util.List;

public class AreaModel {
    /**
     * id
     */
    public String id;
    /**
     * name
     */
    public String name;
    /**
     * 上级id
     */
    public String pid;

    /**
     * 区域编号
     */
    public String zipcode;

    /**
     * 下级区域
     */
    public List<AreaModel> cityAreas;

}
