/*
 * Plain holder with type, title and content text fields.
 */
package com.melrilia.cn.mvp.personalcenter.helpcenter;

public class HelpCenterItemBean {
    public String type;
    public String title;
    public String content;
}
