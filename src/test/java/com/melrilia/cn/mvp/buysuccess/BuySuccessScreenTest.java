/*
 * Opens the buy-success screen as a member, long-presses its QR picture and taps the recognize
 * item in the popup that appears. It then expects an activity to be started with the address held
 * in the code.
 */
package com.melrilia.cn.mvp.buysuccess;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellScreensTest;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuySuccessScreenTest {

    /** Reached behind the paid check: long-press the QR picture, recognize it, and its address opens. */
    @Test
    public void theQrPictureIsRecognized() throws Exception {
        Class<? extends Activity> page = SpellScreensTest.screen("com.melrilia.cn.mvp.buysuccess.BuySuccessActivity");
        SpellTestSupport.member();
        final Activity a = Robolectric.buildActivity(page, new Intent(RuntimeEnvironment.getApplication(), page)).setup().get();
        a.findViewById(R.id.iv_attention_qr_code).performLongClick();
        // The popup is found as the application's latest popup window, not through the activity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pop_distinguish_img).performClick();
        // A one-element array lets the lambda keep the intent, since a lambda can only capture
        // effectively final locals; getNextStartedActivity removes the intent it returns, so it
        // has to be kept from the call that found it.
        final Intent[] opened = new Intent[1];
        AppTestSupport.waitUntil(() -> (opened[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals("http://127.0.0.1:8585/", opened[0].getDataString());
    }
}
