/*
 * Compares strings with String.compareTo, by UTF-16 code units and case-sensitively, or with
 * compareToIgnoreCase; a null argument on either side throws NullPointerException.
 */
package com.melrilia.cn.photopicker.matcher;

/**
 * String comparison by the platform's String order.
 */
class TextMatcherImpl implements TextMatcher {

    @Override
    public int compareStrings(String str1, String str2) {
        return str1.compareTo(str2);
    }

    @Override
    public int compareStringsIgnoreCase(String str1, String str2) {
        return str1.compareToIgnoreCase(str2);
    }
}
