/*
 * Data holder with a single public flag, isLoading, and no behaviour.
 */
package com.melrilia.cn.mvp.event;

public class LoadingEvent {
    public boolean isLoading;
}
