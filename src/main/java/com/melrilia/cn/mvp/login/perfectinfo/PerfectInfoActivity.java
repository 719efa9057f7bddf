/*
 * Collects a user's profile (nickname, gender, birthday, province and city, profession, signature
 * and up to five pictures) and submits it as JSON through the presenter. The picture grid is
 * backed by picturePaths: a head picture at index 0, further pictures after it, and the add
 * placeholder at the end while fewer than five entries are present. Saving runs validateInput,
 * then an optional gender popup, then submitInfo. Each picture is either uploaded or taken over as
 * an existing remote path. Every answer, including failures reported through showMessage, raises
 * uploadedCount and calls submitProfile, which sends the JSON only once all pictures have
 * answered.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.FileUtils;
import com.melrilia.cn.util.ImageUtils;
import com.melrilia.cn.util.LocationHelper;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.UpdateHeadPicEvent;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.login.LoginDataModel;
import com.melrilia.cn.mvp.login.UserInfoModel;
import com.melrilia.cn.mvp.main.AreaDataModel;
import com.melrilia.cn.mvp.main.AreaModel;
import com.melrilia.cn.mvp.personalcenter.setting.information.UploadHeadPicModel;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;
import com.melrilia.cn.view.DragGridView;
import com.melrilia.cn.view.TopViewLayout;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PerfectInfoActivity extends BaseActivity<PerfectInfoPresenter> implements
    RadioGroup.OnCheckedChangeListener, PerfectInfoView, PicGridAdapter.OnItemDeleteListener {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_male)
    RadioButton mMaleRb;
    @BindView(R.id.rb_female)
    RadioButton mFemaleRb;
    @BindView(R.id.tv_province)
    TextView mProvinceTv;
    @BindView(R.id.tv_birthday)
    TextView mBirthdayTv;
    @BindView(R.id.tv_city)
    TextView mCityTv;
    @BindView(R.id.tv_job)
    TextView mJobTv;
    @BindView(R.id.et_signature)
    EditText mSingNatureEt;
    @BindView(R.id.grid_view)
    DragGridView mGridView;
    @BindView(R.id.tv_tips)
    TextView mTipsTv;
    private com.bigkoo.pickerview.view.OptionsPickerView professionPicker;
    private com.bigkoo.pickerview.view.OptionsPickerView cityPicker;
    private com.bigkoo.pickerview.view.TimePickerView birthdayPicker;
    private UserInfoModel userInfo;
    private String star;
    private Drawable grayDrawable;
    private Drawable genderDrawable;
    PopupWindow popupWindow;
    private File cameraImageFile;
    /**
     * Answers received so far for the current save. clivk resets it, and submitProfile compares it
     * with the number of real pictures.
     */
    private int uploadedCount;
    /**
     * True while the picture uploads of the current save have not all answered.
     */
    private boolean uploading;
    PicGridAdapter adapter;
    private String nickname;
    private View popupView;
    /**
     * Grid contents as local file paths or urlPrefix-prefixed remote paths, with the head picture
     * first and possibly PicGridAdapter.addPicTag last. The adapter shares this list, so any
     * change needs notifyDataSetChanged.
     */
    ArrayList<String> picturePaths = new ArrayList<>();
    /**
     * One slot per real picture, filled by position with the server-side path. Slot 0 stays empty
     * because the head picture goes to headerPic instead.
     */
    private ArrayList<String> pictureUrls = new ArrayList<>();
    int maxPictures = 5;
    private int gender = 1;
    ArrayList<String> industries = new ArrayList<>();
    private String headerPic;
    /**
     * Single empty strings that pad the profession picker to three columns, so only the middle
     * industries column carries choices.
     */
    private ArrayList<String> leftOptions = new ArrayList<>();
    private ArrayList<String> rightOptions = new ArrayList<>();
    String province;
    String city;
    String birthday;
    String profession;
    /**
     * Request fields built up by submitInfo and completed by submitProfile, then serialised with
     * Gson.
     */
    private HashMap<String, Object> params = new HashMap<>();
    /**
     * Fallback signature, kept only when userInfo has none. validateInput replaces it with the
     * text field before any save.
     */
    private String signWord = "这个人很懒，什么都没留下。";
    @OnClick({R.id.tv_birthday, R.id.ll_address, R.id.ll_job, R.id.tv_save})
    void clivk(View view) {
        switch (view.getId()) {
            case R.id.tv_birthday:
                birthdayPicker.show();
                break;
            case R.id.ll_address:
                // Areas are cached in ContextApplication. When the cache is empty this tap only
                // starts loading, and onAreaLoaded fills the cache so the next tap opens the
                // picker.
                if (ContextApplication.areas.size() > 0) {
                    showCityPicker();
                } else {
                    presenter.loadAreas("3");
                }
                break;
            case R.id.ll_job:
                if (professionPicker != null) {
                    professionPicker.show();
                }
                break;
            // Clears the results of any earlier save attempt so stale URLs and counts cannot make
            // submitProfile fire too early or send old paths.
            case R.id.tv_save:
                pictureUrls.clear();
                uploadedCount = 0;
                validateInput();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Results from ImageSelector are inserted before the last entry, which is the add
            // placeholder, so the placeholder stays at the end. At six entries the last one is
            // dropped. For example, [head, a, +] plus three picks gives [head, a, x, y, z, +],
            // then [head, a, x, y, z].
            case 160:
                List<String> selectedImages = com.scrat.app.selectorlibrary.ImageSelector.getImagePaths(data);
                picturePaths.addAll(picturePaths.size() - 1, selectedImages);
                if (picturePaths.size() >= 6) {
                    picturePaths.remove(picturePaths.size() - 1);
                }
                adapter.notifyDataSetChanged();

                break;
            // Camera result for the file created in launchCamera. The media scan broadcast makes
            // the new photo visible to the gallery before it is placed before the placeholder,
            // using the same six-entry trimming as above.
            case 161:
                if (resultCode == RESULT_OK && cameraImageFile != null) {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(cameraImageFile);
                    mediaScanIntent.setData(contentUri);
                    sendBroadcast(mediaScanIntent);

                    picturePaths.add(picturePaths.size() - 1, cameraImageFile.getAbsolutePath());
                    if (picturePaths.size() >= 6) {
                        picturePaths.remove(picturePaths.size() - 1);
                    }
                    adapter.notifyDataSetChanged();

                }
                break;
        }
    }

    /**
     * Closes the picture sheet, creates a temp file for the camera to write into and starts the
     * capture with request code 161. If no camera app resolves, or the file cannot be created,
     * only a toast is shown.
     */
    private void launchCamera() {
        popupWindow.dismiss();
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            //拍完照返回图片
            try {
                cameraImageFile = FileUtils.createTempImageFile(this);
            } catch (IOException ex) {
                cameraImageFile = null;
                Log.e("", "launchCamera: ", ex);
            }
            if (cameraImageFile != null && cameraImageFile.exists()) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraImageFile));
                startActivityForResult(takePictureIntent, 161);
            } else {
                ToastUtils.show(this, "图片错误");
            }
        } else {
            ToastUtils.show(this, "无法启动相机");
        }
    }


    /**
     * A gender already stored on the server (1 or 2) cannot change, so the tap only shows a tip.
     * Otherwise gender becomes 2 for female or 1 for male, and the highlighted drawable moves to
     * the chosen button.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (userInfo != null && (1 == userInfo.gender || 2 == userInfo.gender)) {
            mTipsTv.setText("性别不能修改");
            return;
        }
        switch (checkedId) {
            case R.id.rb_female:
                gender = 2;
                mMaleRb.setCompoundDrawables(grayDrawable, null, null, null);
                mFemaleRb.setCompoundDrawables(genderDrawable, null, null, null);
                break;
            case R.id.rb_male:
                gender = 1;
                mMaleRb.setCompoundDrawables(genderDrawable, null, null, null);
                mFemaleRb.setCompoundDrawables(grayDrawable, null, null, null);
                break;
        }
    }


    /**
     * Request 162 comes from checkPermissionAndLaunchCamera. The camera starts only if the result
     * array is non-empty and every entry is granted, so an empty, cancelled result counts as
     * denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 162:
                boolean granted = grantResults.length > 0;
                for (int result : grantResults) {
                    granted = granted && result == PackageManager.PERMISSION_GRANTED;
                }
                if (granted) {
                    launchCamera();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Prepares drawables and prefills the fields from the "model" extra, then builds the grid and
     * the pickers. It also asks LocationHelper for a location whenever province or city is still
     * empty.
     */
    @Override
    public void initView() {

        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        userInfo = getIntent().getParcelableExtra("model");
        industries.add("影视/娱乐");
        industries.add("学生");
        industries.add("文化/艺术");
        industries.add("金融");
        industries.add("医药/健康");
        industries.add("工业/制造业");
        industries.add("IT/互联网/通讯");
        industries.add("媒体/公关");
        industries.add("零售");
        industries.add("教育/科研");
        industries.add("其它");
        leftOptions.add("");
        rightOptions.add("");
        mRadioGroup.setOnCheckedChangeListener(this);

        // Both gender drawables get 20dp bounds because setCompoundDrawables, unlike its
        // intrinsic-bounds variant, draws nothing without explicit bounds.
        int size = DensityUtil.dp2px(getResources(), 20.0F);
        grayDrawable = getResources().getDrawable(R.drawable.gray_background);
        grayDrawable.setBounds(0, 0, size, size);
        genderDrawable = getResources().getDrawable(R.drawable.shape_gender);
        genderDrawable.setBounds(0, 0, size, size);
        mFemaleRb.setCompoundDrawables(grayDrawable, null, null, null);
        mMaleRb.setCompoundDrawables(genderDrawable, null, null, null);

        if (userInfo != null) {
            mNameEt.setText(userInfo.nickname);
            nickname = userInfo.nickname;
            if (!TextUtils.isEmpty(userInfo.headerPic)) {
                // Remote paths are stored with urlPrefix in front. submitInfo relies on that
                // prefix to tell them apart from local files and strips it again before sending.
                picturePaths.add(0, PicGridAdapter.urlPrefix + userInfo.headerPic);
                headerPic = userInfo.headerPic;
            }
            if (!TextUtils.isEmpty(userInfo.pics)) {
                String[] pictures = userInfo.pics.split(",");
                for (int i = 0; i < pictures.length; i++) {
                    picturePaths.add(PicGridAdapter.urlPrefix + pictures[i]);
                }
            }
            // A known gender hides the other radio button, which matches the lock in
            // onCheckedChanged.
            if (1 == userInfo.gender) {
                mMaleRb.setCompoundDrawables(genderDrawable, null, null, null);
                mFemaleRb.setCompoundDrawables(grayDrawable, null, null, null);
                gender = userInfo.gender;
                mFemaleRb.setVisibility(View.GONE);
            } else if (2 == userInfo.gender) {
                mMaleRb.setCompoundDrawables(grayDrawable, null, null, null);
                mFemaleRb.setCompoundDrawables(genderDrawable, null, null, null);
                gender = userInfo.gender;
                mMaleRb.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userInfo.birthday)) {
                // The stored birthday carries a time part, so only the text before the first space
                // is shown.
                mBirthdayTv.setText(userInfo.birthday.split(" ")[0]);

            }
            birthday = userInfo.birthday;
            mProvinceTv.setText(userInfo.province);
            province = userInfo.province;
            mCityTv.setText(userInfo.city);
            city = userInfo.city;
            mJobTv.setText(userInfo.profession);
            profession = userInfo.profession;
            if (!TextUtils.isEmpty(userInfo.signWord)) {
                mSingNatureEt.setText(userInfo.signWord);
                signWord = userInfo.signWord;
            }
        }

        // The add placeholder is appended only while fewer than five pictures exist, which caps
        // the grid at five real pictures.
        if (picturePaths.size() < 5) {
            picturePaths.add(PicGridAdapter.addPicTag);
        }
        adapter = new PicGridAdapter(this, picturePaths, mGridView);
        adapter.setOnItemDeleteListener(this);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new PictureGridItemClickListener(this));
        mGridView.setOnChangeListener(new PictureDragListener(this));

        //生日
        showBirthdayPicker();

        //职业
        showProfessionPicker();

        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
            LocationHelper.getInstance().requestLocation(new LocationFieldsUpdater(this));
        }

    }

    /**
     * Builds the profession picker once with the industries list in the middle column and the
     * empty padding lists on each side. The picker is kept in professionPicker, and clivk shows
     * it.
     */
    private void showProfessionPicker() {

        com.bigkoo.pickerview.builder.OptionsPickerBuilder optionsPickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mContext, new JobPickListener(this));
        optionsPickerView.setContentTextSize(16);
        optionsPickerView.setSubmitColor(0xFF24AD9D);
        optionsPickerView.setSelectOptions(0, 0);
        optionsPickerView.setCancelColor(Color.parseColor("#31A6FF"));
        optionsPickerView.setDividerColor(Color.parseColor("#9B9B9B"));
        optionsPickerView.setBgColor(Color.parseColor("#ffffff"));
        optionsPickerView.setOutSideCancelable(true);
        optionsPickerView.isDialog(true);
        professionPicker = optionsPickerView.build();

        professionPicker.setNPicker(leftOptions, industries, rightOptions);
        setPickerBottom(professionPicker);

    }

    /**
     * Builds the birthday picker with year, month and day columns only. The start and end
     * calendars bound the selectable range; Calendar months count from zero, so month value 1 is
     * the second month.
     */
    private void showBirthdayPicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        //时间选择器
        com.bigkoo.pickerview.builder.TimePickerBuilder pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(mContext, new BirthdayPickListener(this));
        pvTime.setDate(selectedDate);
        pvTime.setRangDate(startDate, endDate);
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.setLabel("年", "月", "日", "时", "分", "秒");
        pvTime.setLineSpacingMultiplier(1.2f);
        pvTime.setTextXOffset(0, 0, 0, 40, 0, -40);
        pvTime.isCyclic(false);
        pvTime.setSubmitColor(0xFF24AD9D);
        pvTime.setCancelColor(0xFF000000);
        pvTime.setContentTextSize(16);
        pvTime.isDialog(true);
        birthdayPicker = pvTime.build();

        setPickerBottom(birthdayPicker);
    }


    /**
     * A new picker is built on every call. Its province and city columns come from the
     * ContextApplication cache, so it is filled only after onAreaLoaded has run.
     */
    private void showCityPicker() {
        com.bigkoo.pickerview.builder.OptionsPickerBuilder optionsPickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mContext, new AreaPickListener(this));
        optionsPickerView.setTitleText("城市选择");
        optionsPickerView.setSubmitColor(0xFF24AD9D);
        optionsPickerView.isDialog(true);
        optionsPickerView.setCancelColor(0xFF000000);
        optionsPickerView.setContentTextSize(16);
        cityPicker = optionsPickerView.build();
        if (ContextApplication.areas.size() > 0) {
            cityPicker.setPicker(ContextApplication.areaNames, ContextApplication.areaGroups);
        }
        cityPicker.show();
        setPickerBottom(cityPicker);
    }

    /**
     * Failed requests also arrive here and count as an answer. Outside a picture save, uploading
     * is false and only the toast is shown.
     */
    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        uploadedCount++;
        ToastUtils.show(mContext, msg);
        // A failed upload counts as answered, so the save still goes when it was the last one.
        if (uploading) {
            submitProfile();
        }
    }

    @Override
    protected PerfectInfoPresenter createPresenter() {
        return new PerfectInfoPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_info;
    }

    /**
     * Clears any validation tip; a non-null BaseModel leads straight to presenter.saveInfo with
     * the current token.
     */
    @Override
    public void onBaseSuccess(BaseModel model) {
        mTipsTv.setText("");
        if (model != null) {
            presenter.saveInfo(AppConstants.token, "");
        }
    }

    /**
     * Stores the returned user both here and in ContextApplication, then ends the screen with
     * RESULT_OK. A null model or data leaves the screen open.
     */
    @Override
    public void onLoginSuccess(LoginDataModel model) {
        if (model != null && model.data != null) {
            userInfo = model.data;
            ContextApplication.userInfo = userInfo;
            ToastUtils.show(this, model.msg);
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Counts the head picture as answered even when the response is empty, so the save still
     * completes with the previous headerPic. On success the new path is written into the global
     * user, persisted through PreferenceHelper and announced with an UpdateHeadPicEvent.
     */
    @Override
    public void onHeadPicUploaded(UploadHeadPicModel model) {
        uploadedCount++;
        if (model != null && !TextUtils.isEmpty(model.data)) {
            headerPic = model.data;
            ContextApplication.userInfo.headerPic = headerPic;
            ContextApplication.userInfo.nickname = nickname;
            PreferenceHelper
                .getInstance(getApplicationContext())
                .putObject(AppConstants.KEY_USER_INFO, ContextApplication.userInfo);

            UpdateHeadPicEvent updateHeadPicEvent = new UpdateHeadPicEvent();
            updateHeadPicEvent.isUpdateHeadPic = true;
            EventBus.getDefault().post(updateHeadPicEvent);
        }

        submitProfile();
    }

    /**
     * pos is the grid index passed to uploadPicture, and the first returned path replaces the
     * empty slot at that index. An empty response leaves the slot empty, so submitProfile skips
     * that picture.
     */
    @Override
    public void onPictureUploaded(UploadPictureDataModel model, int pos) {
        uploadedCount++;
        if (model != null && model.data != null && model.data.size() > 0) {
            String uploadedAddress = pictureUrls.get(pos);
            pictureUrls.remove(pos);
            pictureUrls.add(pos, model.data.get(0));
        }
        submitProfile();
    }

    /**
     * Makes a picker's dialog container full width and pins its window to the bottom with a slide
     * animation. Pickers that are not in dialog mode have no dialog and are left unchanged.
     */
    private void setPickerBottom(com.bigkoo.pickerview.view.BasePickerView pickerView) {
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
     * Sends the user to LoginActivity when not logged in or without a token. Otherwise it fills
     * params and starts one request per local picture, while remote pictures count as answered at
     * once.
     */
    final void submitInfo() {
        showLoading();
        DensityUtil.hideSoftInput(mNameEt, this);
        if (!PreferenceHelper.getInstance(mContext).getBoolean(AppConstants.KEY_IS_LOGIN, false) || "".equals(AppConstants.token)) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        // Keeps only the date part and sets midnight, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd
        // 00:00:00". The text before the first space is used whether or not a time was present.
        params.put("birthday", birthday.split(" ")[0] + " 00:00:00");
        params.put("gender", gender);
        params.put("star", star);
        params.put("profession", profession);
        params.put("signWord", signWord);
        params.put("province", province);
        params.put("city", city);
        params.put("nickname", nickname);
        // A single entry means no picture to handle, so the JSON is sent at once without headerPic
        // or pics.
        if (picturePaths != null && picturePaths.size() > 1) {
            int waitingToUpload = 0;
            if (picturePaths.contains(PicGridAdapter.addPicTag)) {
                waitingToUpload = picturePaths.size() - 1;
            } else {
                waitingToUpload = picturePaths.size();
            }
            // Pre-sizing pictureUrls lets each upload answer write into its own slot by index,
            // whatever order the answers arrive in.
            for (int i = 0; i < waitingToUpload; i++) {
                pictureUrls.add("");
            }
            // Set before any request starts so that a failure reported through showMessage also
            // goes on to submitProfile.
            uploading = true;
            for (int i = 0; i < waitingToUpload; i++) {
                if (!picturePaths.get(i).contains(PicGridAdapter.urlPrefix)) {
                    File imageFile = new File(ImageUtils.compressImageFile(picturePaths.get(i)));
                    // Each local picture is compressed, then passed to compressFileToSize with
                    // 160000 before being wrapped as a multipart part.
                    File destFile = ImageUtils.compressFileToSize(imageFile.getAbsolutePath(), 160000L);
                    RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), destFile);
                    MultipartBody.Part body;
                    RequestBody flag;
                    // Index 0 is always the head picture and goes out under the "pic" field. The
                    // others go under "pics", tagged with their grid index so onPictureUploaded
                    // can place the answer.
                    if (i == 0) {
                        body = MultipartBody.Part.createFormData("pic", destFile.getName(), requestFile);
                        presenter.uploadHeadPic(AppConstants.token, body);
                    } else {
                        body = MultipartBody.Part.createFormData("pics", destFile.getName(), requestFile);
                        flag = RequestBody.create(MediaType.parse("multipart/form-data"), "17");
                        presenter.uploadPicture(AppConstants.token, flag, body, i);
                    }
                } else if (picturePaths.get(i).contains(PicGridAdapter.urlPrefix)) {
                    if (i == 0) {
                        // Remote pictures need no upload: the prefix is stripped, and each one
                        // counts as answered and tries to submit at once, which is enough when
                        // every picture is already remote.
                        headerPic = picturePaths.get(i).replace(PicGridAdapter.urlPrefix, "");
                    } else {
                        pictureUrls.set(i, picturePaths.get(i).replace(PicGridAdapter.urlPrefix, ""));
                    }
                    uploadedCount++;
                    submitProfile();
                }
            }

        } else {
            String json = new Gson().toJson(params);
            presenter.submitJson(AppConstants.token, json);
        }

    }

    /**
     * Produces the "yyyy-MM-dd HH:mm:ss" form that initView and submitInfo split at the space.
     */
    String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);

    }

    /**
     * Returns until answers match the real picture count, which is the list size minus one when
     * the placeholder is present. For example, [head, a, b, +] needs three answers. Clearing
     * uploading afterwards keeps later showMessage calls from submitting again.
     */
    private void submitProfile() {

        if (uploadedCount < picturePaths.size() - (picturePaths.contains(PicGridAdapter.addPicTag) ? 1 : 0)) {
            return;
        }
        uploading = false;
        params.put("headerPic", headerPic);
        // Joins the non-empty slots with commas, so ["", "a.jpg", "", "c.jpg"] becomes
        // "a.jpg,c.jpg".
        StringBuilder picStr = new StringBuilder();
        if (pictureUrls != null) {
            int size = pictureUrls.size();
            for (int i = 0; i < size; i++) {
                String url = pictureUrls.get(i);
                if (!"".equals(url)) {
                    if (picStr.length() > 0) {
                        picStr.append(",");
                    }
                    picStr.append(url);
                }
            }
        }
        params.put("pics", picStr.toString());
        String json = new Gson().toJson(params);
        presenter.submitJson(AppConstants.token, json);

    }

    /**
     * Checks the fields in a fixed order and shows the tip for the first missing one only. A head
     * picture is required because index 0 must not be the placeholder.
     */
    void validateInput() {
        if (PicGridAdapter.addPicTag.equals(picturePaths.get(0))) {
            mTipsTv.setText("请上选择传头像");
            return;
        }
        nickname = mNameEt.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            mTipsTv.setText("请输入昵称");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            mTipsTv.setText("请选择省份");
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            mTipsTv.setText("请选择生日");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            mTipsTv.setText("请选择城市");
            return;
        }
        if (TextUtils.isEmpty(profession)) {
            mTipsTv.setText("请选择行业");
            return;
        }
        signWord = mSingNatureEt.getText().toString();
        if (TextUtils.isEmpty(signWord)) {
            mTipsTv.setText("请输入个性签名");
            return;
        }
        // The gender popup is shown only when no gender is fixed yet; its confirm button then
        // calls submitInfo.
        if (userInfo != null && (1 == userInfo.gender || 2 == userInfo.gender)) {
            submitInfo();
        } else {
            showGenderPopup();
        }
    }

    private void showGenderPopup() {
        View popupView = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_popup_gender, null);
        // The popup is focusable and has a background drawable, which together with
        // outside-touchable lets a tap outside dismiss it.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        TextView cancelTv = (TextView) popupView.findViewById(R.id.tv_cancel);
        cancelTv.setOnClickListener(
            new PopupDismissClickListener(popupWindow)
        );
        TextView sureTv = (TextView) popupView.findViewById(R.id.tv_sure);
        sureTv.setOnClickListener(
            new PopupConfirmClickListener(popupWindow)
        );
    }

    /**
     * Appends the add placeholder again when it is missing, so that after a deletion in a full
     * grid the user can add a picture once more.
     */
    @Override
    public void onDelete(View view, String item, int position) {
        if (picturePaths.size() <= 6 && !picturePaths.contains(PicGridAdapter.addPicTag)) {
            picturePaths.add(picturePaths.size(), PicGridAdapter.addPicTag);
        }
        adapter.notifyDataSetChanged();
    }

    public boolean isSdCardMounted() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * Shows the photo-source sheet and keeps it in popupWindow, because launchCamera and
     * DismissSheetClickListener close it through that field.
     */
    public void showPicturePopup() {
        popupView = LayoutInflater.from(this).inflate(R.layout.pop_img_choose, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        FrameLayout takePhotoLayout = (CardView) popupView.findViewById(R.id.pop_take_photo);
        FrameLayout localImgLayout = (CardView) popupView.findViewById(R.id.pop_local_img);
        FrameLayout cancelLayout = (CardView) popupView.findViewById(R.id.pop_cancel);
        takePhotoLayout.setOnClickListener(new SdCardPickClickListener());
        localImgLayout.setOnClickListener(new PickImageClickListener(this));
        cancelLayout.setOnClickListener(new DismissSheetClickListener());
    }

    /**
     * Asks for both storage and camera permissions when either is missing. The answer arrives in
     * onRequestPermissionsResult under code 162, which launches the camera only if everything was
     * granted.
     */
    public void checkPermissionAndLaunchCamera() {
        boolean hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean hasStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        if (!hasCameraPermission || !hasStoragePermission) {
            ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 162);
        } else {
            launchCamera();
        }
    }

    /**
     * Caches three aligned levels in ContextApplication: province names, the city names of each
     * province, and the district names of each city of each province. Index i in one level matches
     * group i in the next. An empty or null response leaves the cache as it was.
     */
    @Override
    public void onAreaLoaded(AreaDataModel model) {
        if (model != null && model.data != null && model.data.size() > 0) {
            ContextApplication.areas = model.data;
            List<String> names = new ArrayList<>();
            List<List> groups = new ArrayList<>();
            for (AreaModel provinceArea : model.data) {
                List<String> group = new ArrayList<>();
                for (AreaModel cityArea : provinceArea.cityAreas) {
                    group.add(cityArea.name);
                }
                names.add(provinceArea.name);
                groups.add(group);
            }
            ContextApplication.areaNames = names;
            ContextApplication.areaGroups = groups;

            List<List<List>> areaGroups = new ArrayList<>();
            for (AreaModel provinceArea : model.data) {
                List<List> cityAreaGroup = new ArrayList<>();
                for (AreaModel cityArea : provinceArea.cityAreas) {
                    List<String> districtArea = new ArrayList<>();
                    for (AreaModel area : cityArea.cityAreas) {
                        districtArea.add(area.name);
                    }
                    cityAreaGroup.add(districtArea);
                }
                areaGroups.add(cityAreaGroup);
            }
            ContextApplication.districtGroups = areaGroups;
        }
    }

    /**
     * Confirm button of the gender popup, which starts the save and then closes the popup passed
     * in.
     */
    class PopupConfirmClickListener implements View.OnClickListener {
        private PopupWindow dismissPopup;

        public PopupConfirmClickListener(PopupWindow dismissPopup) {
            this.dismissPopup = dismissPopup;
        }

        @Override
        public void onClick(View v) {
            submitInfo();
            dismissPopup.dismiss();
        }
    }

    /**
     * Cancel button of the gender popup, which only closes it and does not save.
     */
    class PopupDismissClickListener implements View.OnClickListener {
        private PopupWindow dismissPopup;

        public PopupDismissClickListener(PopupWindow dismissPopup) {
            this.dismissPopup = dismissPopup;
        }

        @Override
        public void onClick(View v) {
            dismissPopup.dismiss();
        }
    }

    /**
     * Cancel card of the picture sheet, which closes the sheet through the popupWindow field.
     */
    class DismissSheetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            popupWindow.dismiss();
        }
    }

    /**
     * Take-photo card, which goes to the permission check only when external storage is mounted
     * and otherwise shows a toast.
     */
    class SdCardPickClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (isSdCardMounted()) {
                checkPermissionAndLaunchCamera();
            } else {
                ToastUtils.show(PerfectInfoActivity.this,"请确保已插入SD卡");
            }
        }
    }
}
