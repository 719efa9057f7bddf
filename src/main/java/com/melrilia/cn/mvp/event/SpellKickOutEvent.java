/*
 * Data holder with a public isKickOut flag and a groupNo string.
 */
package com.melrilia.cn.mvp.event;

public class SpellKickOutEvent {
    public boolean isKickOut;
    public String groupNo;
}
