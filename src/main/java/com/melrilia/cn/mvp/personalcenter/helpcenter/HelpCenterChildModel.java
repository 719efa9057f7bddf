/*
 * Article entry under a help center category; the adapter displays its title and HTML content.
 */
package com.melrilia.cn.mvp.personalcenter.helpcenter;

class HelpCenterChildModel {
    public String createTime;
    public String hits;
    public String id;
    public String title;
    public String link;
    public String content;
}
