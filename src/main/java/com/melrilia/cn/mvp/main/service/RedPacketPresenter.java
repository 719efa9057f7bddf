/*
 * Presenter that requests the received red-packet list for a member and group and routes the
 * result, or an error, to its RedPacketView.
 */
package com.melrilia.cn.mvp.main.service;

import com.melrilia.cn.base.BasePresenter;

public class RedPacketPresenter extends BasePresenter<RedPacketView> {
    public RedPacketPresenter(RedPacketView view) {
        super(view);
    }

    public void loadRedPacket(String memberId, String groupNo) {
        subscribe(apiService.queryReceiveRedPacketList(memberId, groupNo), new RedPacketCallback(this, view, 0));
    }

}
