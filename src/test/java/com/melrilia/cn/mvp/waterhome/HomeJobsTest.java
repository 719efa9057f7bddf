/*
 * Exercises the waterhome screens in Robolectric against the backend: the home tab, choosing a
 * city, merchant search, today's deals with the cart, new shops and food types, daily group buys
 * with payment, exhibitions, love transmit and love money. Static helpers start screens by short
 * class name with string extras, follow the intent a screen started with next, and read the
 * visible text of a view tree with texts. post sends JSON straight to the backend with OkHttp to
 * seed data before a screen opens. The h2000dp qualifier gives a tall screen, so more list rows
 * get laid out as children that texts can read.
 */
package com.melrilia.cn.mvp.waterhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterhome.sendspell.address.CityModel;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.view.autorecyclerview.AutoPollRecyclerView;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeJobsTest {

    static void waitFor(Callable<Boolean> shown) throws Exception {
        AppTestSupport.waitUntil(shown);
    }

    /**
     * Sleeps 300 ms and then runs the pending main-looper tasks, which gives background responses
     * time to post back. It always returns true, so it can lead an && chain inside a waitFor
     * condition.
     */
    static boolean settled() throws Exception {
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        return true;
    }

    /**
     * The accessToken header is added only when a token is given, as for login. The body must
     * parse as a JSON object, or getAsJsonObject throws.
     */
    static JsonObject post(String path, String json, String token) throws Exception {
        Request.Builder r = new Request.Builder().url(AppConstants.host + path).post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) r.header("accessToken", token);
        return new JsonParser().parse(new OkHttpClient().newCall(r.build()).execute().body().string()).getAsJsonObject();
    }

    /**
     * All accounts use the same password. Setting KEY_IS_LOGIN alongside AppConstants.token makes
     * screens treat the member as logged in.
     */
    static String login(String mobile) throws Exception {
        AppTestSupport.backend();
        AppConstants.token = post("/api/customer/member/loginByMobile", "{\"mobile\":\"" + mobile + "\",\"password\":\"123456\"}", null)
                .getAsJsonObject("data").get("accessToken").getAsString();
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean(AppConstants.KEY_IS_LOGIN, true);
        return AppConstants.token;
    }

    /**
     * Runs 100 ms of main-looper work first, so pending UI updates land before reading. The result
     * is each visible TextView's text followed by '|', in depth-first order, for example "Z|遵义市|".
     */
    static String texts(View v) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree. EditText is a
     * TextView, so typed text is collected too.
     */
    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
        }
    }

    static void chooseCity(String id, String name) {
        CityModel c = new CityModel();
        c.id = id;
        c.name = name;
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).saveCity(AppConstants.KEY_CITY, c);
    }

    /** A screen of mvp.waterhome by its name; the test is skipped while that screen is not in the build yet. */
    static Class<?> screen(String name) {
        try {
            return Class.forName(name.startsWith("com.") ? name : "com.melrilia.cn.mvp.waterhome." + name);
        } catch (ClassNotFoundException e) {
            // assumeNoException throws here, so the return null below is never reached. It only
            // satisfies the compiler.
            Assume.assumeNoException(e);
            return null;
        }
    }

    static Activity start(String name, String... extras) {
        AppTestSupport.backend();
        // Every screen gets an int "id" of 501. A later pair with key "id", such as "301",
        // replaces it with a String.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen(name)).putExtra("id", 501);
        // Extras are read as key/value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(screen(name).asSubclass(Activity.class), i).setup().get();
    }

    static Activity next(Activity from) {
        // getNextStartedActivity consumes the intent, so each started screen can be followed once.
        // If nothing was started, i is null and the next line throws.
        Intent i = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(screen(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * rows is a minimum item count, not an exact one. Once it is reached, the method returns the
     * text of the rows actually laid out.
     */
    static String list(Activity a, int rows) throws Exception {
        RecyclerView rv = a.findViewById(R.id.recycleview);
        waitFor(() -> rv.getAdapter().getItemCount() >= rows);
        return texts(rv);
    }

    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void homeTabShowsBannersColumnsAndGroupBuysOfTheChosenCity() throws Exception {
        chooseCity("520100", "贵阳市");
        FragmentActivity host = (FragmentActivity) start("recommend.RecommendActivity");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) screen("WaterHomeFragment").newInstance()).commitNow();
        android.support.v4.view.ViewPager banners = host.findViewById(R.id.vp_banner);
        ListView columns = host.findViewById(R.id.list);
        RecyclerView spells = host.findViewById(R.id.recycleview);
        // The home tab counts as loaded once there are two banners, two columns and at least one
        // group buy.
        waitFor(() -> banners.getAdapter().getCount() == 2 && columns.getAdapter().getCount() == 2 && spells.getAdapter().getItemCount() > 0);
        assertEquals("贵阳市", text(host, R.id.tv_city));
        assertTrue(texts(spells).contains("，发布了拼单"));
        SwipeRefreshLayout refresh = host.findViewById(R.id.refreshLayout);
        // The refresh listener is a private field, read through reflection so the test can trigger
        // a refresh the way a swipe does.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Right after onRefresh the banners are already empty, which shows the refresh clears the
        // old data before reloading.
        assertEquals(0, banners.getAdapter().getCount());
        waitFor(() -> banners.getAdapter().getCount() == 2 && spells.getAdapter().getItemCount() > 0 && !refresh.isRefreshing());
        BaseLoadMoreAdapter spellList = (BaseLoadMoreAdapter) spells.getAdapter();
        // A retry after everything has loaded must leave the footer in its no-more state.
        spellList.onRetry();
        assertEquals(BaseLoadMoreAdapter.FOOTER_STATE_NO_MORE, spellList.footerState);
    }

    static CityModel saved() {
        return PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).getCity(AppConstants.KEY_CITY);
    }

    @Test
    public void chooseACityFromAllHotLocatedRecentAndTheSearch() throws Exception {
        Activity a = start("sendspell.address.AddressActivity");
        ListView all = a.findViewById(R.id.listView);
        waitFor(() -> all.getAdapter().getCount() > 6);
        assertTrue(texts(all).contains("Z|遵义市|"));
        // Tapping the location row is expected to fill in the located city.
        a.findViewById(R.id.ll_address).performClick();
        waitFor(() -> "贵阳市".equals(text(a, R.id.tv_address)));
        GridView hot = a.findViewById(R.id.gv_popular);
        int i = 0;
        while (!"遵义市".equals(((CityModel) hot.getAdapter().getItem(i)).name)) i++;
        hot.performItemClick(hot.getChildAt(i), i, i);
        assertTrue(a.isFinishing());
        assertEquals("遵义市", saved().name);
        Activity again = start("sendspell.address.AddressActivity");
        GridView recent = again.findViewById(R.id.gv_recent);
        // On a fresh start the recent grid lists the two cities in this order.
        assertTrue(texts(recent).startsWith("贵阳市|遵义市|"));
        recent.performItemClick(recent.getChildAt(0), 0, 0);
        assertEquals("贵阳市", saved().name);
        Activity search = start("sendspell.address.search.AddressSearchActivity");
        ((EditText) search.findViewById(R.id.et_city)).setText("zunyi");
        RecyclerView results = search.findViewById(R.id.recycleview);
        assertEquals("遵义市|", texts(results));
        results.findViewById(R.id.item_layout).performClick();
        assertTrue(search.isFinishing());
        assertEquals("遵义市", saved().name);
    }

    @Test
    public void searchMerchantsByKeywordThenTheirResults() throws Exception {
        chooseCity("520100", "贵阳市");
        Activity a = start("searchmerchant.SearchMerchantActivity");
        EditText name = a.findViewById(R.id.et_name);
        name.setText("酸汤");
        // Advances the main looper 1.1 s, so a search scheduled after typing has run before the
        // list is read.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertTrue(list(a, 1).contains("黔味酸汤鱼"));
        // Enter opens the results screen and passes the typed text as the "keyword" extra.
        name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Activity info = next(a);
        assertEquals("酸汤", info.getIntent().getStringExtra("keyword"));
        String found = list(info, 1);
        assertTrue(found.contains("黔味酸汤鱼") && !found.contains("星光KTV"));
        // With a blank keyword the results are not narrowed, so at least three merchants appear.
        name.setText("");
        name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        info = next(a);
        assertEquals("", info.getIntent().getStringExtra("keyword"));
        found = list(info, 3);
        assertTrue(found.contains("星光KTV") && found.contains("老凯里小吃"));
    }

    @Test
    public void todaysDealsThenGoodsDetailsAddRemoveAndClearTheCart() throws Exception {
        chooseCity("520300", "遵义市");
        // With the second city chosen, the deals list holds only that city's goods.
        String goods = list(start("todaydeal.TodayDealActivity"), 3);
        assertTrue(goods.contains("遵义招牌套餐") && !goods.contains("黔味"));
        login("13800000001");
        Activity d = start("todaydeal.details.MerchantDetailsActivity", "id", "301", "orderNo", "G0001", "merchantId", "201", "dataType", "0");
        waitFor(() -> "黔味招牌套餐".equals(text(d, R.id.tv_name)));
        d.findViewById(R.id.ll_add_shop_cart).performClick();
        waitFor(() -> settled() && "1".equals(text(d, R.id.tv_number)));
        d.findViewById(R.id.ll_bottom).performClick();
        assertTrue(texts(popup()).contains("黔味招牌套餐"));
        popup().findViewById(R.id.remove_product_view).performClick();
        // Removing the last item brings the add-to-cart button back.
        waitFor(() -> settled() && d.findViewById(R.id.ll_add_shop_cart).getVisibility() == View.VISIBLE);
        d.findViewById(R.id.ll_add_shop_cart).performClick();
        waitFor(() -> settled() && "1".equals(text(d, R.id.tv_number)));
        d.findViewById(R.id.ll_bottom).performClick();
        popup().findViewById(R.id.cart_clear_view).performClick();
        waitFor(() -> d.findViewById(R.id.ll_add_shop_cart).getVisibility() == View.VISIBLE);
        // Adding in the cart list to one of two products keeps the other.
        Activity pair = start("todaydeal.details.MerchantDetailsActivity", "id", "302", "orderNo", "G0001", "merchantId", "201", "dataType", "0");
        waitFor(() -> "黔味双人餐".equals(text(pair, R.id.tv_name)));
        pair.findViewById(R.id.ll_add_shop_cart).performClick();
        waitFor(() -> settled() && "1".equals(text(pair, R.id.tv_number)));
        Activity again = start("todaydeal.details.MerchantDetailsActivity", "id", "301", "orderNo", "G0001", "merchantId", "201", "dataType", "0");
        // A count of 1 here is the second product still in the cart from the screen before.
        waitFor(() -> settled() && "黔味招牌套餐".equals(text(again, R.id.tv_name)) && "1".equals(text(again, R.id.tv_count_price)));
        again.findViewById(R.id.ll_add_shop_cart).performClick();
        waitFor(() -> settled() && "1".equals(text(again, R.id.tv_number)));
        again.findViewById(R.id.ll_bottom).performClick();
        assertTrue(texts(popup()).contains("黔味双人餐"));
        popup().findViewById(R.id.add_product_view).performClick();
        // The popup total traces as 1 for the second product, plus 1 for this one, plus 1 from the
        // add tap, giving 3.
        waitFor(() -> settled() && "3".equals(((TextView) popup().findViewById(R.id.tv_count_price)).getText().toString()));
        String cart = texts(popup());
        // The cart text is passed as the assertion message, so a failure shows what was listed.
        assertTrue(cart, cart.contains("黔味招牌套餐") && cart.contains("黔味双人餐"));
    }

    @Test
    public void newShopsTwoPeopleWorldTheFoodTypeFilterAndRecommend() throws Exception {
        chooseCity("520100", "贵阳市");
        assertTrue(list(start("newshop.NewShopActivity"), 3).contains("星光KTV"));
        Activity two = start("twopeopleworld.TwoPeopleWorldActivity");
        assertTrue(list(two, 9).contains("黔味双人餐"));
        two.findViewById(R.id.tv_type).performClick();
        RecyclerView types = two.findViewById(R.id.rv_type);
        // The food-type list ends with the "all" entry.
        assertTrue(texts(types).endsWith("全部|"));
        types.findViewById(R.id.item_layout).performClick();
        // Picking a type is expected to close the filter panel.
        assertEquals(View.GONE, two.findViewById(R.id.ll_filter).getVisibility());
        String hotPot = list(two, 3);
        assertTrue(hotPot.contains("黔味双人餐") && !hotPot.contains("老凯"));
        assertTrue(texts(start("recommend.RecommendActivity").findViewById(R.id.topview)).contains("推荐"));
    }

    /**
     * A new mobile number gives a member with no earlier orders. The method returns as soon as pay
     * is tapped, so each caller waits for the outcome it expects.
     */
    static Activity payAssembleOrder() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        Activity order = start("dailyspell.details.oerder.SubmitAssembleOrderActivity", "activityId", "401", "merchantId", "201", "type", "3");
        waitFor(() -> text(order, R.id.tv_money).contains("99"));
        order.findViewById(R.id.tv_submit).performClick();
        popup().findViewById(R.id.radio_alipay).performClick();
        popup().findViewById(R.id.tv_pay).performClick();
        return order;
    }

    @Test
    public void dailyGroupBuyListDetailsTipsAndAnOrderThatEndsUnpaid() throws Exception {
        assertTrue(list(start("dailyspell.DailySpellActivity", "merchantId", "201"), 1).contains("酸汤鱼三人拼团"));
        Activity details = start("dailyspell.details.AssembleDetailsActivity", "id", "401");
        waitFor(() -> "酸汤鱼三人拼团".equals(text(details, R.id.tv_name)));
        details.findViewById(R.id.tv_assemble_tips).performClick();
        assertTrue(texts(popup()).contains("拼团须知"));
        Activity order = payAssembleOrder();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed payment, no further screen is started.
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void onlyAPaidAnswerOpensTheSuccessPage() throws Exception {
        // Installs a canned PayTask result with resultStatus 9000, under which the order is
        // expected to finish and start the success page. The finally block resets it so other
        // tests get the normal result.
        PayTask.setResultForTest(Collections.singletonMap("resultStatus", "9000"));
        Activity order;
        try {
            order = payAssembleOrder();
            waitFor(order::isFinishing);
        } finally {
            PayTask.setResultForTest(null);
        }
        // peek leaves the intent in place, so next can still build the success screen from it.
        Intent paid = shadowOf(order).peekNextStartedActivity();
        assertTrue(paid.getComponent().getClassName().endsWith(".AssembleSuccessActivity"));
        // The order is marked paid before the success screen is built.
        AppTestSupport.markPaid(paid.getStringExtra("orderNo"));
        Activity success = next(order);
        waitFor(() -> texts(success.findViewById(R.id.ll_info)).contains("酸汤鱼三人拼团"));
    }

    @Test
    public void exhibitionAndLoveTransmitWithItsTrack() throws Exception {
        String shown = list(start("exhibite.DailySpellExhibiteActivity"), 3);
        assertTrue(shown.contains("黔味酸汤鱼") && shown.contains("每日拼团，酸汤鱼特惠"));
        String token = login("13800000001");
        // Sharing project 101 first gives the love-transmit list an entry for this member.
        post("/api/help/seriousillness/updateShareInfo", "{\"projectId\":\"101\"}", token);
        Activity transmit = start("lovetransmit.LoveTransmitActivity");
        assertTrue(list(transmit, 1).contains("帮帮白血病女孩小雨"));
        // (?s) lets . match across line breaks in the joined text. The total reads "共N个项目" with N
        // being one or more digits.
        assertTrue(texts(transmit.findViewById(R.id.recycleview)).matches("(?s).*共\\d+个项目.*"));
        // The track screen must stay open on start.
        assertFalse(start("lovetransmit.track.PublicWelfareTrackActivity").isFinishing());
    }

    @Test
    public void loveMoneyListsWhatWasPaidOut() throws Exception {
        // The 123 withdrawal is posted first, and the list must not show it while it does show the
        // 100 payout.
        post("/api/help/withdrawals/addWithdrawals", "{\"projectId\":\"101\",\"money\":\"123\"}", login("13800000001"));
        RecyclerView money = start("lovemoney.LoveMoneyActivity").findViewById(R.id.recycleview);
        waitFor(() -> money.getAdapter().getItemCount() > 0);
        ((AutoPollRecyclerView) money).stopPolling();
        assertTrue(texts(money).contains("小雨（13800000001），已成功发放100元爱心款"));
        assertFalse(texts(money).contains("123元"));
    }
}
