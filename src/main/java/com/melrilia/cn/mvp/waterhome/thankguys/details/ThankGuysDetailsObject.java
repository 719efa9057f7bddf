/*
 * Holds a thank-you story's id, title, picture list and fundraising count.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import java.util.List;

/**
 * 获取感恩本身资料实体类
 */
public class ThankGuysDetailsObject {
    public int id;
    public String title;
    public List<String> pic;
    public int fundraisingCount;
}
