/*
 * Data holder with an isFlush flag, an integer bizType and a groupNo.
 */
package com.melrilia.cn.mvp.event;

public class SpellDynamicEvent {
    public boolean isFlush;
    public int bizType;
    public String groupNo;
}
