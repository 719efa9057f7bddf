/*
 * One child entry of the help rules list: optional text above and below, plus optional table rows.
 */
package com.melrilia.cn.mvp.waterlove.help.accident;

import java.util.List;

public class HelpRulesItemBean {
    public String topContent;
    public String bottomContent;
    public List<HelpRulesItemTableBean> table;
}
