/*
 * Plain holder with public fields for a collect count, a collect flag and merchant details; it has
 * no behaviour of its own.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

public class CollectionModel {
    public int collectCount;
    public String area;
    public int isCollect;
    public String merchantName;
    public String id;
    public String region;
    public String cover;
    public String merchantId;
    public String collectId;
}
