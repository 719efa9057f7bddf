/*
 * Screen for filling in and publishing a group order, which the API call names createGroupOrder.
 * initData fills the option lists, builds one picker for each list plus a date-time picker, and
 * asks the presenter for the rules article. The user then sets values through the pickers and
 * through two child screens whose results come back in onActivityResult. submitSpell checks the
 * values in a fixed order; if all pass and the profile check does not stop it, it disables the
 * send button and hands the values to SendSpellPresenter. A successful reply opens the order's
 * detail screen and closes this one, while a failure message turns sending back on.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.waterhome.sendspell.selectshop.SelectShopActivity;
import com.melrilia.cn.mvp.waterhome.sendspell.slogan.SpellSloganActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDetailsActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SendSpellActivity extends BaseActivity<SendSpellPresenter> implements SendSpellView {

    /**
     * click() starts the two child screens with these request codes, and onActivityResult tells
     * their results apart by them, so the two values must differ.
     */
    private final int spellSloganRequestCode = 1; // 拼单口号请求码
    private final int shopRequestCode = 2; // 店铺请求码
    /**
     * Stays empty until it is set. submitSpell refuses to send an empty value and otherwise sends
     * it as arrivalTime.
     */
    String arrivalTime; // 到店时间
    /**
     * 0 means nothing has been chosen yet. submitSpell accepts only 2 to 15, the same span as the
     * labels in joinNumOptions.
     */
    int joinNum; // 参与人数
    /**
     * -1 means nothing has been chosen yet, for this index and the next two. submitSpell refuses
     * to send while any of the three is still -1.
     */
    int costIndex = -1; // 拼单费用
    int genderIndex = -1; // 性别
    int canOrderIndex = -1; // 是否允许点菜
    String selectedDateText;
    /**
     * Checked only for emptiness before sending, and passed on as a string.
     */
    String avgCost; // 人均消费

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_spell_slogan)
    TextView mSpellSloganTv;
    @BindView(R.id.tv_number)
    TextView mNumberTv;
    @BindView(R.id.tv_dining_expenses)
    TextView mDiningExpensesTv;
    @BindView(R.id.tv_gender)
    TextView mGenderTv;
    @BindView(R.id.tv_consumption)
    TextView mConsumptionTv;
    @BindView(R.id.tv_date)
    TextView mDateTv;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.tv_order)
    TextView mOrderTv;
    @BindView(R.id.iv_rules)
    ImageView mRulesIv;
    @BindView(R.id.tv_send)
    TextView mSendTv;
    private String spellSlogan;
    private String merchantId;
    private String merchantName;
    private String merchantAddress;

    /**
     * Built once in initData and kept, so click() can show them again on later taps. click() skips
     * any of the five option pickers that is still null.
     */
    private OptionsPickerView genderPicker;
    private OptionsPickerView consumptionPicker;
    private OptionsPickerView orderPicker;
    private OptionsPickerView numberPicker;
    private OptionsPickerView diningExpensesPicker;
    private TimePickerView datePicker;

    /**
     * showArticle sets this once the rules article arrives. It stays null until then, and
     * showRulesPopup leaves its text view untouched while it is null.
     */
    private ArticleModel rulesArticle;
    // 定义人数的数据
    ArrayList<String> joinNumOptions = new ArrayList<>();
    /**
     * Outer columns for the number picker. As with each pair below, initData gives each a single
     * empty entry.
     */
    private ArrayList<String> numberPrimaryOptions = new ArrayList<>();
    private ArrayList<String> numberTertiaryOptions = new ArrayList<>();
    // 餐费选项
    ArrayList<String> diningExpenseOptions = new ArrayList<>();
    private ArrayList<String> diningExpensePrimaryOptions = new ArrayList<>();
    private ArrayList<String> diningExpenseTertiaryOptions = new ArrayList<>();
    // 参与性别
    ArrayList<String> genderOptions = new ArrayList<>();
    private ArrayList<String> genderPrimaryOptions = new ArrayList<>();
    private ArrayList<String> genderTertiaryOptions = new ArrayList<>();
    // 定义消费的数据
    ArrayList<String> consumptionOptions = new ArrayList<>();
    private ArrayList<String> consumptionPrimaryOptions = new ArrayList<>();
    private ArrayList<String> consumptionTertiaryOptions = new ArrayList<>();
    // 定义是否可以点菜的数据
    ArrayList<String> orderOptions = new ArrayList<>();
    private ArrayList<String> orderPrimaryOptions = new ArrayList<>();
    private ArrayList<String> orderTertiaryOptions = new ArrayList<>();
    // 规则是否同意
    boolean rulesAgreed = true;

    /**
     * Builds the per-person spending picker but does not show it; click() calls show() later. The
     * four option-picker methods that follow use the same steps and differ only in the listener
     * and the lists.
     */
    private void showConsumptionPicker() {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(context, new ConsumptionPickListener(this));
        // setSelectOptions(0, 0) starts the first two wheels on their first entries, which are the
        // empty outer entry and the first real choice.
        pickerBuilder.setContentTextSize(16)
                .setDividerColor(0xFF24AD9D)
                .setSelectOptions(0, 0)
                .setSubmitColor(0xFF31A6FF)
                .setCancelColor(0xFF9B9B9B)
                .setBgColor(0xFFFFFFFF)
                .setOutSideCancelable(true)
                .isDialog(true);
        consumptionPicker = pickerBuilder.build();
        // The real choices sit in the middle of the three columns, between the one-entry primary
        // and tertiary lists. initData fills all three lists before it calls this method.
        consumptionPicker.setNPicker(consumptionPrimaryOptions, consumptionOptions, consumptionTertiaryOptions);
        configurePickerDialog(consumptionPicker);
    }

    private void showDiningExpensesPicker() {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(context, new ExpensesPickListener(this));
        pickerBuilder.setContentTextSize(16)
                .setDividerColor(0xFF24AD9D)
                .setSelectOptions(0, 0)
                .setSubmitColor(0xFF31A6FF)
                .setCancelColor(0xFF9B9B9B)
                .setBgColor(0xFFFFFFFF)
                .setOutSideCancelable(true)
                .isDialog(true);
        diningExpensesPicker = pickerBuilder.build();
        diningExpensesPicker.setNPicker(diningExpensePrimaryOptions, diningExpenseOptions, diningExpenseTertiaryOptions);
        configurePickerDialog(diningExpensesPicker);
    }

    private void showGenderPicker() {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(context, new GenderPickListener(this));
        pickerBuilder.setContentTextSize(16)
                .setDividerColor(0xFF24AD9D)
                .setSelectOptions(0, 0)
                .setSubmitColor(0xFF31A6FF)
                .setCancelColor(0xFF9B9B9B)
                .setBgColor(0xFFFFFFFF)
                .setOutSideCancelable(true)
                .isDialog(true);
        genderPicker = pickerBuilder.build();
        genderPicker.setNPicker(genderPrimaryOptions, genderOptions, genderTertiaryOptions);
        configurePickerDialog(genderPicker);
    }

    private void showNumberPicker() {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(context, new PeopleCountPickListener(this));
        pickerBuilder.setContentTextSize(16)
                .setDividerColor(0xFF24AD9D)
                .setSelectOptions(0, 0)
                .setSubmitColor(0xFF31A6FF)
                .setCancelColor(0xFF9B9B9B)
                .setBgColor(0xFFFFFFFF)
                .setOutSideCancelable(true)
                .isDialog(true);
        numberPicker = pickerBuilder.build();
        numberPicker.setNPicker(numberPrimaryOptions, joinNumOptions, numberTertiaryOptions);
        configurePickerDialog(numberPicker);
    }

    private void showOrderPicker() {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(context, new OrderPickListener(this));
        pickerBuilder.setContentTextSize(16)
                .setDividerColor(0xFF24AD9D)
                .setSelectOptions(0, 0)
                .setSubmitColor(0xFF31A6FF)
                .setCancelColor(0xFF9B9B9B)
                .setBgColor(0xFFFFFFFF)
                .setOutSideCancelable(true)
                .isDialog(true);
        orderPicker = pickerBuilder.build();
        orderPicker.setNPicker(orderPrimaryOptions, orderOptions, orderTertiaryOptions);
        configurePickerDialog(orderPicker);
    }

    /**
     * Builds the arrival date-time picker. It opens on the current moment, allows nothing earlier,
     * and runs up to the fixed end set below; the DatePickListener given this activity receives
     * the pick.
     */
    private void showDatePicker() {
        //时间选择器
        Calendar calendar = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.set(2027, 2, 28);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new DatePickListener(this));
        timePickerBuilder.setDate(calendar).setRangDate(start, end);
        //分别对应年月日时分秒
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
        timePickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");
        timePickerBuilder.setLineSpacingMultiplier(1.2f);
        // Moves the hour wheel 40 to the right and the hidden seconds slot 40 to the left, leaving
        // the other wheels where they are.
        timePickerBuilder.setTextXOffset(0, 0, 0, 40, 0, -40);
        timePickerBuilder.isCyclic(false);
        timePickerBuilder.setSubmitColor(0xFF24AD9D).setCancelColor(0xff000000).setContentTextSize(16);
        timePickerBuilder.isDialog(true);
        datePicker = timePickerBuilder.build();
        // Uses the same bottom-docked dialog placement as the option pickers.
        configurePickerDialog(datePicker);
    }

    /**
     * submitSpell shows this only after every field check has passed and the profile's gender is
     * 0, and it stops publishing for that tap.
     */
    private void showIncompleteInfoPopup() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_no_perfect_info, null);
        // -1 is MATCH_PARENT for both width and height, so the popup covers the whole window, and
        // true makes it focusable. The other two popups are set up the same way.
        final PopupWindow pw = new PopupWindow(contentView, -1, -1, true);
        pw.setOutsideTouchable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.setTouchable(true);
        pw.setTouchInterceptor(new PassTouchListener(this));
        // The popup is shown before its buttons are looked up. Each button listener below is
        // handed pw, so it acts on this same instance.
        pw.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        TextView contentTv = contentView.findViewById(R.id.tv_content);
        contentTv.setText("你还未完善资料，不能发起拼单！");
        // 确定
        TextView sureTv = contentView.findViewById(R.id.tv_sure);
        sureTv.setOnClickListener(new PerfectInfoListener(this, pw));
        // 取消
        TextView cancelTv = contentView.findViewById(R.id.tv_cancel);
        cancelTv.setOnClickListener(new DismissPopupListener(this, pw));
    }

    /**
     * Full-screen popup with a single confirm button and no cancel button. Its
     * SaveAgreeFlagListener is given this activity and the popup.
     */
    final void showSendSpellPopup() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_send_spell, null);
        final PopupWindow pw = new PopupWindow(contentView, -1, -1, true);
        pw.setOutsideTouchable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.setTouchable(true);
        pw.setTouchInterceptor(new ConsumeTouchListener(this));
        pw.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        // 确定
        TextView sureTv = contentView.findViewById(R.id.tv_sure);
        sureTv.setOnClickListener(new SaveAgreeFlagListener(this, pw));
    }

    /**
     * A new popup is built on every call, so each opening reflects the latest rulesArticle. Its
     * agree and disagree listeners are given this activity and the popup.
     */
    private void showRulesPopup() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_user_rules, null);
        final PopupWindow pw = new PopupWindow(contentView, -1, -1, true);
        pw.setOutsideTouchable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.setTouchable(true);
        pw.setTouchInterceptor(new IgnoreTouchListener(this));
        pw.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        // 文章
        TextView contentTv = contentView.findViewById(R.id.tv_content);
        // The article is requested asynchronously from initData, so it can still be null here. The
        // text view is then left as inflated.
        if (rulesArticle != null) {
            contentTv.setText(Html.fromHtml(rulesArticle.content));
        }
        // 确定
        TextView sureTv = contentView.findViewById(R.id.tv_sure);
        sureTv.setOnClickListener(new AgreeRulesListener(this, pw));
        // 取消
        TextView cancelTv = contentView.findViewById(R.id.tv_cancel);
        cancelTv.setOnClickListener(new DisagreeRulesListener(this, pw));
    }

    /**
     * Validates in a fixed order and stops at the first failure with a single toast, so the user
     * sees one problem per tap. For example, with a slogan set but joinNum still 0, only the toast
     * asking for the number of diners appears and no later check runs.
     */
    void submitSpell() {
        if (TextUtils.isEmpty(spellSlogan)) {
            ToastUtils.showToast(context, "请加入拼单口号");
            return;
        }
        if (joinNum == 0) {
            ToastUtils.showToast(context, "请选择就餐人数");
            return;
        }
        // Repeats the picker's span, so a value of 1 or 16 gets the range message while 2 and 15
        // pass.
        if (joinNum > 15 || joinNum < 2) {
            ToastUtils.showToast(context, "拼单人数在2到15人之间");
            return;
        }
        if (costIndex == -1) {
            ToastUtils.showToast(context, "请选择拼单费用");
            return;
        }
        if (genderIndex == -1) {
            ToastUtils.showToast(context, "请选择参与性别");
            return;
        }
        if (TextUtils.isEmpty(arrivalTime)) {
            ToastUtils.showToast(context, "请选择预计就餐时间");
            return;
        }
        if (TextUtils.isEmpty(merchantName)) {
            ToastUtils.showToast(context, "请选择就餐地点");
            return;
        }
        if (TextUtils.isEmpty(avgCost)) {
            ToastUtils.showToast(context, "请选择预计人均消费");
            return;
        }
        if (canOrderIndex == -1) {
            ToastUtils.showToast(context, "请选择拼友是否可以点菜");
            return;
        }
        // rulesAgreed starts true, so this check stops sending only after something has set it to
        // false.
        if (!rulesAgreed) {
            ToastUtils.showToast(context, "请勾选并同意拼单条约");
            return;
        }
        //提示完善资料
        if (ContextApplication.userInfo != null) {
            // This check runs only when userInfo is present and is skipped when it is null. A
            // gender of 0 counts as an unfinished profile.
            if (ContextApplication.userInfo.gender == 0) {
                showIncompleteInfoPopup();
                return;
            }
        }
        // Showing the loading state and disabling the button stop a second tap from sending the
        // order twice. showMessage turns the button back on after a failure, and a non-null
        // success closes the screen.
        showLoading();
        mSendTv.setEnabled(false);
        // costIndex, genderIndex and canOrderIndex are passed in as the presenter's groupType,
        // joinGender and isOpen.
        presenter.publishSpell(AppConstants.token, spellSlogan, costIndex, joinNum, genderIndex, arrivalTime, merchantId, merchantName, canOrderIndex, avgCost);
    }

    @OnClick({R.id.tv_send, R.id.ll_spell_slogan, R.id.ll_order, R.id.ll_dining_expenses, R.id.ll_number, R.id.ll_date, R.id.ll_consumption, R.id.ll_gender, R.id.ll_address, R.id.tv_rules})
    void click(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_address: // 餐厅地址
                intent.setClass(this, SelectShopActivity.class);
                // The chosen shop comes back in onActivityResult under shopRequestCode.
                startActivityForResult(intent, shopRequestCode);
                break;
            case R.id.ll_consumption: // 人均消费
                if (consumptionPicker != null) {
                    consumptionPicker.show();
                }
                break;
            case R.id.ll_date: // 到店日期
                // initData builds datePicker unconditionally.
                datePicker.show();
                break;
            case R.id.tv_rules:
                showRulesPopup();
                break;
            case R.id.ll_gender: // 性别
                if (genderPicker != null) {
                    genderPicker.show();
                }
                break;
            case R.id.ll_number: // 人数
                if (numberPicker != null) {
                    numberPicker.show();
                }
                break;
            case R.id.tv_send: // 发布拼单
                // Both validation and the request itself happen in submitSpell.
                submitSpell();
                break;
            case R.id.ll_spell_slogan: // 拼单口号
                intent.setClass(this, SpellSloganActivity.class);
                // The chosen slogan comes back in onActivityResult under spellSloganRequestCode.
                startActivityForResult(intent, spellSloganRequestCode);
                break;
            case R.id.ll_dining_expenses: // 餐费
                if (diningExpensesPicker != null) {
                    diningExpensesPicker.show();
                }
                break;
            case R.id.ll_order: // 是否允许点菜
                if (orderPicker != null) {
                    orderPicker.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a back press, leaves the current values
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == spellSloganRequestCode) {
                // If the "slogan" extra is missing, getStringExtra returns null, which submitSpell
                // treats as empty.
                spellSlogan = data.getStringExtra("slogan");
                mSpellSloganTv.setText(spellSlogan);
            } else if (requestCode == shopRequestCode) {
                // All three shop values are replaced together, so a shop chosen here overrides one
                // passed in the launching intent. Only the name is displayed.
                merchantId = data.getStringExtra("id");
                merchantName = data.getStringExtra("name");
                merchantAddress = data.getStringExtra("address");
                mAddressTv.setText(merchantName);
            }
        }
    }

    /**
     * Sets up the screen: the optional shop from the launching intent, the option lists with their
     * pickers, the rules icon listener, the date picker, a posted runnable and the rules article
     * request. Each list is filled before its picker is built, because the picker is handed the
     * list in setNPicker.
     */
    @Override
    public void initData() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        //传入的店铺信息
        Intent shopIntent = getIntent();
        // The caller may pass any subset of id, name and address. Any that are absent stay null,
        // and a null name leaves the address label empty.
        if (shopIntent.hasExtra("id")) {
            merchantId = shopIntent.getStringExtra("id");
        }
        if (shopIntent.hasExtra("name")) {
            merchantName = shopIntent.getStringExtra("name");
        }
        if (shopIntent.hasExtra("address")) {
            merchantAddress = shopIntent.getStringExtra("address");
        }
        mAddressTv.setText(merchantName);

        // The labels run from 2人 to 15人, matching the 2 to 15 range that submitSpell enforces.
        // Adding or removing entries here needs the same change there.
        joinNumOptions.add("2人");
        joinNumOptions.add("3人");
        joinNumOptions.add("4人");
        joinNumOptions.add("5人");
        joinNumOptions.add("6人");
        joinNumOptions.add("7人");
        joinNumOptions.add("8人");
        joinNumOptions.add("9人");
        joinNumOptions.add("10人");
        joinNumOptions.add("11人");
        joinNumOptions.add("12人");
        joinNumOptions.add("13人");
        joinNumOptions.add("14人");
        joinNumOptions.add("15人");
        // A single empty entry in each outer column leaves the middle wheel as the only one with
        // real choices.
        numberPrimaryOptions.add("");
        numberTertiaryOptions.add("");
        showNumberPicker();
        //餐费
        diningExpenseOptions.add("发起人请客");
        diningExpenseOptions.add("AA制");
        diningExpenseOptions.add("女士免单");
        diningExpenseOptions.add("男士免单");
        diningExpensePrimaryOptions.add("");
        diningExpenseTertiaryOptions.add("");
        showDiningExpensesPicker();
        //性别
        genderOptions.add("男");
        genderOptions.add("女");
        genderOptions.add("不限");
        genderPrimaryOptions.add("");
        genderTertiaryOptions.add("");
        showGenderPicker();

        consumptionOptions.add("30/人");
        consumptionOptions.add("40/人");
        consumptionOptions.add("50/人");
        consumptionOptions.add("60/人");
        consumptionOptions.add("80/人");
        consumptionOptions.add("100/人");
        consumptionOptions.add("120/人");
        consumptionPrimaryOptions.add("");
        consumptionTertiaryOptions.add("");
        showConsumptionPicker();

        orderOptions.add("允许点菜");
        orderOptions.add("不允许点菜");
        orderPrimaryOptions.add("");
        orderTertiaryOptions.add("");
        showOrderPicker();

        mRulesIv.setOnClickListener(new RulesToggleListener(this));

        showDatePicker();

        // Posted to the top view's queue, so ResetFlagRunnable runs after initData has returned
        // rather than during it.
        findViewById(R.id.topview).post(new ResetFlagRunnable(this));

        // The reply sets rulesArticle through showArticle. Until it arrives, the rules popup opens
        // without the article text.
        presenter.loadArticle("46"); // 拼单条例
    }

    @Override
    protected SendSpellPresenter createPresenter() {
        return new SendSpellPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_spell;
    }

    /**
     * Pins a picker's dialog to the bottom of the screen at full width, with a slide animation;
     * skipped when picker.getDialog() returns null.
     */
    private void configurePickerDialog(BasePickerView picker) {
        Dialog mDialog = picker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            picker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            // The dialog can have no window, so the animation and gravity are set only when a
            // window exists.
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }

    /**
     * Formats with the default locale and time zone. HH is the 24-hour clock, so a pick at five
     * past two in the afternoon gives 14:05 in the time part. The millisecond value is only
     * logged.
     */
    String formatDate(Date date) {
        long minDate = date.getTime();
        Log.d("getTime()", "choice date millis: " + minDate);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return format.format(date);
    }

    @Override
    public void showSendSpellResult(SendSpellDataModel dataModel) {
        if (dataModel != null) {
            ToastUtils.showToast(this, "发布成功");
            Intent intent1 = new Intent(this, SpellDetailsActivity.class);
            // The detail screen is opened with the reply's groupNo under the extra key "id".
            intent1.putExtra("id", dataModel.data.groupNo);
            startActivity(intent1);
            // setResult must come before finish so that the launching screen receives RESULT_OK.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * A failed publish ends here (BaseCallback hides the loading dialog), so sending is enabled
     * again for a retry.
     */
    @Override
    public void showMessage(String msg) {
        // ArticleSubscriber also routes its failures here, so a failed rules article request
        // passes through this method as well.
        super.showMessage(msg);
        mSendTv.setEnabled(true);
    }

    @Override
    public void showArticle(ArticleDataModel dataModel) {
        // A reply without data keeps any earlier article instead of clearing it.
        if (dataModel != null && dataModel.data != null) {
            rulesArticle = dataModel.data;
        }
    }
}
