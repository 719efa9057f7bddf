/*
 * Data holder with two integer tab indexes, parentTab and childTab, and no logic.
 */
package com.melrilia.cn.mvp.event;

public class StartTabEvent {
    public int parentTab;
    public int childTab;
}
