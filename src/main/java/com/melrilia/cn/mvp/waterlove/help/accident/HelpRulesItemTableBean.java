package com.melrilia.cn.mvp.waterlove.help.accident;

/**
 * One table row, with up to five cell texts; null or empty cells are hidden.
 */
public class HelpRulesItemTableBean {
    public String title1;
    public String title2;
    public String title3;
    public String title4;
    public String title5;
}
