/*
 * Data holder with a public isReceive flag and a uuid string.
 */
package com.melrilia.cn.mvp.event;

public class ReceiveRedPacketEvent {
    public boolean isReceive;
    public String uuid;
}
