/*
 * Data holder with a single public flag, isChangeCity, and no behaviour.
 */
package com.melrilia.cn.mvp.event;

public class ChangeCityEvent {
    public boolean isChangeCity;
}
