/*
 * Data holder pairing an isRedPacket flag and uuid with a SocketRedPacketModel payload.
 */
package com.melrilia.cn.mvp.event;

import com.melrilia.cn.mvp.main.service.SocketRedPacketModel;

public class SocketRedPacketEvent {
    public boolean isRedPacket;
    public String uuid;
    public SocketRedPacketModel mSocketRedPacketModel;
}
