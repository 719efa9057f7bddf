/*
 * Exercises the money and bank-card screens through their widgets, then checks what the server
 * recorded. The card tests fill the edit form and hit a rejected ID number. They also take the
 * path where the card list opens the editor for a result. The withdrawal tests first fund a rescue
 * by donation. They then check the balance ceiling of a normal withdrawal and the minimum and fee
 * of a priority one, reading back the resulting records and intents.
 */
package com.melrilia.cn.mvp.personalcenter;

import static com.melrilia.cn.mvp.personalcenter.PcKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.mvp.personalcenter.mybankcard.BankCardModel;
import com.melrilia.cn.mvp.personalcenter.mybankcard.MyBankCardActivity;
import com.melrilia.cn.mvp.personalcenter.mybankcard.updatebankcard.AddAndUpdateBankCardActivity;
import com.melrilia.cn.mvp.personalcenter.mymoney.MyMoneyActivity;
import com.melrilia.cn.mvp.personalcenter.mymoney.withdrawapply.WithdrawApplyActivity;
import com.melrilia.cn.mvp.personalcenter.mymoney.withdrawlist.WithdrawListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** My money and the bank card, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyMoneyAndCardTest {

    @Test
    public void editsTheBankCardAfterTheIdCardCheck() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        BankCardModel card = new BankCardModel();
        card.bank = "中国银行";
        Activity activity = start(AddAndUpdateBankCardActivity.class, "model", card);
        type(activity, R.id.et_name, "张三");
        type(activity, R.id.et_id_card, "110105194912310021");
        type(activity, R.id.et_bank_address, "贵阳市云岩区支行");
        type(activity, R.id.et_bank_card, "6222020000000000");
        tap(activity, R.id.tv_save);
        // The first ID number differs from the accepted one only in its last character. The save
        // is refused with a toast and the screen stays open for the retry.
        assertEquals("身份证号码不正确", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_id_card, "11010519491231002X");
        tap(activity, R.id.tv_save);
        AppTestSupport.waitUntil(activity::isFinishing);
        // The saved card is confirmed on the server, not only by the screen closing.
        assertTrue(call("/api/customer/memberBank/getMyBankInfo", null).contains("6222020000000000"));
    }

    @Test
    public void addsACardFromTheListOpenedWithoutOneAndListsIt() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        Activity cards = start(MyBankCardActivity.class);
        tap(cards, R.id.tv_update);
        // The list opens the editor for a result, so the editor is built from the captured intent
        // and its result has to be handed back by hand below.
        Intent edit = Shadows.shadowOf(cards).getNextStartedActivityForResult().intent;
        Activity add = Robolectric.buildActivity(AddAndUpdateBankCardActivity.class, edit).setup().get();
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_id_card, "11010519491231002X");
        tap(add, R.id.tv_bank_name);
        android.view.View banks = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The bank popup's content is measured and laid out explicitly so that its first
        // item_layout row has a size and can be tapped. That row picks the bank rather than typing
        // one.
        banks.measure(0, 0);
        banks.layout(0, 0, 1080, 2000);
        tap(banks.findViewById(R.id.item_layout));
        type(add, R.id.et_bank_address, "贵阳市云岩区支行");
        type(add, R.id.et_bank_card, "6222020000000000");
        tap(add, R.id.tv_save);
        AppTestSupport.waitUntil(add::isFinishing);
        // Robolectric does not route the finished editor's result back on its own, so RESULT_OK is
        // delivered manually; the list is then expected to show the new card number.
        Shadows.shadowOf(cards).receiveResult(edit, Activity.RESULT_OK, null);
        waitForText(cards, "6222020000000000");
    }

    @Test
    public void withdrawsWithinTheBalanceAndListsIt() throws Exception {
        String mobile = AppTestSupport.newMobile();
        AppTestSupport.login(mobile);
        String id = newRescue();
        // A donation of 100 gives a withdrawable balance of 100, which the toast below quotes as
        // 100.0.
        donate(id, 100);
        Activity money = start(MyMoneyActivity.class);
        AppTestSupport.waitUntil(() -> find(money, R.id.et_money) != null && find(money, R.id.et_money).isEnabled());
        // Neither withdraw button is enabled yet, even though the amount field already is.
        assertFalse(find(money, R.id.tv_do_withdraw).isEnabled() || find(money, R.id.tv_first_withdraw).isEnabled());
        type(money, R.id.et_money, "500");
        find(money, R.id.tv_do_withdraw).performClick();
        // 500 exceeds the 100 balance, so the screen answers with a toast quoting the ceiling; 50
        // fits.
        AppTestSupport.waitUntil(() -> "可提现金额最多为100.0".equals(ShadowToast.getTextOfLatestToast()));
        type(money, R.id.et_money, "50");
        fillPayee(money, mobile);
        find(money, R.id.tv_do_withdraw).performClick();
        PopupWindow confirm = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The withdrawal only goes ahead through the confirm popup's sure button.
        confirm.getContentView().findViewById(R.id.tv_sure).performClick();
        AppTestSupport.waitUntil(() -> {
            Intent next = Shadows.shadowOf(money).peekNextStartedActivity();
            return next != null && WithdrawApplyActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Activity records = start(WithdrawListActivity.class, "id", Integer.parseInt(id));
        AppTestSupport.waitUntil(() -> "¥50".equals(text(records, R.id.tv_money)));
        waitForText(records, "¥47.5"); // what arrives, under its 5% fee row
        // The fee row holds 50 × 5% = 2.5, which matches the 50 − 2.5 = 47.5 that arrives.
        assertTrue(holds(records.getWindow().getDecorView(), "¥2.5") && holds(records.getWindow().getDecorView(), "正常"));
    }

    @Test
    public void priorityWithdrawsFromThePlatformThresholdOnWithItsFee() throws Exception {
        String mobile = AppTestSupport.newMobile();
        AppTestSupport.login(mobile);
        String id = newRescue();
        donate(id, 6000);
        Activity money = start(MyMoneyActivity.class);
        AppTestSupport.waitUntil(() -> find(money, R.id.et_money1) != null && find(money, R.id.et_money1).isEnabled());
        type(money, R.id.et_money1, "1000");
        find(money, R.id.tv_first_withdraw).performClick();
        // 1000 is below the priority minimum of 5000, so the toast appears at once; 5500 clears
        // that minimum.
        assertEquals("优先提现金额最少为5000", ShadowToast.getTextOfLatestToast());
        type(money, R.id.et_money1, "5500");
        fillPayee(money, mobile);
        find(money, R.id.tv_first_withdraw).performClick();
        PopupWindow confirm = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The confirm popup quotes the fee before anything is submitted: 5500 × 3% = 165.00. The
        // next screen then receives that 3 as its rate extra.
        assertEquals("165.00元", ((TextView) confirm.getContentView().findViewById(R.id.tv_rate)).getText().toString());
        confirm.getContentView().findViewById(R.id.tv_sure).performClick();
        AppTestSupport.waitUntil(() -> Shadows.shadowOf(money).peekNextStartedActivity() != null);
        assertEquals(3, Shadows.shadowOf(money).peekNextStartedActivity().getIntExtra("rate", 0));
        // The server's detail list must hold that 165.00 as a priority platform-fee row with
        // status 0.
        assertTrue(call("/api/help/withdrawalsDetail/findWithdrawalsDetailPageList?projectId=" + id, null).contains("\"money\":\"165.00\",\"status\":0,\"info\":\"平台运营费\",\"isPriority\":1"));
    }

    /**
     * Fills the payee fields that both withdrawal kinds need. The bank name is written straight
     * into its TextView instead of going through the bank popup.
     */
    static void fillPayee(Activity money, String mobile) {
        type(money, R.id.et_name, "张三");
        type(money, R.id.et_id_card, "11010519491231002X");
        type(money, R.id.et_phone, mobile);
        type(money, R.id.et_bank_address, "贵阳市云岩区支行");
        type(money, R.id.et_bank_card, "6222020000000000");
        ((TextView) find(money, R.id.tv_bank_name)).setText("中国银行");
    }
}
