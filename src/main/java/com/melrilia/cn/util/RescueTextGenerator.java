package com.melrilia.cn.util;

/**
 * Builds the suggested title and story of a rescue from the patient form. The template depends
 * on who the rescue is for: the sender himself ("本人") or a relative.
 */
public class RescueTextGenerator {
    private static final String SELF = "本人";

    public static int titleTemplateIndex(String who) {
        return SELF.equals(who) ? 0 : 1;
    }

    public static int contentTemplateIndex(String who) {
        return SELF.equals(who) ? 0 : 1;
    }

    public static String generateTitle(String name, String sickName, String who, String hometown, String year,
                                       String month, String day, String hospital, String sick, String cost, int index) {
        if (index == 0) {
            return "我患" + sick + "急需救助，恳请大家帮帮我";
        }
        return "我的" + who + sickName + "身患" + sick + "，恳请大家伸出援手";
    }

    public static String generateContent(String name, String sickName, String who, String hometown, String year,
                                         String month, String day, String hospital, String sick, String cost, int index) {
        String patient = index == 0 ? "我" : "我的" + who + sickName;
        return "我叫" + name + "，来自" + hometown + "。" + year + "年" + month + "月" + day + "日，" + patient
                + "在" + hospital + "被确诊为" + sick + "。目前已花费治疗费用" + cost + "元，家中已无力承担后续治疗费用，"
                + "恳请大家伸出援手，帮助" + (index == 0 ? "我" : "我的" + who) + "渡过难关！";
    }
}
