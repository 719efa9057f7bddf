/*
 * Data holder with a single public flag, isUpdateHeadPic, and no behaviour.
 */
package com.melrilia.cn.mvp.event;

public class UpdateHeadPicEvent {
    public boolean isUpdateHeadPic;
}
