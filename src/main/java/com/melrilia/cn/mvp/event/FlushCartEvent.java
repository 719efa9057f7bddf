/*
 * Data holder with public isFlush and isOrder flags and a groupNo string.
 */
package com.melrilia.cn.mvp.event;

public class FlushCartEvent {
    public boolean isFlush;
    public boolean isOrder;
    public String groupNo;
}
