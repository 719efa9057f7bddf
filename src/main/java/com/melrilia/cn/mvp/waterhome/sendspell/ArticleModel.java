/*
 * Plain holder for one article's fields, all kept as strings. The send-spell screen renders
 * content as HTML.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

public class ArticleModel {

    public String id;
    public String title;
    public String content;
    public String createTime;
    public String cateName;
    public String hits;
    public String link;
}
