/*
 * Walks the personal-centre screens for a user's own rescues and blesses, help-plan vouchers and
 * recharge, and the volunteer features. Each test logs in a new mobile and seeds state through
 * direct API calls. It then drives activities through their widgets and confirms outcomes on
 * screen or by querying the API again. Screens started by another screen are rebuilt from the
 * captured intent, and results are handed back by hand. One test swaps the shared access token to
 * act as a second account and restores it afterwards.
 */
package com.melrilia.cn.mvp.personalcenter;

import static com.melrilia.cn.mvp.personalcenter.PcKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.PopupWindow;

import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.R;
import com.melrilia.cn.mvp.personalcenter.achievement.AchievementActivity;
import com.melrilia.cn.mvp.personalcenter.achievement.balancesuccess.BalanceSuccessActivity;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.ApplyVolunteerActivity;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.VolunteerCenterActivity;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend.uodatephone.VolunteerUpdatePhoneActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.ProveRescueActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo.ProveSickInfoActivity;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.HelpCredentialsActivity;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.HelpCredentialsModel;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.details.ApplyHelpActivity;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.details.CommonProblemActivity;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.details.CredentialsDetailsActivity;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.initiate.InitiateBlessActivity;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend.MyRecommendActivity;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.details.balance.BalanceActivity;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge.RechargeActivity;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge.success.RechargeSuccessActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.MySendActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.bless.edit.EditBlessActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.bless.end.BlessEndActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.earlyend.EarlyEndActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.end.RescueEndActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit.EditRescueActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.updatedynamic.UpdateDynamicActivity;
import com.melrilia.cn.mvp.waterlove.bless.WaterBlessModel;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** My sends, help credentials and the volunteer screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MySendAndVolunteerTest {

    @Test
    public void listsMyRescuesAndBlesses() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        newRescue();
        call("/api/help/seriousillness/addSeriousillnessInfo", "{\"title\":\"为奶奶祈福\",\"itemType\":1,\"description\":\"愿奶奶早日康复\"}");
        Activity sends = start(MySendActivity.class);
        waitForText(sends, "救救小明");
        ((ViewPager) find(sends, R.id.viewpager)).setCurrentItem(1);
        waitForText(sends, "为奶奶祈福");
    }

    @Test
    public void editsARescueAndABless() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        WaterRescueModel rescue = new WaterRescueModel();
        // Only the id is set, so the edit screen has to load the rest; the wait below confirms
        // that content arrived before it is overwritten.
        rescue.id = newRescue();
        Activity edit = start(EditRescueActivity.class, "model", rescue);
        waitForText(edit, "急需手术费用");
        type(edit, R.id.et_content, "孩子需要第二次手术，费用还差很多");
        tap(edit, R.id.bt_update);
        AppTestSupport.waitUntil(edit::isFinishing);
        // updatePre is read back to prove the new text was saved, not merely that the screen
        // closed.
        assertTrue(call("/api/help/seriousillness/updatePre?projectId=" + rescue.id, null).contains("第二次手术"));
        // The bless model is built by Gson from an empty object and then given only the id that
        // data pulls from the create response.
        WaterBlessModel bless = new com.google.gson.Gson().fromJson("{}", WaterBlessModel.class);
        bless.id = data(call("/api/help/seriousillness/addSeriousillnessInfo", "{\"title\":\"为奶奶祈福\",\"itemType\":1,\"description\":\"愿奶奶早日康复\",\"aidedName\":\"奶奶\",\"mobile\":\"13900000001\",\"address\":\"贵阳\"}"));
        Activity editBless = start(EditBlessActivity.class, "model", bless);
        waitForText(editBless, "愿奶奶早日康复");
        type(editBless, R.id.et_content, "愿奶奶早日康复，身体健健康康");
        tap(editBless, R.id.bt_update);
        AppTestSupport.waitUntil(editBless::isFinishing);
    }

    @Test
    public void postsADynamicAndEndsARescueEarly() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        String id = newRescue();
        Activity dynamic = start(UpdateDynamicActivity.class, "id", Integer.parseInt(id));
        // An empty submit must be refused with a toast, leaving the screen open for the typed
        // retry.
        tap(dynamic, R.id.bt_submit);
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());
        type(dynamic, R.id.et_content, "手术很顺利，谢谢大家");
        tap(dynamic, R.id.bt_submit);
        AppTestSupport.waitUntil(dynamic::isFinishing);
        assertTrue(call("/api/help/seriousillnessDynamic/getSeriousillnessDynamicList?projectId=" + id, null).contains("手术很顺利"));
        Activity sends = start(MySendActivity.class);
        waitForText(sends, "救救小明");
        tap(find(sends, R.id.tv_early_end));
        // The early-end screen is built from the intent the list started, so it receives whatever
        // extras the list attached.
        Activity end = org.robolectric.Robolectric.buildActivity(EarlyEndActivity.class, Shadows.shadowOf(sends).getNextStartedActivity()).setup().get();
        tap(end, R.id.bt_submit);
        assertEquals("请输入提前结束的理由", ShadowToast.getTextOfLatestToast());
        type(end, R.id.et_content, "已经筹到足够的费用");
        tap(end, R.id.bt_submit);
        AppTestSupport.waitUntil(end::isFinishing);
        // isStop 1 in the server record shows that the rescue has ended.
        assertTrue(call("/api/help/seriousillness/updatePre?projectId=" + id, null).contains("\"isStop\":1"));
        // the list reloads on the end; the ended rescue then opens the end screen with another rescue to help
        AppTestSupport.waitUntil(() -> {
            // Each poll finds and taps the row again, because the list reloads and may replace its
            // views. getNextStartedActivity consumes each intent, so one started before the reload
            // cannot satisfy a later check.
            android.view.View row = find(sends, R.id.item_layout);
            if (row != null) tap(row);
            android.content.Intent next = Shadows.shadowOf(sends).getNextStartedActivity();
            return next != null && RescueEndActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Activity ended = start(RescueEndActivity.class, "id", id);
        waitForText(ended, "帮帮白血病女孩小雨");
        // The bless end screen is expected to recommend the same other rescue.
        waitForText(start(BlessEndActivity.class), "帮帮白血病女孩小雨");
        tap(ended, R.id.ll_layout);
        // Tapping the recommended rescue passes its id as a string extra, here 101.
        assertEquals("101", Shadows.shadowOf(ended).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void helpPlanVoucherBalanceAndRechargeThatStaysUnpaid() throws Exception {
        String mobile = AppTestSupport.newMobile();
        AppTestSupport.login(mobile);
        // A verification code is requested first so that smsCode can supply it to the order call.
        // Plan 4 is then ordered and marked paid, which is what makes the holder's name appear on
        // the credentials screen.
        call("/api/base/sms/sendCode", "{\"mobile\":\"" + mobile + "\",\"bizType\":2}");
        AppTestSupport.markPaid(data(call("/api/invitation/orderList/create", "{\"planId\":\"4\",\"username\":\"小明\",\"idNumber\":\"11010519491231002X\",\"mobile\":\""
                + mobile + "\",\"code\":\"" + AppTestSupport.smsCode(mobile) + "\"}")));
        waitForText(start(HelpCredentialsActivity.class), "小明");
        String plan = call("/api/invitation/userPlan/getMyPlan", null);
        // The regex captures planList's first object, from its opening brace to the first closing
        // brace. That text is mapped to the model whose userPlanId the following screens take.
        HelpCredentialsModel model = new com.google.gson.Gson().fromJson(plan.replaceAll("(?s).*\"planList\":\\[(\\{.*?\\})].*", "$1"), HelpCredentialsModel.class);
        waitForText(start(CredentialsDetailsActivity.class, "id", model.userPlanId), "少儿大病互助");
        waitForText(start(CommonProblemActivity.class), "什么是清泉互助");
        // With a balance of 9.00 and no balance records, the screen shows its empty-state text.
        waitForText(start(BalanceActivity.class, "userPlanId", model.userPlanId, "balance", "9.00"), "还没有余额");
        Activity details = start(CredentialsDetailsActivity.class, "id", model.userPlanId);
        tap(details, R.id.ll_apply);
        Activity apply = org.robolectric.Robolectric.buildActivity(ApplyHelpActivity.class, Shadows.shadowOf(details).getNextStartedActivity()).setup().get();
        tap(apply, R.id.tv_call_phone);
        // The call button asks for confirmation first, and only its positive button must start an
        // ACTION_DIAL intent.
        tap(((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals(android.content.Intent.ACTION_DIAL, Shadows.shadowOf(apply).getNextStartedActivity().getAction());
        Activity recharge = start(RechargeActivity.class, "model", model);
        type(recharge, R.id.et_money, "100");
        // The discount field only becomes enabled some time after an amount is typed, hence the
        // wait.
        AppTestSupport.waitUntil(() -> find(recharge, R.id.et_discount_money).isEnabled());
        type(recharge, R.id.et_discount_money, "20");
        // A discount of 20 on 100 is refused with a toast. A discount of 10 is then accepted, and
        // the payable becomes 100 − 10 = ¥90.
        assertEquals("输入金额大于优惠金额，请重新输入", ShadowToast.getTextOfLatestToast());
        type(recharge, R.id.et_discount_money, "10");
        waitForText(recharge, "¥90");
        // an amount cut to the discount or below clears the discount instead of paying ¥-5
        type(recharge, R.id.et_money, "5");
        // With the amount cut to 5 and the discount still at 10, this toast explains the
        // rejection.
        assertEquals("优惠金额必须小于充值金额，请重新输入", ShadowToast.getTextOfLatestToast());
        // a preset is the amount before the discount too: 50 less 5
        type(recharge, R.id.et_discount_money, "");
        android.widget.GridView presets = (android.widget.GridView) find(recharge, R.id.grid_view);
        // performItemClick takes the child view, position and id. Index 2 is the 50 preset, so
        // with a discount of 5 the payable is 50 − 5 = ¥45.
        presets.performItemClick(presets.getChildAt(2), 2, 2);
        type(recharge, R.id.et_discount_money, "5");
        waitForText(recharge, "¥45");
        // another preset keeps the typed discount off: 100 less 5
        presets.performItemClick(presets.getChildAt(3), 3, 3);
        waitForText(recharge, "¥95");
        tap(recharge, R.id.btn_recharge);
        PopupWindow pay = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(pay.getContentView().findViewById(R.id.radio_alipay));
        tap(pay.getContentView().findViewById(R.id.tv_pay));
        // The payment is expected to fail with a toast and start no further screen, so the success
        // screen is opened directly afterwards.
        AppTestSupport.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(recharge).peekNextStartedActivity());
        Activity success = start(RechargeSuccessActivity.class, "id", model.userPlanId, "type", "1");
        // A long press on the QR image must open a popup that offers a save button.
        find(success, R.id.iv_attention_qr_code).performLongClick();
        PopupWindow qr = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(qr.isShowing() && qr.getContentView().findViewById(R.id.pop_save_img) != null);
    }

    @Test
    public void volunteerChangesThePhoneOfAMemberItRegistered() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        // The logged-in user's token is kept so it can be restored after acting as the member.
        String volunteerToken = com.melrilia.cn.common.AppConstants.token, member = AppTestSupport.newMobile(), changed = AppTestSupport.newMobile();
        String volunteer = call("/api/customer/volunteer/add", "{\"name\":\"李志愿\"}").replaceAll("(?s).*\"volunteerId\":\"([^\"]+)\".*", "$1");
        call("/api/customer/member/createMemberByVolunteer", "{\"mobile\":\"" + member + "\"}");
        // The member logs in with its password, and its token replaces the shared one. The rescue
        // below is therefore created by the member, with the volunteer's code attached.
        com.melrilia.cn.common.AppConstants.token = AppTestSupport.post("/api/customer/member/loginByMobile", "{\"mobile\":\"" + member + "\",\"password\":\"000000\"}")
                .replaceAll("(?s).*\"accessToken\":\"([^\"]+)\".*", "$1");
        call("/api/help/seriousillness/addSeriousillnessInfo", "{\"title\":\"救救小红\",\"totalAmount\":1000,\"itemType\":0,\"volunteerCode\":\"" + volunteer + "\"}");
        // Restored before the screens run, so they act as the volunteer again.
        com.melrilia.cn.common.AppConstants.token = volunteerToken;
        Activity list = start(MyRecommendActivity.class, "model", new com.google.gson.Gson().fromJson("{\"name\":\"李志愿\"}", com.melrilia.cn.mvp.personalcenter.VolunteerModel.class));
        waitForText(list, "救救小红");
        tap(find(list, R.id.tv_update_phone));
        android.content.Intent request = Shadows.shadowOf(list).getNextStartedActivityForResult().intent;
        Activity update = org.robolectric.Robolectric.buildActivity(VolunteerUpdatePhoneActivity.class, request).setup().get();
        // A seven-digit number is rejected as invalid and the member's current number as
        // unchanged. Only the third, fresh number is accepted.
        type(update, R.id.et_phone, "1390000");
        tap(update, R.id.bt_update);
        assertEquals("新手机号不正确，请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(update, R.id.et_phone, member);
        tap(update, R.id.bt_update);
        assertEquals("两次手机号不能相同", ShadowToast.getTextOfLatestToast());
        type(update, R.id.et_phone, changed);
        tap(update, R.id.bt_update);
        AppTestSupport.waitUntil(update::isFinishing);
        // The updater's own result code and intent are passed back to the list, since Robolectric
        // does not deliver them by itself.
        Shadows.shadowOf(list).receiveResult(request, Shadows.shadowOf(update).getResultCode(), Shadows.shadowOf(update).getResultIntent());
        tap(find(list, R.id.tv_phone));
        // The phone dialog must already show the new number, and the server's recommendation list
        // must agree with it.
        assertTrue(holds(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), changed));
        assertTrue(call("/api/help/seriousillness/queryVolunteerRecommendation?pageSize=10&pageNum=1", null).contains(changed));
    }

    @Test
    public void provesAFailedRescueAgainWithItsIllnessInfo() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        String id = newRescue();
        call("/api/help/seriousillness/addPatientInfo", "{\"id\":\"" + id + "\",\"aidedName\":\"王小明\",\"disease\":\"白血病\"}");
        // The review is failed with a reason. State 2 then opens the prove screen in its failed
        // mode, showing that reason and a retry label.
        AppTestSupport.markReviewFailed(id, "证明材料不清晰");
        Activity prove = start(ProveRescueActivity.class, "id", id, "state", 2);
        waitForText(prove, "失败原因：证明材料不清晰");
        assertEquals("重新验证", text(prove, R.id.tv_prove));
        tap(prove, R.id.tv_prove);
        android.content.Intent next = Shadows.shadowOf(prove).getNextStartedActivity();
        Activity sick = org.robolectric.Robolectric.buildActivity(ProveSickInfoActivity.class, next).setup().get();
        // The sick-info screen is expected to arrive prefilled with the patient name added above.
        waitForText(sick, "王小明");
        type(sick, R.id.et_id_card, "11010519491231002X");
        type(sick, R.id.et_card_num, "6222 0000 1111 2222");
        type(sick, R.id.et_payee_id_card, "11010519491231002X");
        type(sick, R.id.et_phone, "13912345678");
        ((android.widget.GridView) find(sick, R.id.grid_view_id_card)).performItemClick(null, 0, 0);
        com.melrilia.cn.mvp.waterlove.LoveTestKit.pickPicture(sick);
        // an inspection report and a hospital proof, with the sick case slot between them empty
        for (int slot : new int[] {R.id.ll_inspection_report, R.id.ll_hospital_prove}) {
            // Each slot is tapped before a picture is picked, so the picture lands in that slot.
            tap(sick, slot);
            com.melrilia.cn.mvp.waterlove.LoveTestKit.pickPicture(sick);
        }
        tap(sick, R.id.tv_submit);
        AppTestSupport.waitUntil(sick::isFinishing);
        // Cuts the supplementPics array out of the raw JSON. It must hold three entries with an
        // empty string in the middle, so the skipped slot keeps its position.
        String slots = call("/api/help/seriousillness/getSeriousillnessByProjectId?projectId=" + id, null).replaceAll("(?s).*\"supplementPics\":(\\[[^]]*]).*", "$1");
        assertTrue(slots, slots.matches("\\[\"[^\"]+\",\"\",\"[^\"]+\"]"));
    }

    @Test
    public void volunteerCenterQrAndAchievements() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        com.melrilia.cn.mvp.personalcenter.VolunteerModel volunteer = new com.google.gson.Gson().fromJson("{\"code\":\"V1001\",\"name\":\"李志愿\"}", com.melrilia.cn.mvp.personalcenter.VolunteerModel.class);
        org.robolectric.android.controller.ActivityController<VolunteerCenterActivity> screen = org.robolectric.Robolectric.buildActivity(VolunteerCenterActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), VolunteerCenterActivity.class).putExtra("model", volunteer)).setup();
        Activity center = screen.get();
        AppTestSupport.waitUntil(() -> ((android.widget.ImageView) find(center, R.id.iv_image)).getDrawable() != null);
        // the QR the user saves stays in the gallery folder after the screen closes
        int saved = new java.io.File(com.melrilia.cn.util.AppPaths.IMAGE_DIR).list().length;
        find(center, R.id.iv_image).performLongClick();
        tap(Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_save_img));
        // The screen is destroyed before recounting, which checks that the saved image is not
        // removed along with it.
        screen.destroy();
        assertEquals(saved + 1, new java.io.File(com.melrilia.cn.util.AppPaths.IMAGE_DIR).list().length);
        // A fresh volunteer with nothing to settle sees the empty achievements text.
        waitForText(start(AchievementActivity.class), "您还没有可结算的业绩");
    }

    /** Taps the picker dialog's confirm button. */
    static void confirmPicker() {
        // Works on the most recent dialog, so it must be called right after the tap that shows the
        // picker.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(findText(dialog.getWindow().getDecorView(), "确定"));
    }

    /**
     * Searches depth-first from v for a Button whose text equals the given string exactly.
     * Children are tried in order and the first match wins; it returns null when nothing matches.
     * Non-button views with the same text are skipped.
     */
    static android.view.View findText(android.view.View v, String text) {
        if (v instanceof android.widget.Button && text.equals(((android.widget.Button) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = findText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void appliesToBeAVolunteer() throws Exception {
        String mobile = AppTestSupport.newMobile();
        AppTestSupport.login(mobile);
        Activity apply = start(ApplyVolunteerActivity.class);
        type(apply, R.id.et_phone, mobile);
        tap(apply, R.id.tv_get_verify_code);
        // Waits until smsCode returns a code for this mobile before typing it.
        AppTestSupport.waitUntil(() -> AppTestSupport.smsCode(mobile) != null);
        type(apply, R.id.et_verify_code, AppTestSupport.smsCode(mobile));
        tap(apply, R.id.tv_submit);
        // Either form section may appear next; the test only needs the screen to be past the code
        // check.
        AppTestSupport.waitUntil(() -> find(apply, R.id.ll_apply_volunteer_2).isShown() || find(apply, R.id.ll_apply_volunteer_1).isShown());
        type(apply, R.id.et_name, "李志愿");
        tap(apply, R.id.tv_birthday);
        confirmPicker();
        tap(apply, R.id.ll_address);
        // The first address tap is followed by a wait until ContextApplication.areas is filled.
        // The second tap then opens a picker that has areas to confirm.
        AppTestSupport.waitUntil(() -> !com.melrilia.cn.ContextApplication.areas.isEmpty());
        tap(apply, R.id.ll_address);
        confirmPicker();
        type(apply, R.id.et_work_experience, "做过三年社区志愿服务");
        tap(apply, R.id.tv_next);
        // Success is judged by the server holding a volunteer record with the name, polled because
        // the save completes asynchronously.
        AppTestSupport.waitUntil(() -> call("/api/customer/volunteer/getVolunteerByMemberId", null).contains("李志愿"));
    }

    @Test
    public void volunteerInitiatesABlessForANewMember() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        String mobile = AppTestSupport.newMobile();
        Activity initiate = start(InitiateBlessActivity.class, "code", "V1001");
        type(initiate, R.id.et_phone, mobile);
        type(initiate, R.id.et_phone_sure, mobile);
        tap(initiate, R.id.tv_register);
        // Registering through this form switches the app's current user to the new member, which
        // the wait checks on ContextApplication.userInfo.
        AppTestSupport.waitUntil(() -> com.melrilia.cn.ContextApplication.userInfo != null && mobile.equals(com.melrilia.cn.ContextApplication.userInfo.mobile));
    }

    @Test
    public void volunteerSeesTheRescuesRecommended() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        String volunteer = call("/api/customer/volunteer/add", "{\"name\":\"李志愿\"}").replaceAll("(?s).*\"volunteerId\":\"([^\"]+)\".*", "$1");
        // The rescue carries the volunteer's id as its volunteerCode, which links it to the
        // recommend list opened below.
        call("/api/help/seriousillness/addSeriousillnessInfo", "{\"title\":\"救救小红\",\"totalAmount\":1000,\"itemType\":0,\"volunteerCode\":\"" + volunteer + "\"}");
        com.melrilia.cn.mvp.personalcenter.VolunteerModel model = new com.google.gson.Gson().fromJson("{\"name\":\"李志愿\"}", com.melrilia.cn.mvp.personalcenter.VolunteerModel.class);
        waitForText(start(MyRecommendActivity.class, "model", model), "救救小红");
    }

    @Test
    public void volunteerProcessesAClearingToTheBalanceSuccessPage() throws Exception {
        AppTestSupport.login(AppTestSupport.newMobile());
        String volunteer = call("/api/customer/volunteer/add", "{\"name\":\"李志愿\"}").replaceAll("(?s).*\"volunteerId\":\"([^\"]+)\".*", "$1");
        String rescue = data(call("/api/help/seriousillness/addSeriousillnessInfo", "{\"title\":\"救救小红\",\"totalAmount\":1000,\"itemType\":0,\"volunteerCode\":\"" + volunteer + "\"}"));
        // A donation of 500 to the linked rescue gives the volunteer something to settle, so a
        // settle entry appears.
        donate(rescue, 500);
        Activity achievement = start(AchievementActivity.class);
        waitForText(achievement, "结算");
        tap(find(achievement, R.id.tv_state));
        PopupWindow confirm = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Settling goes through a confirm popup and then opens the balance success screen. The
        // server's clearing list must afterwards show status 1.
        tap(confirm.getContentView().findViewById(R.id.tv_balance));
        AppTestSupport.waitUntil(() -> {
            android.content.Intent next = Shadows.shadowOf(achievement).peekNextStartedActivity();
            return next != null && BalanceSuccessActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertTrue(call("/api/pay/volunteerClear/getVolunteerClearList?pageSize=10&pageNum=1", null).contains("\"status\":\"1\""));
    }
}
