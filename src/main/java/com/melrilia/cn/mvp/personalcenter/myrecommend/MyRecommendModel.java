/*
 * Holds one recommend-list row. The adapter shows its text fields, and projectId opens the details
 * screen.
 */
package com.melrilia.cn.mvp.personalcenter.myrecommend;

class MyRecommendModel {
    public String id;

    public String merchantId;
    public String projectId;

    public String distance;
    public String pic;
    public String merchantName;
    public String categoryName;
    public String area;
}
