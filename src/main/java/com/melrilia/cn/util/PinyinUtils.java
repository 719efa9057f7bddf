/*
 * Turns a string into pinyin initials, keeping ASCII characters as they are and dropping non-word
 * characters.
 */
package com.melrilia.cn.util;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {
    public static String toPinyinInitials(String chinese){
        StringBuffer pinyinStr = new StringBuffer();
        char[] newChar = chinese.toCharArray();
        net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat defaultFormat = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < newChar.length; i++) {
            // Characters above 128 are looked up and the first letter of the first reading is
            // kept, so a polyphonic character uses its first listed reading; characters with no
            // reading (null) are dropped.
            if (newChar[i] > 128) {
                try {
                    String[] pinyin = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(newChar[i], defaultFormat);
                    if (pinyin!=null){
                        pinyinStr.append(pinyin[0].charAt(0));
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pinyinStr.append(newChar[i]);
            }
        }
        // \W removes all but letters, digits and underscore, so "北京 A1" becomes "bjA1"; trim then
        // has nothing left to remove.
        return pinyinStr.toString().replaceAll("\\W", "").trim();
    }
}
