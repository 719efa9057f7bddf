/*
 * Exercises the personal-center screens under Robolectric against a live HTTP backend. Each test
 * logs in a fresh mobile number, creates its data with direct REST calls through PcKit.call, then
 * starts screens and polls with waitUntil until the expected text is visible. The helpers here
 * create orders and feed a chosen picture back to a screen as an activity result, so upload paths
 * run without a real image selector. All tests share the static AppConstants.token, so a test that
 * swaps it must put it back before its next call.
 */
package com.melrilia.cn.mvp.personalcenter;

import static com.melrilia.cn.mvp.personalcenter.PcKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.mvp.login.LoginDataModel;
import com.melrilia.cn.mvp.personalcenter.feedback.FeedBackActivity;
import com.melrilia.cn.mvp.personalcenter.helpcenter.HelpCenterActivity;
import com.melrilia.cn.mvp.personalcenter.invitationlist.InvitationListActivity;
import com.melrilia.cn.mvp.personalcenter.invitationlist.send.SendInvitationActivity;
import com.melrilia.cn.mvp.personalcenter.myrecommend.MyRecommendListActivity;
import com.melrilia.cn.mvp.personalcenter.loveaccount.LoveAccountActivity;
import com.melrilia.cn.mvp.personalcenter.myattention.MyAttentionListActivity;
import com.melrilia.cn.mvp.personalcenter.mycollection.MyCollectionListActivity;
import com.melrilia.cn.mvp.personalcenter.myorder.MyOrderActivity;
import com.melrilia.cn.mvp.personalcenter.myorder.applyrefund.ApplyRefundActivity;
import com.melrilia.cn.mvp.personalcenter.myorder.couponcode.CouponCodeActivity;
import com.melrilia.cn.mvp.personalcenter.myorder.details.OrderDetailsActivity;
import com.melrilia.cn.mvp.personalcenter.myorder.evaluate.EvaluateActivity;
import com.melrilia.cn.mvp.waterlove.rescue.details.WaterRescueDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The personal tab and what it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    /**
     * Submits one unit of activity 401 and returns the order number, which PcKit.data cuts out of
     * the response's "data" field. Tests then move the order on themselves with markPaid or
     * markConsumed.
     */
    static String newOrder() throws Exception {
        return data(call("/api/order/order/submitOrder", "{\"activityId\":\"401\",\"type\":\"1\",\"num\":1}"));
    }

    /** A picture on the device, chosen in the image selector that the screen opens with request code 160. */
    static void pickPicture(Activity screen) throws Exception {
        // Writes a real 40x40 JPEG into the cache dir, so the screen's upload code reads an
        // existing file rather than a path with nothing behind it.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The selector answers with a string list under "image_paths", so the single absolute path
        // is wrapped in an ArrayList.
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getAbsolutePath());
        // Opening the selector records a started-for-result activity on the screen's shadow. The
        // next line answers that same intent, so the screen's onActivityResult gets request code
        // 160 together with the path list.
        com.scrat.app.selectorlibrary.ImageSelector.show(screen, 160, 1);
        ShadowActivity shadow = Shadows.shadowOf(screen);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("image_paths", paths));
    }

    @Test
    public void personalTabShowsTheMember() throws Exception {
        // The returned model carries the nickname that the tab must eventually show.
        LoginDataModel me = AppTestSupport.login(AppTestSupport.newMobile());
        // PersonalCenterFragment needs a host, so a plain FragmentActivity is used. commitNow
        // attaches it synchronously, so its views exist before the polling starts.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PersonalCenterFragment()).commitNow();
        waitForText(host, me.data.nickname);
        assertNotNull(find(host, R.id.grid_view));
    }

    /** The tab of my orders at that position, once it shows the text. */
    static android.view.View orderTab(FragmentActivity orders, int position, String wanted) throws Exception {
        // A one-element array because the lambda can only capture effectively final locals. It
        // carries the page found on the last poll out to the caller.
        android.view.View[] tab = new android.view.View[1];
        AppTestSupport.waitUntil(() -> {
            find(orders, android.R.id.content);
            // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>". The
            // page may not be created yet, or may not have its data yet, so a null fragment or
            // missing text just means poll again.
            android.support.v4.app.Fragment f = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
            tab[0] = f == null ? null : f.getView();
            return tab[0] != null && holds(tab[0], wanted);
        });
        return tab[0];
    }

    @Test
    public void ordersByStateDetailsRefundCouponAndEvaluation() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        // Two orders: orderNo goes through details, payment, coupon and refund, and used is later
        // paid and consumed so it can be evaluated.
        String orderNo = newOrder(), used = newOrder();
        waitForText(start(OrderDetailsActivity.class, "orderNo", orderNo, "type", "2"), "黔味酸汤鱼");
        // Only orderNo is paid, so used stays unpaid. Each of the next two checks shows that its
        // tab holds one state and not the other.
        AppTestSupport.markPaid(orderNo);
        MyOrderActivity orders = start(MyOrderActivity.class, "position", 1);
        assertFalse(holds(orderTab(orders, 1, "待支付"), "待消费"));
        assertFalse(holds(orderTab(orders, 2, "待消费"), "待支付"));
        Activity coupon = start(CouponCodeActivity.class, "orderNo", orderNo);
        waitForText(coupon, "黔味酸汤鱼");
        // The QR drawable arrives after the coupon's text, so the test polls for a non-null
        // drawable instead of asserting at once.
        AppTestSupport.waitUntil(() -> ((ImageView) find(coupon, R.id.iv_qr_code)).getDrawable() != null);
        Activity refund = start(ApplyRefundActivity.class, "orderNo", orderNo);
        waitForText(refund, "临时有事");
        // Takes the second visible row of the reason list. find has already laid the screen out,
        // so the rows exist.
        tap(((android.widget.ListView) find(refund, R.id.list)).getChildAt(1));
        tap(refund, R.id.tv_submit);
        // The refund screen finishes only after a successful submit, so isFinishing marks the end
        // of the request.
        AppTestSupport.waitUntil(refund::isFinishing);
        orderTab(start(MyOrderActivity.class, "position", 4), 4, "退款中");
        // Paid and then consumed, so that used lands on the tab at position 3 with its evaluate
        // action.
        AppTestSupport.markPaid(used);
        AppTestSupport.markConsumed(used);
        MyOrderActivity toEvaluate = start(MyOrderActivity.class, "position", 3);
        // The row's tv_delete view is the action tapped here. The EvaluateActivity it starts is
        // recorded on the shadow, and the next line builds it from that intent.
        tap(orderTab(toEvaluate, 3, "去评价").findViewById(R.id.tv_delete));
        Activity evaluate = Robolectric.buildActivity(EvaluateActivity.class, Shadows.shadowOf(toEvaluate).getNextStartedActivity()).setup().get();
        tap(evaluate, R.id.tv_send);
        // Sending with no satisfaction chosen must stop at this toast before anything is uploaded.
        assertEquals("请选择您的满意度", ShadowToast.getTextOfLatestToast());
        tap(evaluate, R.id.ll_layout);
        type(evaluate, R.id.et_content, "酸汤鱼味道很正宗，服务也很好，下次还来");
        pickPicture(evaluate);
        tap(evaluate, R.id.tv_send);
        AppTestSupport.waitUntil(evaluate::isFinishing);
        // After a successful send, merchant 201's comment page contains a "/files/" path from the
        // uploaded picture, and my orders show orderStatus "5".
        assertTrue(call("/api/merchant/merchantComment/getMerchantCommentPageListForIndex?merchantId=201&pageSize=10&pageNum=1", null).contains("/files/"));
        assertTrue(call("/api/order/order/findMyOrder?pageSize=10&pageNum=1&type=", null).contains("\"orderStatus\":\"5\""));
    }

    @Test
    public void collectionsAttentionLoveAccountRecommendsInvitationsAndHelpCenter() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        // A plain GET collects merchant 201, so the collection list has a row to show.
        call("/api/customer/collect/save?merchantId=201", null);
        waitForText(start(MyCollectionListActivity.class), "黔味酸汤鱼");
        String rescue = newRescue();
        call("/api/help/seriousillness/collect", "{\"projectId\":\"" + rescue + "\"}");
        waitForText(start(MyAttentionListActivity.class), "救救小明");
        waitForText(start(LoveAccountActivity.class), "收入");
        Activity recommends = start(MyRecommendListActivity.class);
        waitForText(recommends, "黔味酸汤鱼");
        // The recommend list's tap records the details intent, and the next line builds
        // WaterRescueDetailsActivity from it.
        tap(recommends, R.id.tv_look); // 查看: the project the recommend backs
        waitForText(Robolectric.buildActivity(WaterRescueDetailsActivity.class, Shadows.shadowOf(recommends).getNextStartedActivity()).setup().get(), "帮帮白血病女孩小雨");
        Activity invitations = start(InvitationListActivity.class);
        waitForText(invitations, "滴水请柬");
        tap(invitations, R.id.tv_send_invitation);
        // Only the class of the started component is checked; the invitation screen itself is not
        // opened.
        assertEquals(SendInvitationActivity.class.getName(), Shadows.shadowOf(invitations).getNextStartedActivity().getComponent().getClassName());
        Activity help = start(HelpCenterActivity.class);
        waitForText(help, "爱心救助");
        ((android.widget.ExpandableListView) find(help, R.id.expandable_list)).expandGroup(0);
        // This entry text shows only once group 0 is expanded, because holds ignores views that
        // are not shown.
        waitForText(help, "大病救助说明");
    }

    @Test
    public void attentionListAsksAgainForAPageThatFailed() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        // Eleven rescues, from 0 to 10, all followed. The test expects entry 1 on the first page
        // and entry 0 only after loading the next one.
        for (int i = 0; i <= 10; i++) {
            String rescue = data(call("/api/help/seriousillness/addSeriousillnessInfo",
                    "{\"title\":\"关注的救助" + i + "号\",\"totalAmount\":1000,\"itemType\":0,\"description\":\"急需手术费用\"}"));
            call("/api/help/seriousillness/collect", "{\"projectId\":\"" + rescue + "\"}");
        }
        MyAttentionListActivity list = start(MyAttentionListActivity.class);
        waitForText(list, "关注的救助1号");
        // The real token is kept aside. With "expired", the backend rejects the page-2 request and
        // the screen shows the re-login toast.
        String token = com.melrilia.cn.common.AppConstants.token;
        com.melrilia.cn.common.AppConstants.token = "expired";
        list.loadMore(); // page 2 fails
        AppTestSupport.waitUntil(() -> "登录已失效，请重新登录".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // With the token restored, entry 0 appears only if the second loadMore asks for the failed
        // page again instead of moving past it.
        com.melrilia.cn.common.AppConstants.token = token;
        list.loadMore();
        waitForText(list, "关注的救助0号");
    }

    @Test
    public void sendsFeedbackWithAPicture() throws Exception {
        String mobile = AppTestSupport.newMobile();
        AppTestSupport.login(mobile);
        Activity feedback = start(FeedBackActivity.class);
        type(feedback, R.id.et_feedback, "希望能增加更多的拼团活动");
        // The same mobile that logged in is typed as the contact phone.
        type(feedback, R.id.et_phone, mobile);
        pickPicture(feedback);
        tap(feedback, R.id.bt_commit);
        // The feedback screen finishes only after the text and picture are sent successfully.
        AppTestSupport.waitUntil(feedback::isFinishing);
    }
}
