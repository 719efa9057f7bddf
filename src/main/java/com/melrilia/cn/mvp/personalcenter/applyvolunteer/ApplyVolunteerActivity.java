/*
 * Runs a two-step volunteer application form: the first panel collects name, gender, birthday,
 * province, city and work history, and the second collects a phone number and an SMS verification
 * code. Text watchers copy each field into activity fields as the user types and switch the next,
 * submit and get-code buttons on or off. submitVolunteerInfo and submitVerifyCode check those
 * fields, turn them into a JSON string with Gson and pass it with AppConstants.token to the
 * presenter. The presenter answers through the ApplyVolunteerView callbacks, which switch panels,
 * show toasts, cache area lists in ContextApplication or open the volunteer center. The intent's
 * status and model extras decide which panel and which result view appear first.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.login.regist.VerifyCodeModel;
import com.melrilia.cn.mvp.main.AreaDataModel;
import com.melrilia.cn.mvp.main.AreaModel;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;
import com.melrilia.cn.mvp.personalcenter.VolunteerModel;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.VolunteerCenterActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.CodeCountDownTimer;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The info panel is ll_apply_volunteer_1 and the phone panel is ll_apply_volunteer_2. Every switch
 * between them also swaps blue and grey on the two step labels, so the label of the visible step
 * is always the blue one.
 */
public class ApplyVolunteerActivity extends BaseActivity<ApplyVolunteerPresenter> implements ApplyVolunteerView, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.topview)
    TopViewLayout mTopview;

    @BindView(R.id.tv_apply_info)
    TextView mApplyInfoTv;
    @BindView(R.id.tv_apply_phone)
    TextView mApplyPhoneTv;
    @BindView(R.id.ll_apply_volunteer_1)
    LinearLayout mApplyLl1;
    @BindView(R.id.ll_apply_volunteer_2)
    RelativeLayout mApplyLl2;

    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.tv_birthday)
    TextView mBirthdayTv;
    @BindView(R.id.tv_province)
    TextView mProvinceTv;
    @BindView(R.id.tv_city)
    TextView mCityTv;
    @BindView(R.id.et_work_experience)
    EditText mWorkExperienceEt;

    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_female)
    RadioButton mFemaleRb;
    @BindView(R.id.rb_male)
    RadioButton mMaleRb;

    @BindView(R.id.et_phone)
    EditText mPhoneEt;
    @BindView(R.id.et_verify_code)
    EditText mVerifyCodeEt;
    @BindView(R.id.tv_get_verify_code)
    TextView mGetVerifyCodeTv;
    @BindView(R.id.tv_tips)
    TextView mTipsTv;

    @BindView(R.id.tv_next)
    TextView mNextTv;
    @BindView(R.id.tv_submit)
    TextView mSubmitTv;

    /**
     * initViews and the apply-again click set these three views together so that one of them
     * shows. onVolunteerDataLoaded hides the info view and shows the audit view.
     */
    @BindView(R.id.rl_info)
    RelativeLayout mInfoRl;
    @BindView(R.id.ll_failure)
    LinearLayout mFailureLl;
    @BindView(R.id.ll_audit)
    LinearLayout mAuditLl;
    @BindView(R.id.tv_failure)
    TextView mFailureTv;

    /**
     * Read from the intent's status extra. initViews branches on 3, 0 and 2. Any other value shows
     * the phone panel and leaves the info, failure and audit views as they are in the layout.
     */
    private int status;
    private com.bigkoo.pickerview.view.TimePickerView birthdayPicker;
    private com.bigkoo.pickerview.view.OptionsPickerView cityPicker;


    PreferenceHelper helper;

    private Drawable checkedDrawable;
    private Drawable uncheckedDrawable;

    /**
     * The value sent as gender. onCheckedChanged maps rb_male to 1 and rb_female to 2. The default
     * of 1 matches initViews, which draws the male button with the checked icon.
     */
    private int gender = 1;
    /**
     * These fields start null. fillSavedInfo stores only the part of the saved birthday before the
     * first space, and submitVolunteerInfo appends a zero time again before sending.
     */
    String birthday;
    String province;
    String provinceCode;
    String city;
    String cityCode;
    private String name;
    private String phone;
    private String workHistory;
    private String verifyCode;

    /**
     * The saved application from the intent's model extra, or null when that extra is absent.
     * fillSavedInfo reads it, and so does the unchanged-data shortcut in submitVolunteerInfo.
     */
    private VolunteerModel volunteer;

    /**
     * One watcher class serves all four edit texts. The EditText passed in is compared by identity
     * to decide which activity field the new text goes into.
     */
    class ApplyVolunteerTextWatcher implements TextWatcher {
        private EditText editText;

        public ApplyVolunteerTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The watcher reads the whole text from the EditText instead of using s, so each field
            // always holds the full current contents.
            if (mNameEt == editText) {
                name = mNameEt.getText().toString();
            } else if (mWorkExperienceEt == editText) {
                workHistory = mWorkExperienceEt.getText().toString();
            } else if (mPhoneEt == editText) {
                phone = mPhoneEt.getText().toString();
                // The warning appears only once at least 11 characters are typed and PhoneUtils2
                // rejects the number. For example, with 10 digits typed the tip stays hidden, so a
                // half-typed number is never flagged.
                if (!TextUtils.isEmpty(phone) && (phone.length() >= 11)) {
                    if (!PhoneUtils2.isValidPhone(phone)) {
                        mTipsTv.setVisibility(View.VISIBLE);
                    } else {
                        mTipsTv.setVisibility(View.INVISIBLE);
                    }
                } else {
                    mTipsTv.setVisibility(View.INVISIBLE);
                }
            } else if (mVerifyCodeEt == editText) {
                verifyCode = mVerifyCodeEt.getText().toString();
            }

            // The get-code button follows the phone field's length. This runs for every watched
            // field except the verification code. With an 11-character phone the button gets the
            // blue background and is enabled; with fewer it is greyed and disabled. The padding is
            // set again because setBackground may replace it.
            if (mVerifyCodeEt != editText) {
                if (!TextUtils.isEmpty(phone) && (phone.length() >= 11)) {
                    mGetVerifyCodeTv.setBackground(getResources().getDrawable(R.drawable.blue_solid_background));
                    mGetVerifyCodeTv.setPadding(DensityUtil.dp2px(getResources(), 5.0F), DensityUtil.dp2px(getResources(), 5.0F),
                            DensityUtil.dp2px(getResources(), 5.0F), DensityUtil.dp2px(getResources(), 5.0F));
                    mGetVerifyCodeTv.setEnabled(true);
                } else {
                    mGetVerifyCodeTv.setBackground(getResources().getDrawable(R.drawable.button_nomal));
                    mGetVerifyCodeTv.setPadding(DensityUtil.dp2px(getResources(), 5.0F), DensityUtil.dp2px(getResources(), 5.0F),
                            DensityUtil.dp2px(getResources(), 5.0F), DensityUtil.dp2px(getResources(), 5.0F));
                    mGetVerifyCodeTv.setEnabled(false);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Next is enabled only by name and work history. Birthday, province and city are not
            // checked here, so submitVolunteerInfo still checks them and shows a toast when one is
            // missing.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(workHistory)) {
                mNextTv.setBackground(getResources().getDrawable(R.drawable.button_click));
                mNextTv.setEnabled(true);
            } else {
                mNextTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                mNextTv.setEnabled(false);
            }

            // Submit needs both a phone and a verification code. submitVerifyCode then checks the
            // phone format itself.
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(verifyCode)) {
                mSubmitTv.setBackground(getResources().getDrawable(R.drawable.button_click));
                mSubmitTv.setEnabled(true);
            } else {
                mSubmitTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                mSubmitTv.setEnabled(false);
            }
        }
    }

    @OnClick({R.id.tv_birthday, R.id.iv_birthday, R.id.ll_address, R.id.tv_next, R.id.tv_submit,
            R.id.tv_apply_again, R.id.tv_get_verify_code})
    void click(View view) {
        switch (view.getId()) {
            // When no areas are cached, this only asks the presenter to load them. onAreasLoaded
            // fills the cache but does not open the picker, so the picker opens on a later tap.
            case R.id.ll_address:
                if (ContextApplication.areas.size() > 0) {
                    showCityPicker();
                } else {
                    mPresenter.loadAreas("3");
                }
                break;
            // The birthday icon and the birthday text open the same picker. That picker is built
            // at the end of initViews.
            case R.id.iv_birthday:
                birthdayPicker.show();
                break;
            case R.id.tv_birthday:
                birthdayPicker.show();
                break;
            // Returns from the failure view to the info panel and refills it from the saved
            // application, so the user can edit and resend it.
            case R.id.tv_apply_again:
                mApplyLl1.setVisibility(View.VISIBLE);
                mApplyLl2.setVisibility(View.GONE);
                mApplyInfoTv.setTextColor(getResources().getColor(R.color.text_color_blue));
                mApplyPhoneTv.setTextColor(getResources().getColor(R.color.text_color_9b));
                if (null != volunteer) {
                    fillSavedInfo();
                }
                mInfoRl.setVisibility(View.VISIBLE);
                mFailureLl.setVisibility(View.GONE);
                mAuditLl.setVisibility(View.GONE);
                break;
            case R.id.tv_get_verify_code:
                sendVerifyCode();
                break;
            case R.id.tv_next:
                submitVolunteerInfo();
                break;
            case R.id.tv_submit:
                submitVerifyCode();
                break;
        }
    }

    /**
     * The icons are drawn by hand with setCompoundDrawables. A change of checked button has to
     * swap them here, using the drawables prepared in initViews.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // RadioGroup 改变监听
        switch (checkedId) {
            case R.id.rb_female:
                gender = 2;
                mMaleRb.setCompoundDrawables(uncheckedDrawable, null, null, null);
                mFemaleRb.setCompoundDrawables(checkedDrawable, null, null, null);
                break;
            case R.id.rb_male:
                gender = 1;
                mMaleRb.setCompoundDrawables(checkedDrawable, null, null, null);
                mFemaleRb.setCompoundDrawables(uncheckedDrawable, null, null, null);
                break;
        }
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(this.getResources().getColor(R.color.text_color_26));

        // These watchers are attached before mPhoneEt.setText below. Because of that order, a
        // prefilled mobile number passes through the watcher, which sets phone and enables the
        // get-code button.
        mNameEt.addTextChangedListener(new ApplyVolunteerTextWatcher(mNameEt));
        mPhoneEt.addTextChangedListener(new ApplyVolunteerTextWatcher(mPhoneEt));
        mWorkExperienceEt.addTextChangedListener(new ApplyVolunteerTextWatcher(mWorkExperienceEt));

        mRadioGroup.setOnCheckedChangeListener(this);

        // gender icon
        int size = DensityUtil.dp2px(getResources(), 20.0F);
        // setCompoundDrawables uses a drawable's bounds as they are, so both icons are given a
        // square of 20dp in pixels before use.
        uncheckedDrawable = getResources().getDrawable(R.drawable.gray_background);
        uncheckedDrawable.setBounds(0, 0, size, size);

        checkedDrawable = getResources().getDrawable(R.drawable.shape_gender);
        checkedDrawable.setBounds(0, 0, size, size);

        mFemaleRb.setCompoundDrawables(uncheckedDrawable, null, null, null);
        mMaleRb.setCompoundDrawables(checkedDrawable, null, null, null);

        mVerifyCodeEt.addTextChangedListener(new ApplyVolunteerTextWatcher(mVerifyCodeEt));

        // Prefills the phone with the logged-in user's mobile number when one is known.
        if (null != ContextApplication.userInfo && !TextUtils.isEmpty(ContextApplication.userInfo.mobile)) {
            mPhoneEt.setText(ContextApplication.userInfo.mobile);
        }

        helper = PreferenceHelper.getInstance(this);

        if (getIntent().hasExtra("model")) {
            volunteer = getIntent().getParcelableExtra("model");
        }

        // Status 3 reopens the info panel with saved data. Any other status shows the phone panel:
        // 0 adds the audit view, and 2 adds the failure view with the failInfo extra as its text.
        if (getIntent().hasExtra("status")) {
            status = getIntent().getIntExtra("status", 0);
            if (3 == status) {
                mApplyLl1.setVisibility(View.VISIBLE);
                mApplyLl2.setVisibility(View.GONE);
                mApplyInfoTv.setTextColor(getResources().getColor(R.color.text_color_blue));
                mApplyPhoneTv.setTextColor(getResources().getColor(R.color.text_color_9b));

                if (null != volunteer) {
                    fillSavedInfo();
                }
            } else {
                mApplyLl1.setVisibility(View.GONE);
                mApplyLl2.setVisibility(View.VISIBLE);
                mApplyInfoTv.setTextColor(getResources().getColor(R.color.text_color_9b));
                mApplyPhoneTv.setTextColor(getResources().getColor(R.color.text_color_blue));

                if (0 == status) {
                    mInfoRl.setVisibility(View.GONE);
                    mFailureLl.setVisibility(View.GONE);
                    mAuditLl.setVisibility(View.VISIBLE);
                } else if (2 == status) {
                    mFailureTv.setText(getIntent().getStringExtra("failInfo"));
                    mInfoRl.setVisibility(View.GONE);
                    mFailureLl.setVisibility(View.VISIBLE);
                    mAuditLl.setVisibility(View.GONE);
                }
            }
        } else {
            // With no status extra the form starts at the info panel. ActivityDelayedTask is
            // posted to the top view's queue, so it runs on the main thread after initViews has
            // returned.
            if (null != volunteer) {
                fillSavedInfo();
            }
            mApplyLl1.setVisibility(View.VISIBLE);
            mApplyLl2.setVisibility(View.GONE);
            mApplyInfoTv.setTextColor(getResources().getColor(R.color.text_color_blue));
            mApplyPhoneTv.setTextColor(getResources().getColor(R.color.text_color_9b));

            mTopview.post(new ActivityDelayedTask(this));
        }

        // Built on every path, so the birthday click handlers never find a null picker once
        // initViews has run.
        initBirthdayPicker();
    }

    /**
     * Copies the saved application into both the widgets and the activity fields. Setting text on
     * the watched fields also fires their watchers, which recompute the button states.
     */
    private void fillSavedInfo() {
        if (!TextUtils.isEmpty(volunteer.name)) {
            mNameEt.setText(volunteer.name);
        }

        // name is assigned even when the saved name is empty, while the widget is filled only for
        // a non-empty name.
        name = volunteer.name;
        // Only 1 and 2 change the icons and gender. Any other saved value keeps the current
        // selection.
        if (1 == volunteer.gender) {
            mFemaleRb.setCompoundDrawables(uncheckedDrawable, null, null, null);
            mMaleRb.setCompoundDrawables(checkedDrawable, null, null, null);
            gender = volunteer.gender;
        } else if (2 == volunteer.gender) {
            mFemaleRb.setCompoundDrawables(checkedDrawable, null, null, null);
            mMaleRb.setCompoundDrawables(uncheckedDrawable, null, null, null);
            gender = volunteer.gender;
        }

        // A value shaped like yyyy-MM-dd HH:mm:ss keeps only yyyy-MM-dd, which matches what
        // submitVolunteerInfo compares against and re-extends.
        if (!TextUtils.isEmpty(volunteer.birthday)) {
            mBirthdayTv.setText(volunteer.birthday.split(" ")[0]);
            birthday = volunteer.birthday.split(" ")[0];
        }

        if (!TextUtils.isEmpty(volunteer.province)) {
            mProvinceTv.setText(volunteer.province);
            province = volunteer.province;
        }

        if (!TextUtils.isEmpty(volunteer.city)) {
            mCityTv.setText(volunteer.city);
            city = volunteer.city;
        }

        if (!TextUtils.isEmpty(volunteer.workHistory)) {
            mWorkExperienceEt.setText(volunteer.workHistory);
            workHistory = volunteer.workHistory;
        }
    }

    private void initBirthdayPicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance(); // 当前日期

        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so the month argument 1 selects the second month, not
        // the first. The same applies to the end date.
        startDate.set(1900, 1, 1);    // 起始日期
        Calendar endDate = Calendar.getInstance();  // 终止日期
        endDate.set(2027, 2, 28);
        com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(super.mContext, new BirthdayPickListener(this));
        builder.setDate(selectedDate);
        builder.setRangDate(startDate, endDate);
        //年月日时分秒 的显示与否
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        builder.setLineSpacingMultiplier(1.2f);
        //偏移量
        builder.setTextXOffset(0, 0, 0, 40, 0, -40);
        builder.isCyclic(false);
        builder.setSubmitColor(0xFF24AD9D);
        builder.setCancelColor(0xFF000000);
        builder.setContentTextSize(16);
        builder.isDialog(true);
        // Built in dialog mode, so adjustPickerWindow finds a dialog to move to the bottom of the
        // screen.
        birthdayPicker = builder.build();
        adjustPickerWindow(birthdayPicker);
    }

    /**
     * A new options picker is built on every call, with a listener that holds this activity. The
     * province names fill the first wheel and the parallel city lists fill the second.
     */
    private void showCityPicker() {
        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(super.mContext, new ProvinceCityPickListener(this));
        builder.setTitleText("城市选择");
        builder.setSubmitColor(0xFF24AD9D);
        builder.isDialog(true);
        builder.setCancelColor(0xFF000000);
        builder.setContentTextSize(16);
        cityPicker = builder.build();

        // Guards setPicker when the cache is empty. In that case the picker opens with no options.
        if (ContextApplication.areas.size() > 0) {
            cityPicker.setPicker(ContextApplication.areaNames, ContextApplication.areaGroups);
        }

        cityPicker.show();

        // The window is adjusted after show, using the dialog that the builder created in dialog
        // mode.
        adjustPickerWindow(cityPicker);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_volunteer;
    }

    @Override
    protected ApplyVolunteerPresenter createPresenter() {
        return new ApplyVolunteerPresenter(this);
    }

    /**
     * Any non-null result moves the form to the phone panel. A null result leaves the current
     * panel as it is.
     */
    @Override
    public void onSubmitSuccess(BaseModel userInfo) {
        if (null != userInfo) {
            mApplyLl1.setVisibility(View.GONE);
            mApplyLl2.setVisibility(View.VISIBLE);
            mApplyInfoTv.setTextColor(getResources().getColor(R.color.text_color_9b));
            mApplyPhoneTv.setTextColor(getResources().getColor(R.color.text_color_blue));
        }
    }

    /**
     * Shows the server message first. With data it opens the volunteer center with that model and
     * finishes this screen. Without data it hides the info view and shows the audit view.
     */
    @Override
    public void onVolunteerDataLoaded(VolunteerDataModel volunteerDataModel) {
        if (null != volunteerDataModel) {
            ToastUtils.show(this, volunteerDataModel.msg);
            if (null != volunteerDataModel.data) {
                Intent intent = new Intent(ApplyVolunteerActivity.this, VolunteerCenterActivity.class);
                intent.putExtra("model", volunteerDataModel.data);
                startActivity(intent);
                finish();
            } else {
                mInfoRl.setVisibility(View.GONE);
                mAuditLl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onVerifyCodeSuccess(VerifyCodeModel verifyCodeModel) {
        if (null != verifyCodeModel) {
            ToastUtils.show(this, "验证码已发送，将在5分钟后失效");
        }
    }

    /**
     * Caches the area tree in ContextApplication as parallel name lists. Index i of areaNames is a
     * province, index i of areaGroups holds its city names, and districtGroups[i][j] holds the
     * district names of city j in province i. An empty or null result leaves the previous cache in
     * place.
     */
    @Override
    public void onAreasLoaded(AreaDataModel areaDataModel) {
        if (null != areaDataModel) {
            if (null != areaDataModel.data && areaDataModel.data.size() > 0) {
                ContextApplication.areas = areaDataModel.data;
                List<String> firstTitles = new ArrayList<>();
                List<List> secondTitles = new ArrayList<>();
                for (AreaModel areaModel : areaDataModel.data) {
                    List<String> secondTitle = new ArrayList<>();
                    for (AreaModel tmpAreaModel : areaModel.cityAreas) {
                        secondTitle.add(tmpAreaModel.name);
                    }
                    firstTitles.add(areaModel.name);
                    secondTitles.add(secondTitle);
                }
                ContextApplication.areaNames = firstTitles;
                ContextApplication.areaGroups = secondTitles;

                // A second pass over the same data builds the three-level district lists. The
                // showCityPicker shown here uses only the first two levels.
                List<List<List>> firstTitles1 = new ArrayList<>();
                for (AreaModel areaModel : areaDataModel.data) {
                    List<List> secondTitles1 = new ArrayList<>();
                    for (AreaModel areaModel2 : areaModel.cityAreas) {
                        List<String> thirdTitles2 = new ArrayList<>();
                        for (AreaModel areaModel3 : areaModel2.cityAreas) {
                            thirdTitles2.add(areaModel3.name);
                        }
                        secondTitles1.add(thirdTitles2);
                    }
                    firstTitles1.add(secondTitles1);
                }
                ContextApplication.districtGroups = firstTitles1;
            }
        }
    }

    /**
     * 调整弹窗窗口显示位置
     */
    private void adjustPickerWindow(com.bigkoo.pickerview.view.BasePickerView pickerView) {
        // Does nothing for pickers that are not in dialog mode, because only those return a
        // dialog. It pins the content container to full width at the bottom and gives the window a
        // bottom gravity and a slide animation.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * Formats to yyyy-MM-dd HH:mm:ss in the default time zone. A new SimpleDateFormat is made on
     * each call, so no formatter instance is shared between calls.
     */
    String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Shows a full-screen, focusable popup centered on the screen. The tv_sure button gets a click
     * listener built with this activity and the popup.
     */
    final void showVolunteerPopup() {
        final View popupView = LayoutInflater.from(this).inflate(R.layout.layout_popup_volunteer, null);
        PopupWindow popup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setOutsideTouchable(true);

        // PopupWindow needs a background drawable set before touches outside its content can be
        // handled and dismiss it.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setTouchable(true);

        popup.setTouchInterceptor(new ActivityTouchListener(this));
        popup.showAtLocation(popupView, Gravity.CENTER, 0, 0);

        TextView mSureTv = popupView.findViewById(R.id.tv_sure);
        mSureTv.setOnClickListener(new PopupDismissClickListener(this, popup));
    }

    /**
     * Reads the phone again from the widget, while the code comes from the watcher. The submit
     * button is enabled only when both are non-empty, so a click normally sends a non-empty code.
     */
    void submitVerifyCode() {
        phone = mPhoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "手机号不能为空");
            return;
        }

        if (!PhoneUtils2.isValidPhone(phone)) {
            ToastUtils.show(this, "手机号不正确，请输入正确的手机号");
            return;
        }

        // The keyboard is hidden only after both phone checks pass, so it stays open while the
        // user corrects a rejected number.
        DensityUtil.hideKeyboard(mPhoneEt, this);

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", verifyCode);
        String mobileInfo = new Gson().toJson(map);
        mPresenter.submitInfo(AppConstants.token, mobileInfo);
    }

    /**
     * Uses the phone field last written by the watcher, not a fresh read of the widget. That field
     * also reflects the number prefilled in initViews.
     */
    private void sendVerifyCode() {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入手机号");
            return;
        }

        if (!PhoneUtils2.isValidPhone(phone)) {
            ToastUtils.show(this, "手机号不正确，请输入正确的手机号");
            return;
        }

        mPresenter.requestVerifyCode(phone, 6);
        // The countdown starts as soon as the request is issued, whatever the result. It runs for
        // 60 seconds in 1-second ticks on the get-code button.
        new CodeCountDownTimer(this, mGetVerifyCodeTv, 60000L, 1000L).start();
    }

    /**
     * Checks name, birthday, province, city and work history in that order. The first empty one
     * shows a toast and stops, so at most one message appears per click.
     */
    private void submitVolunteerInfo() {
        name = mNameEt.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, "姓名不能为空");
            return;
        }

        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.show(this, "请选择生日");
            return;
        }

        if (TextUtils.isEmpty(province)) {
            ToastUtils.show(super.mContext, "请选择省份");
            return;
        }

        if (TextUtils.isEmpty(city)) {
            ToastUtils.show(super.mContext, "请选择城市");
            return;
        }

        if (TextUtils.isEmpty(workHistory)) {
            ToastUtils.show(super.mContext, "请填写您的经历");
            return;
        }

        DensityUtil.hideKeyboard(mNameEt, this);

        // When a saved application exists and the name, gender, birthday, province, city and work
        // history all equal it, no request is sent and the form jumps straight to the phone step.
        // province and city are non-null here because of the empty checks above.
        if (null != volunteer && name.equals(volunteer.name) && gender == volunteer.gender
                && !TextUtils.isEmpty(volunteer.birthday) && birthday.equals(volunteer.birthday.split(" ")[0]) &&
                province.equals(volunteer.province) && city.equals(volunteer.city) && workHistory.equals(volunteer.workHistory)) {
            mApplyLl1.setVisibility(View.GONE);
            mApplyLl2.setVisibility(View.VISIBLE);
            mApplyInfoTv.setTextColor(getResources().getColor(R.color.text_color_9b));
            mApplyPhoneTv.setTextColor(getResources().getColor(R.color.text_color_blue));
            return;
        }

        // The saved date gets a zero time appended, so the sent birthday has the same yyyy-MM-dd
        // HH:mm:ss shape that fillSavedInfo splits apart when it loads a saved application.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("gender", gender);
        map.put("birthday", birthday + " 00:00:00");
        map.put("province", province);
        map.put("provinceCode", provinceCode);
        map.put("city", city);
        map.put("cityCode", cityCode);
        map.put("workHistory", workHistory);

        String mobileInfo = new Gson().toJson(map);
        mPresenter.applyVolunteer(AppConstants.token, mobileInfo);
    }
}
