/*
 * Data holder with a single public flag, isUpdate, and no behaviour.
 */
package com.melrilia.cn.mvp.event;

public class UpdateMyRescueEvent {
    public boolean isUpdate;
}
