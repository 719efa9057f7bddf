/*
 * Holds one TextMatcherImpl created when the class loads, returned by each getMatcher call.
 */
package com.melrilia.cn.photopicker.matcher;

/**
 * Singleton instance holder.
 */
public final class TextMatcherHolder {

  private static TextMatcher matcher = new TextMatcherImpl();


  public static TextMatcher getMatcher() {
    return matcher;
  }
}
