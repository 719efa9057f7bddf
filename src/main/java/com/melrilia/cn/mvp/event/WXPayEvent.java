/*
 * Data holder with a single public flag, isSuccess, and no behaviour.
 */
package com.melrilia.cn.mvp.event;

public class WXPayEvent {
    public boolean isSuccess;
}
