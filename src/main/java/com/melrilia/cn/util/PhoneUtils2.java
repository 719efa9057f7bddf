/*
 * Masks a phone number and checks its length and leading digit.
 */
package com.melrilia.cn.util;

/**
 * 电话号码工具
 */
public class PhoneUtils2 {

    /**
     * 隐藏手机号
     *
     * @param phoneNo 手机号
     * @return 隐藏后的手机号
     */
    public static String maskPhoneNumber(String phoneNo) {
        // For 11 characters, "12345678901" becomes "123******01"; 6 to 10 characters keep the
        // first 3 and last 2 the same way, and 5 or fewer come back unchanged.
        if (phoneNo.length() == 11) {
            phoneNo = phoneNo.substring(0, 3) + "******" + phoneNo.substring(9, phoneNo.length());
        } else if (phoneNo.length() > 5) {
            phoneNo = phoneNo.substring(0, 3) + "******" + phoneNo.substring(phoneNo.length() - 2, phoneNo.length());
        }
        return phoneNo;
    }

    public static boolean isValidPhone(String phone) {
        return phone != null && phone.startsWith("1") && phone.length() == 11;
    }
}
