/*
 * Compares two strings, with a case-sensitive and a case-insensitive variant.
 */
package com.melrilia.cn.photopicker.matcher;

public interface TextMatcher {
  int compareStrings(String str1, String str2);

  int compareStringsIgnoreCase(String str1, String str2);
}
