/*
 * Checks that a member of seed group G0001 can receive red packet RP0001 through ReceivePresenter,
 * then queries the received list straight from the backend and expects his share to be 2.00.
 */
package com.melrilia.cn.mvp.redpacket.receive;

import static org.junit.Assert.assertEquals;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiveRedPacketTest {
    /**
     * Volatile, so the write made in the view callback is visible to the thread polling in
     * waitUntil.
     */
    volatile BaseModel received;

    /** A member of seed group G0001 takes its red packet RP0001; the received list then names him with the money. */
    @Test
    public void aReceivedRedPacketIsInTheReceivedList() throws Exception {
        SpellTestSupport.member();
        SpellTestSupport.join("G0001");
        new ReceivePresenter(new ReceiveView() {
            public void onReceiveSuccess(BaseModel m) { received = m; }
            public void showMessage(String s) { }
            public void hideLoading() { }
        }).receiveRedPacket(AppConstants.token, "RP0001");
        AppTestSupport.waitUntil(() -> received != null);
        assertEquals("2.00", SpellTestSupport.call("/api/merchant/merchantLoveDetail/queryReceiveRedPacketList?orderNo=RP0001", "{}")
                .getAsJsonObject("data").get("currentMemberMoney").getAsString());
        // The token is cleared so later tests do not start logged in as this member.
        AppConstants.token = "";
    }
}
