package com.melrilia.cn.update;

/**
 * String checks of the download code.
 */
class StrUtils {

    static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
