/*
 * Data holder with an isRedPacket flag, an integer redPacketType and a RedPacketModel.
 */
package com.melrilia.cn.mvp.event;

import com.melrilia.cn.mvp.main.service.RedPacketModel;

public class SpellRedPacketEvent {
    public boolean isRedPacket;
    public int redPacketType;
    public RedPacketModel data;
}
