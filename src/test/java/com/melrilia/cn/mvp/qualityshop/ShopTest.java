/*
 * Drives the quality-shop screens in Robolectric against the backend, through helpers inherited
 * from BackendTestCase and direct ApiClient calls: the city's merchant list, a merchant's menu by
 * category, the cart from adding items to paying, and a merchant's info, love list and
 * evaluations. Every check polls with waitFor until the expected text appears, so it passes only
 * after the asynchronous loads have reached the views. The cart test also asks the cart API for
 * the count, so the server's state is checked alongside the on-screen total.
 */
package com.melrilia.cn.mvp.qualityshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.common.ApiClient;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterhome.sendspell.address.CityModel;
import com.melrilia.cn.mvp.waterhome.todaydeal.details.ShopCartDataModel;
import com.melrilia.cn.util.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class ShopTest extends BackendTestCase {

    /**
     * Extras are name/value pairs passed on to open. The method returns only once the seeded set
     * meal is shown, so callers can read the menu rows right away.
     */
    private Activity openMerchant(String... extras) throws Exception {
        final Activity a = open("qualityshop.orderonline.OrderOnlineActivity", extras);
        waitFor(() -> shows(a, "黔味招牌套餐"));
        return a;
    }

    @Test
    public void shopTabListsTheCitysMerchants() throws Exception {
        CityModel city = new CityModel();
        city.id = "520100";
        city.name = "贵阳市";
        // The city is saved before the fragment is added, so it is already stored when the
        // fragment starts loading.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).saveCity(AppConstants.KEY_CITY, city);
        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before polling starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) screen("qualityshop.QualityShopFragment").newInstance()).commitNow();
        waitFor(() -> shows(host, "黔味酸汤鱼"));
    }

    @Test
    public void merchantFromAScanShowsProductsByCategory() throws Exception {
        Activity a = openMerchant("id", "201");
        assertTrue(shows(a.findViewById(R.id.menu_lvmenu), "招牌"));
        assertTrue(shows(a.findViewById(R.id.side_menu_lv), "饮品"));
    }

    @Test
    public void addsAndRemovesInTheCartAndGoesToSubmit() throws Exception {
        ordersFromTheCart("G0001", "id", "201", "orderNo", "G0001");
    }

    @Test
    public void ordersAloneAtAMerchantFromAScan() throws Exception {
        ordersFromTheCart(null, "id", "201");
    }

    /**
     * groupNo must match what the screen was opened with, because it is passed to
     * getShoppingCartList to read back the same cart: G0001 for a group order, null for a merchant
     * reached alone.
     */
    private void ordersFromTheCart(String groupNo, String... extras) throws Exception {
        login("13800000001");
        final Activity a = openMerchant(extras);
        // getChildAt(0) needs the list to have laid out at least one row, which openMerchant's
        // wait provides.
        View row = ((ListView) a.findViewById(R.id.menu_lvmenu)).getChildAt(0);
        final TextView sum = a.findViewById(R.id.price_sum_view);
        row.findViewById(R.id.add_product_view).performClick();
        // One item costs 58, so two adds give 116 and one delete returns to 58. endsWith tolerates
        // any prefix before the amount.
        waitFor(() -> sum.getText().toString().endsWith("58"));
        row.findViewById(R.id.add_product_view).performClick();
        waitFor(() -> sum.getText().toString().endsWith("116"));
        row.findViewById(R.id.delete_product_view).performClick();
        waitFor(() -> sum.getText().toString().endsWith("58"));
        // blockingFirst makes the call synchronously, so num "1" confirms the delete reached the
        // server and did not only change the label.
        ShopCartDataModel cart = ApiClient.getInstance().getApiService().getShoppingCartList(AppConstants.token, groupNo, "201").blockingFirst();
        assertEquals("1", cart.data.shoppingCartList.get(0).num);

        a.findViewById(R.id.ll_bottom).performClick();
        // The bottom bar opens a popup window, whose content is taken from the application
        // shadow's latest popup.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> shows(pop.findViewById(R.id.cart_list), "黔味招牌套餐"));
        pop.findViewById(R.id.tv_balance).performClick();
        final Activity submit = next(a);
        waitFor(() -> shows(submit, "黔味招牌套餐"));
        submit.findViewById(R.id.tv_submit).performClick();
        View payWay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        payWay.findViewById(R.id.radio_alipay).performClick();
        payWay.findViewById(R.id.tv_pay).performClick();
        // The order counts as done once the latest toast reads this payment failure text.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void merchantInfoLoveListAndEvaluations() throws Exception {
        login("13800000002");
        // The red packet and the score-4 comment are created through the API before any screen
        // opens, so the love list and the evaluation list already hold this member's entries.
        ApiClient.getInstance().getApiService().receiveRedPacket(AppConstants.token, "RP0001").blockingFirst();
        ApiClient.getInstance().getApiService().addMerchantComment(AppConstants.token, RequestBody.create(MediaType.parse("application/json"),
                "{\"merchantId\":\"201\",\"score\":4,\"describe\":\"酸汤很地道\"}")).blockingFirst();
        Activity a = openMerchant("id", "201");
        a.findViewById(R.id.ll_layout).performClick();
        final Activity info = next(a);
        waitFor(() -> shows(info, "花果园大街1号"));
        assertEquals("南明区", ((TextView) info.findViewById(R.id.tv_area)).getText().toString());
        info.findViewById(R.id.ll_money).performClick();
        final Activity love = next(info);
        waitFor(() -> shows(love, "阿阳"));

        // The evaluation list is opened directly with the merchant id, separately from the info
        // screens.
        final Activity evaluations = open("qualityshop.orderonline.evaluate.EvaluateListActivity", "id", "201");
        waitFor(() -> shows(evaluations, "酸汤很地道"));
    }
}
