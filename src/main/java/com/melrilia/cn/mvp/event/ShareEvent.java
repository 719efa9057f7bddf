/*
 * Data holder with a single public flag, isShare, and no behaviour.
 */
package com.melrilia.cn.mvp.event;

public class ShareEvent {
    public boolean isShare;
}
