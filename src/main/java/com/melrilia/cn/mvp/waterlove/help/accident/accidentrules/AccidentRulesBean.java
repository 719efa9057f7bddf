/*
 * Data for one child row of the accident rules list: three text blocks and two tables, any of
 * which may be null or empty.
 */
package com.melrilia.cn.mvp.waterlove.help.accident.accidentrules;

import com.melrilia.cn.mvp.waterlove.help.accident.HelpRulesItemTableBean;

import java.util.List;

public class AccidentRulesBean {

    // 上部分说明文字
    public String topContent;

    // 中间文字部分
    public String centerContent;

    // 表1
    public List<HelpRulesItemTableBean> table1;

    // 表2
    public List<HelpRulesItemTableBean> table2;

    // 下部分说明文字
    public String bottomContent;
}
