/*
 * View contract adding red-packet display to the base view's message display.
 */
package com.melrilia.cn.mvp.main.service;

import com.melrilia.cn.base.BaseView;

public interface RedPacketView extends BaseView {
    /**
     * 显示红包
     */
    void showRedPacket(RedPacketDataModel redPacketModel);

}
