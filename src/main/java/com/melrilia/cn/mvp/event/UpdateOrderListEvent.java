/*
 * Data holder with a single public flag, isUpdateOrderList, and no behaviour.
 */
package com.melrilia.cn.mvp.event;

public class UpdateOrderListEvent {
    public boolean isUpdateOrderList;
}
