/*
 * Checks the IM side of a group chat: a text sent to the group must come back in the backend's
 * history, and another member's exit must arrive as a chat notice. The test creates a group with
 * an owner and two joined members, registers a listener that collects text bodies, logs into IM
 * and sends a text. It then posts the exit with the first joiner's token and switches the token
 * back. Finally a GroupChatPresenter with a recording view loads members and history, and the test
 * waits until both callbacks have filled their fields.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellTestSupport;
import com.melrilia.cn.ronglianIM.ChatMessageReceiver;
import com.melrilia.cn.ronglianIM.ImLoginHelper;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupChatImTest {
    /**
     * Filled by the IM receiver's callback and read by the polling waits.
     */
    final List<String> received = new ArrayList<>();
    /**
     * Both stay null until the presenter answers through the anonymous view below.
     */
    GroupChatDataModel members;
    HistoryMessageDataModel history;

    @Test
    public void textGoesToHistoryAndAnExitNoticeReachesTheChat() throws Exception {
        SpellTestSupport.member();
        String groupNo = SpellTestSupport.newGroup();
        String groupId = "g" + groupNo;
        // The first joiner, whose token is kept so the exit can be posted as him later.
        String leaver = SpellTestSupport.member();
        SpellTestSupport.join(groupNo);
        // The second joiner stays the current user, so IM login, the send and the presenter calls
        // all run as him.
        String me = SpellTestSupport.member();
        SpellTestSupport.join(groupNo);

        // The listener is set before login, so notices that arrive once the connection is up reach
        // the list.
        ChatMessageReceiver.setListener((from, msgs) -> {
            for (ECMessage m : msgs) received.add(((ECTextMessageBody) m.getBody()).getMessage());
        });
        ImLoginHelper.login(RuntimeEnvironment.getApplication());
        AppTestSupport.waitUntil(() -> ImLoginHelper.getConnectState() == ECDevice.ECConnectState.CONNECT_SUCCESS);
        Thread.sleep(2000); // the stand-in's first poll only marks the time

        ECMessage text = ECMessage.createECMessage(ECMessage.Type.TXT);
        text.setTo(groupId);
        text.setBody(new ECTextMessageBody("see you at six"));
        // Sent with a null callback, so delivery is checked only through the history read below.
        ECDevice.getECChatManager().sendMessage(text, null);

        // The exit is posted with the leaver's token, and the token then returns to the current
        // user for the calls that follow.
        AppConstants.token = leaver;
        SpellTestSupport.call("/api/order/groupOrder/exit", "{\"groupNo\":\"" + groupNo + "\",\"reason\":\"busy\"}");
        AppConstants.token = me;
        AppTestSupport.waitUntil(() -> received.size() > 0);
        // The notice must end with the left-group phrase, and the received text doubles as the
        // failure message.
        assertTrue(received.get(0), received.get(0).endsWith("退出了拼单"));

        GroupChatPresenter presenter = new GroupChatPresenter(new GroupChatView() {
            public void showGroupChat(GroupChatDataModel m) { members = m; }
            public void showHistoryMessages(HistoryMessageDataModel m) { history = m; }
            public void showMessage(String s) { }
            public void hideLoading() { }
        });
        presenter.loadGroupChat(me, ContextApplication.userInfo.imNo, groupId);
        presenter.loadHistoryMessages(me, groupId, groupNo);
        // The two loads answer independently, so the wait covers both fields.
        AppTestSupport.waitUntil(() -> members != null && history != null);
        // Of the owner and two joiners, one has left, which leaves the 2 members asserted here.
        assertEquals(2, members.data.size());
        assertEquals("see you at six", history.data.get(0).msgContent);
        // The sender must be the current user's IM number, since he sent the text.
        assertEquals(ContextApplication.userInfo.imNo, history.data.get(0).msgSender);
        ImLoginHelper.logout(true);
        AppConstants.token = "";
    }
}
