/*
 * Sends the receive request for one order, using the caller's token, and passes the outcome to
 * ReceiveCallback, which reports back to the view.
 */
package com.melrilia.cn.mvp.redpacket.receive;

import com.melrilia.cn.base.BasePresenter;

public class ReceivePresenter extends BasePresenter<ReceiveView> {

    public ReceivePresenter(ReceiveView baseView) {
        super(baseView);
    }

    public void receiveRedPacket(String token, String orderNo) {
        subscribe(apiService.receiveRedPacket(token, orderNo), new ReceiveCallback(this, view, 0));
    }
}
