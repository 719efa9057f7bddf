/*
 * Opens the forward screen for order O1 as a member and waits until a shop name and a name are
 * shown.
 */
package com.melrilia.cn.mvp.buysuccess.forward;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForwardTest {

    /** The page after the buy-success page shows a shop near the member to forward the love to. */
    @Test
    public void showsAShopNearby() throws Exception {
        SpellTestSupport.member();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForwardActivity.class).putExtra("orderNo", "O1");
        final ForwardActivity activity = Robolectric.buildActivity(ForwardActivity.class, intent).setup().get();
        final TextView shop = activity.findViewById(R.id.tv_shop_name);
        // The shop name is filled in after the screen loads, so the test polls while waitUntil
        // runs the main looper.
        AppTestSupport.waitUntil(() -> shop.getText().length() > 0);
        assertTrue(((TextView) activity.findViewById(R.id.tv_name)).getText().length() > 0);
        // AppConstants.token is static and outlives this test, so it is emptied to leave later
        // tests logged out; a failed assertion above skips this step.
        AppConstants.token = "";
    }
}
