/*
 * One help center category: its name becomes a group title, and its children become that group's
 * rows.
 */
package com.melrilia.cn.mvp.personalcenter.helpcenter;

import java.util.List;

public class HelpCenterModel {
    public String name;
    public String id;
    public String pid;
    public List<HelpCenterChildModel> children;
}
