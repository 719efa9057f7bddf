package com.melrilia.cn.mvp.redpacket.receive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.mvp.event.LoginEvent;
import com.melrilia.cn.mvp.main.MainActivity;
import com.melrilia.cn.mvp.main.service.MainReportService;
import com.melrilia.cn.mvp.redpacket.SpellRedPacketActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellTestSupport;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocketRedPacketTest {

    /** A member of seed group G0001 logs in; the report service MainActivity binds gets RP0001 over
     *  the socket, the popup shows it, receiving it opens the received list with him and his money. */
    @Test
    public void aPushedRedPacketIsShownReceivedAndListed() throws Exception {
        SpellTestSupport.member();
        SpellTestSupport.join("G0001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, shadowOf(main.getApplication()).getBoundServiceConnections().size());
        Robolectric.buildService(MainReportService.class).create(); // what BIND_AUTO_CREATE does
        Activity popup = open(main, ReceiveSpellRedPacketActivity.class);
        assertEquals("黔味酸汤鱼", ((TextView) popup.findViewById(R.id.tv_name)).getText().toString());
        // after logging out and in again the new socket logs in too, and is offered the packet again
        EventBus.getDefault().post(new LoginEvent());
        LoginEvent login = new LoginEvent();
        login.isLogin = true;
        EventBus.getDefault().post(login);
        popup = open(main, ReceiveSpellRedPacketActivity.class);
        popup.findViewById(R.id.iv_receive).performClick();
        Activity list = open(popup, SpellRedPacketActivity.class);
        AppTestSupport.waitUntil(() -> ((ListView) list.findViewById(R.id.list)).getAdapter() != null);
        assertEquals("2", ((TextView) list.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(1, ((ListView) list.findViewById(R.id.list)).getAdapter().getCount());
    }

    /** Waits until from starts an activity of type, and runs it with that intent. */
    static Activity open(Activity from, Class<? extends Activity> type) throws Exception {
        AppTestSupport.waitUntil(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            if (i != null && !i.getComponent().getClassName().equals(type.getName())) shadowOf(from).getNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(type.getName());
        });
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }
}
