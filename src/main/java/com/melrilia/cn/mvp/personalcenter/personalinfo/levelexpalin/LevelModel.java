/*
 * One level entry; minValue and maxValue arrive as strings, and maxValue may be empty.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin;

class LevelModel {
    public String id;
    public String level;
    public String name;
    public String levelPic;
    public String minValue;
    public String maxValue;

}
