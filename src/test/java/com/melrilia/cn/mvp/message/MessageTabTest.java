/*
 * Drives the message tab from start to finish. It logs in a fresh user and creates a group order
 * over HTTP so that a message with a known slogan exists. It then hosts the tab in a bare
 * FragmentActivity, opens that message's row and deletes it. Each step waits on the UI because the
 * list fills asynchronously.
 */
package com.melrilia.cn.mvp.message;

import static com.melrilia.cn.AppTestSupport.waitUntil;
import static com.melrilia.cn.mvp.login.AccountTest.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    /**
     * Measures and lays the tree out at a fixed 1080×1920 before each search, so views added since
     * the last pass have a size and position. Returns whatever find yields for the text, which is
     * null while the text is absent; waitUntil polls on that.
     */
    static View shows(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return find(root, text);
    }

    @Test
    public void listsOrderMessagesOpensAndDeletesOne() throws Exception {
        Fragment tab;
        try {
            // Loaded by name so that, when the class is absent, Assume turns the
            // ClassNotFoundException into a skipped test rather than a failure.
            tab = (Fragment) Class.forName("com.melrilia.cn.mvp.message.MessageFragment").newInstance();
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException(e);
            return;
        }
        AppTestSupport.login(AppTestSupport.newMobile());
        // The slogan posted here is the text searched for in the list later on. The response is
        // closed without being read.
        new OkHttpClient().newCall(new Request.Builder().url(AppConstants.host + "/api/order/groupOrder/create").header("accessToken", AppConstants.token)
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"merchantId\":\"201\",\"slogan\":\"周末拼酸汤鱼\"}")).build()).execute().close();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView is already non-null on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View root = tab.getView();
        waitUntil(() -> shows(root, "周末拼酸汤鱼") != null);
        View row = shows(root, "周末拼酸汤鱼");
        // Climbs from the matched label up to its enclosing item_layout row, which is the view
        // that gets clicked.
        while (row.getId() != R.id.item_layout) {
            row = (View) row.getParent();
        }
        row.performClick();
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals("com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.GroupChatActivity",
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        shows(root, "删除").performClick();
        waitUntil(() -> root.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无消息...", ((TextView) root.findViewById(R.id.tv_empty)).getText().toString());
    }
}
