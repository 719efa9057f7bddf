package com.melrilia.cn.mvp.waterhome;

/**
 * One banner: its picture, the page it opens and that page's title.
 */
public class BannerModel {
    public String pic;
    public String url;
    public String description;
}
