/*
 * Drives the group-buy details and group chat screens under Robolectric against the backend. Both
 * screen classes are looked up by name, so a test is skipped rather than failed when its class
 * can't be loaded. Each test first logs in members through SpellTestSupport, where the last login
 * sets the current token. It then builds the screen from an intent carrying shop 201 and the group
 * number, and polls with AppTestSupport.waitUntil until the asynchronous results reach the views.
 * Both tests end by clearing AppConstants.token, so later tests start without a session.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.ronglianIM.ImLoginHelper;
import com.yuntongxun.ecsdk.ECDevice;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The details and chat screens; they are named by class name because they wait for other packages' classes. */
@RunWith(RobolectricTestRunner.class)
public class SpellScreensTest {

    @Test
    public void joinFromTheDetailsAfterTheCompleteInfoPrompt() throws Exception {
        Class<? extends Activity> details = screen("com.melrilia.cn.mvp.waterhome.spelldetails.SpellDetailsActivity");
        // The first member owns the group, because newGroup creates it with his token.
        SpellTestSupport.member();
        String groupNo = SpellTestSupport.newGroup();
        // Logging in again switches the current token to a second member, the one who tries to
        // join the first member's group.
        SpellTestSupport.member();
        // With gender 0, the test expects the join tap to raise the incomplete-profile prompt
        // asserted below instead of the join confirmation.
        ContextApplication.userInfo.gender = 0;
        final Activity a = Robolectric.buildActivity(details, intent(details).putExtra("id", groupNo)).setup().get();
        final TextView name = a.findViewById(R.id.tv_name);
        // The name is filled only after the details load has answered, so waiting for it keeps the
        // join tap from racing that load.
        AppTestSupport.waitUntil(() -> name.getText().length() > 0);
        a.findViewById(R.id.tv_join).performClick();
        // getLatestPopupWindow answers the last popup shown anywhere in the application, which
        // here is the prompt opened by the tap.
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("你还未完善资料，不能加入拼单！", ((TextView) prompt.getContentView().findViewById(R.id.tv_content)).getText());
        prompt.dismiss();
        ContextApplication.userInfo.gender = 1;
        // Runs the main-looper work queued by the dismissal before the second tap, which now sees
        // gender 1.
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_join).performClick();
        // With a gender set, the tap opens a confirmation popup, and tapping its tv_sure sends the
        // join.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure).performClick();
        // A successful join hides the join button, and the next wait expects the exit label to
        // appear in its place.
        AppTestSupport.waitUntil(() -> a.findViewById(R.id.tv_join).getVisibility() == View.GONE);
        final TextView exit = a.findViewById(R.id.tv_exit);
        AppTestSupport.waitUntil(() -> "退出拼单".contentEquals(exit.getText()));
        AppConstants.token = "";
    }

    @Test
    public void aTextIsShownInTheChatAndComesBackInTheHistory() throws Exception {
        Class<? extends Activity> chat = screen("com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.GroupChatActivity");
        SpellTestSupport.member();
        String groupNo = SpellTestSupport.newGroup();
        ImLoginHelper.login(RuntimeEnvironment.getApplication());
        // The chat screen sends through the IM SDK, so the screen is opened only after the
        // connection reports CONNECT_SUCCESS.
        AppTestSupport.waitUntil(() -> ImLoginHelper.getConnectState() == ECDevice.ECConnectState.CONNECT_SUCCESS);
        // The IM group id is the group number prefixed with g, the same form GroupChatImTest uses.
        Intent intent = intent(chat).putExtra("groupId", "g" + groupNo).putExtra("orderNo", groupNo).putExtra("title", "shop");
        Activity a = Robolectric.buildActivity(chat, intent).setup().get();
        ((EditText) a.findViewById(R.id.et_content)).setText("hello all");
        a.findViewById(R.id.btn_send).performClick();
        final RecyclerView list = a.findViewById(R.id.recycleview);
        // One item means the sent text was added to this screen's list.
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // A fresh instance built from the same intent can show only what it loads, so one item
        // there means the text came back from history.
        final RecyclerView again = Robolectric.buildActivity(chat, intent).setup().get().findViewById(R.id.recycleview);
        AppTestSupport.waitUntil(() -> again.getAdapter().getItemCount() == 1);
        ImLoginHelper.logout(true);
        AppConstants.token = "";
    }

    /**
     * Every screen intent carries merchantId 201, the shop that newGroup creates groups in.
     */
    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("merchantId", "201");
    }

    /**
     * If the class can't be loaded, Assume marks the calling test as skipped, not failed. The null
     * return is never reached, because assumeTrue with false throws.
     */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> screen(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            Assume.assumeTrue(name + " is not in the build yet", false);
            return null;
        }
    }
}
