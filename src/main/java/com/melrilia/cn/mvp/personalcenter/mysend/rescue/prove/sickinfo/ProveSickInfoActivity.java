/*
 * Lets a user review and edit the patient, payee and picture data of a rescue record, then send it
 * back to the server. initViews reads the record id, asks the presenter to load the record, and
 * sets up the two picture grids, the text watchers and the OCR token. showSickInfo fills the
 * inputs and the picture lists when the record arrives, and FieldWatcher mirrors each edit into a
 * string field and turns the submit button on or off. On submit, submit() checks the inputs, fills
 * submitParams and starts uploads for local pictures. Each upload answer, and each showMessage
 * call, raises uploadedCount. Once the count reaches the total, submitIfAllUploaded posts the
 * JSON, and showSendRescue moves on to ProveRescueActivity.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.event.UpdateMyRescueEvent;
import com.melrilia.cn.mvp.personalcenter.mybankcard.BankCardModel;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.ProveRescueActivity;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;
import com.melrilia.cn.mvp.waterlove.send.rescue.SendRescueModel;
import com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo.BankListAdapter;
import com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo.SickInfoDataModel;
import com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo.SickInfoModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.FileUtils;
import com.melrilia.cn.util.IdCardValidator;
import com.melrilia.cn.util.ImageUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the presenter's view and as the delete listener of both picture grids. The picture
 * lists, the form strings and the upload counter are shared by the click handlers, the
 * activity-result handler and the presenter callbacks.
 */
public class ProveSickInfoActivity extends BaseActivity<ProveSickInfoPresenter> implements ProveSickInfoView, PicGridAdapter.OnItemDeleteListener {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    /**
     * Read from the "id" intent extra, with 0 when the extra is absent. It is sent as "id" in the
     * submit JSON, and showSendRescue passes it on when it is not 0.
     */
    private int activityId;
    /**
     * Keeps the last record passed to showSickInfo; it is only read there.
     */
    private SickInfoModel sickInfo;
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.et_id_card)
    EditText mIdCardEt;
    @BindView(R.id.et_sick)
    EditText mSickEt;
    @BindView(R.id.et_hospital)
    EditText mHospitalEt;
    @BindView(R.id.et_payee_name)
    EditText mPayeeNameEt;
    @BindView(R.id.et_bank_name)
    EditText mBankNameEt;
    @BindView(R.id.et_card_num)
    EditText mCardNumEt;
    @BindView(R.id.et_bank_address)
    EditText mBankAddressEt;
    @BindView(R.id.et_payee_id_card)
    EditText mPayeeIdCardEt;
    @BindView(R.id.et_phone)
    EditText mPhoneEt;
    @BindView(R.id.tv_tips_1)
    TextView mTipsTv1;
    @BindView(R.id.tv_tips_2)
    TextView mTipsTv2;
    @BindView(R.id.tv_type)
    TextView mTypeTv;
    @BindView(R.id.tv_card_type)
    TextView mCardTypeTv;
    @BindView(R.id.iv_distinguish_id_card)
    ImageView mDistinguishIdCardIv;
    @BindView(R.id.ll_id_card)
    LinearLayout mIdCarDLl1;
    @BindView(R.id.tv_bank_name)
    TextView mBankNameTv;
    @BindView(R.id.ll_bank_name)
    LinearLayout mBankNameLl;
    @BindView(R.id.grid_view_id_card)
    MyGridView mIdCardGv;
    @BindView(R.id.grid_view_diagnose)
    MyGridView mDiagnoseGv;
    @BindView(R.id.tv_supplement)
    TextView mSupplementTv;
    @BindView(R.id.ll_inspection_report)
    LinearLayout mInspectionReportLl;
    @BindView(R.id.rl_inspection_report)
    RelativeLayout mInspectionReportRl;
    @BindView(R.id.iv_inspection_report)
    ImageView mInspectionReportIv;
    @BindView(R.id.ll_sick_case)
    LinearLayout mSickCaseLl;
    @BindView(R.id.rl_sick_case)
    RelativeLayout mSickCaseRl;
    @BindView(R.id.iv_sick_case)
    ImageView mSickCaseIv;
    @BindView(R.id.ll_hospital_prove)
    LinearLayout mHospitalProveLl;
    @BindView(R.id.rl_hospital_prove)
    RelativeLayout mHospitalProveRl;
    @BindView(R.id.iv_hospital_prove)
    ImageView mHospitalProveIv;
    @BindView(R.id.ll_charge_bill)
    LinearLayout mChargeBillLl;
    @BindView(R.id.rl_charge_bill)
    RelativeLayout mChargeBillRl;
    @BindView(R.id.iv_charge_bill)
    ImageView mChargeBillIv;
    @BindView(R.id.tv_submit)
    TextView mSubmitTv;
    /**
     * initViews points this at the same layout as mIdCarDLl1, so both arguments of each flipViews
     * call in the type toggle are one view.
     */
    private LinearLayout birthLayout;
    int maxPicCount = 8;
    private PicGridAdapter idCardAdapter;
    private PicGridAdapter diagnosisAdapter;
    /**
     * Set to 1 for the ID-card path and 0 for the other one. With 1 the patient number is checked
     * by IdCardValidator and sent as "idNumber", and the picture as "idCardPic". With 0 they go as
     * "bornNum" and "bornPic".
     */
    private int idType = 1;
    /**
     * Backing list of the ID picture grid; the adapter holds this same instance, so changes show
     * after notifyDataSetChanged. It starts as [addPicTag, sampleTag]. A picture is inserted at
     * the front and the entry before the trailing sample tag is dropped, so it holds at most one
     * picture. Entries are a local path, urlPrefix plus a server path, or a tag.
     */
    ArrayList<String> idCardPics = new ArrayList<>();
    /**
     * Paths recorded by onDelete for the ID grid, with urlPrefix stripped. submit() checks this
     * list when deciding whether the ID upload pass runs.
     */
    private ArrayList<String> removedIdCardPics = new ArrayList<>();
    /**
     * Collects server paths for the ID picture. submitIfAllUploaded sends only the first element.
     */
    private ArrayList<String> certPics = new ArrayList<>();
    /**
     * Backing list of the diagnosis grid, also shared with its adapter. It starts as [addPicTag,
     * sampleTag], and new pictures go in before those two tags. When the size reaches 10, the add
     * tag at size-2 is dropped.
     */
    ArrayList<String> diagnosisPics = new ArrayList<>();
    /**
     * Server paths, without urlPrefix, of diagnosis pictures deleted in the grid. They are sent as
     * "delDiagnosisPics".
     */
    private ArrayList<String> removedDiagnosisPics = new ArrayList<>();
    /**
     * Filled by showUploadResult in reply order and sent as "diagnosisPics"; it is cleared on each
     * submit tap.
     */
    private ArrayList<String> diagnosisUploadedPics = new ArrayList<>();
    /**
     * Four fixed slots, indexed 0 to 3: inspection report, sick case, hospital proof and charge
     * bill. Slot i is written by pickTarget i+2. An empty string marks an empty slot that only
     * pads the earlier indexes, and urlPrefix plus a path marks a picture already on the server.
     */
    private ArrayList<String> supplementPics = new ArrayList<>();
    /**
     * Sent as "delSupplenmentPics". It receives the stripped server path of a deleted slot, or an
     * empty string for each earlier slot whose value is exactly urlPrefix.
     */
    private ArrayList<String> removedSupplementPics = new ArrayList<>();
    /**
     * Sent as "supplementPics". Empty slots add an empty entry, and each upload reserves an entry
     * whose index goes with the request so that the reply can fill it.
     */
    private ArrayList<String> supplementUploadedPics = new ArrayList<>();
    /**
     * This field and the other form strings below are kept in step with their inputs by
     * FieldWatcher, or set by showSickInfo. submit() and the button-enable check read these
     * fields, not the views.
     */
    String aidedName;
    String idNumber;
    private String disease;
    private String hospitalName;
    String cardName;
    String cardNo;
    String bankName;
    private String otherBankName;
    private String cardAddress;
    String payeeIdNumber;
    private String mobile;
    /**
     * Checked before every OCR camera launch; while false, a toast is shown instead of the camera.
     */
    boolean tokenReady;
    /**
     * Set to 1 or 2 by the two ID recognise buttons, and to 3 by the bank-card button, just before
     * the camera opens.
     */
    int ocrType = 1;
    /**
     * Filled by submit() and completed by submitIfAllUploaded before Gson turns it into the JSON
     * body. It is a field so that the later step sees the values of the earlier one.
     */
    private HashMap<String, Object> submitParams = new HashMap<>();
    /**
     * Number of pictures and answers counted in the current submit. submitIfAllUploaded compares
     * it with the total number of picture entries.
     */
    private int uploadedCount;
    /**
     * True while the picture uploads of the current submit have not all answered.
     */
    private boolean uploading;
    private View popupView;
    /**
     * Replaced by each showPhotoPopup call. launchCamera dismisses it, so a camera launch needs
     * the popup to have been shown.
     */
    PopupWindow photoPopup;
    /**
     * Chooses where a picked or captured picture goes in onActivityResult. 0 means the ID grid and
     * 1 the diagnosis grid; 2 to 5 go to supplement slots 0 to 3 through addPicByType.
     */
    int pickTarget;
    /**
     * Temporary file passed to the system camera as EXTRA_OUTPUT. Request 161 reads it back and
     * only uses it when it is non-null and the result is OK.
     */
    private File cameraFile;
    /**
     * Created once in initViews and reused by every bank popup. Each showBankPopup gives it a
     * listener bound to the new window.
     */
    private BankListAdapter bankPopupAdapter;

    /**
     * Copies a loaded record into the form. Nothing happens when the model or its data is null.
     */
    @Override
    public void showSickInfo(SickInfoDataModel dataModel) {
        if (dataModel != null) {
            if (dataModel.data != null) {
                sickInfo = dataModel.data;
                // setText also fires the FieldWatcher added in initViews. The direct assignment
                // after it sets the same string.
                mNameEt.setText(sickInfo.aidedName);
                aidedName = mNameEt.getText().toString();
                mIdCardEt.setText(sickInfo.idNumber);
                idNumber = mIdCardEt.getText().toString();
                // Only aidedIdType 1 selects the ID-card layout; any other value selects the other
                // number type, with picture type 2 on the grid.
                if (1 == sickInfo.aidedIdType) {
                    idType = 1;
                    mTypeTv.setText("新生儿童？");
                    mCardTypeTv.setText("身份证号：");
                    mDistinguishIdCardIv.setVisibility(View.VISIBLE);
                    mTipsTv1.setText("1.身份证上的所有信息必须清晰可见;");
                    mTipsTv2.setVisibility(View.VISIBLE);
                    idCardAdapter.setPictureType(1);
                } else {
                    idType = 0;
                    mTypeTv.setText("身份证录入");
                    mCardTypeTv.setText("准生证编号：");
                    mDistinguishIdCardIv.setVisibility(View.GONE);
                    mTipsTv1.setText("注：准生证上的所有信息必须清晰可见");
                    mTipsTv2.setVisibility(View.GONE);
                    idCardAdapter.setPictureType(2);
                }
                // With the initial [addPicTag, sampleTag], index size-2 is the add tag. Removing
                // it and inserting the server picture at the front gives [urlPrefix+path,
                // sampleTag].
                if (!TextUtils.isEmpty(sickInfo.idCardPic)) {
                    idCardPics.remove(idCardPics.size() - 2);
                    idCardPics.add(0, PicGridAdapter.urlPrefix + sickInfo.idCardPic);
                    idCardAdapter.notifyDataSetChanged();
                }
                mSickEt.setText(sickInfo.disease);
                disease = mSickEt.getText().toString();
                mHospitalEt.setText(sickInfo.hospitalName);
                hospitalName = mHospitalEt.getText().toString();
                List<String> diagnosisPicsList = sickInfo.diagnosisPics;
                if (diagnosisPicsList != null) {
                    // Server paths are prefixed with urlPrefix so that submit() counts them as
                    // already uploaded. For example, 8 server paths added to the two tags make
                    // size 10, so the add tag at index 8 is removed, leaving 8 pictures and the
                    // sample tag.
                    if (diagnosisPicsList.size() > 0) {
                        List<String> diagnosisPicsList2 = new ArrayList<>();
                        for (int i = 0; i < sickInfo.diagnosisPics.size(); i++) {
                            diagnosisPicsList2.add(PicGridAdapter.urlPrefix + sickInfo.diagnosisPics.get(i));
                        }
                        diagnosisPics.addAll(0, diagnosisPicsList2);
                        if (diagnosisPics.size() >= 10) {
                            diagnosisPics.remove(diagnosisPics.size() - 2);
                        }
                        diagnosisAdapter.notifyDataSetChanged();
                    }
                }
                List<String> supplementPicsList = sickInfo.supplementPics;
                if (supplementPicsList != null) {
                    if (supplementPicsList.size() > 0) {
                        List<String> supplementPicsList2 = new ArrayList<>();
                        for (int i = 0; i < sickInfo.supplementPics.size(); i++) {
                            supplementPicsList2.add(PicGridAdapter.urlPrefix + sickInfo.supplementPics.get(i));
                        }
                        // Slots keep the server order, so server index i becomes supplement slot
                        // i.
                        supplementPics.addAll(0, supplementPicsList2);
                        // Only indexes 0 to 3 show a thumbnail. For each non-empty one, the
                        // preview is loaded and the filled view replaces the empty picker.
                        if (sickInfo.supplementPics.size() > 0) {
                            for (int i = 0; i < sickInfo.supplementPics.size(); i++) {
                                if (i == 0) {
                                    if (!TextUtils.isEmpty(sickInfo.supplementPics.get(0))) {
                                        // Thumbnails load from AppConstants.picHost plus the
                                        // raw server path, while supplementPics keeps the
                                        // urlPrefix form.
                                        DrawableTypeRequest<String> request = com.bumptech.glide.Glide.with(mContext).load(AppConstants.picHost + sickInfo.supplementPics.get(0));
                                        request.placeholder(R.mipmap.head_mail);
                                        request.error(R.mipmap.head_mail);
                                        request.into(new InspectionReportThumbTarget(ProveSickInfoActivity.this));
                                        mInspectionReportRl.setVisibility(View.VISIBLE);
                                        mInspectionReportLl.setVisibility(View.GONE);
                                    }
                                } else if (i == 1) {
                                    if (!TextUtils.isEmpty(sickInfo.supplementPics.get(1))) {
                                        DrawableTypeRequest<String> request = com.bumptech.glide.Glide.with(mContext).load(AppConstants.picHost + sickInfo.supplementPics.get(1));
                                        request.placeholder(R.mipmap.head_mail);
                                        request.error(R.mipmap.head_mail);
                                        request.into(new SickCaseThumbTarget(ProveSickInfoActivity.this));
                                        mSickCaseRl.setVisibility(View.VISIBLE);
                                        mSickCaseLl.setVisibility(View.GONE);
                                    }
                                } else if (i == 2) {
                                    if (!TextUtils.isEmpty(sickInfo.supplementPics.get(2))) {
                                        DrawableTypeRequest<String> request = com.bumptech.glide.Glide.with(mContext).load(AppConstants.picHost + sickInfo.supplementPics.get(2));
                                        request.placeholder(R.mipmap.head_mail);
                                        request.error(R.mipmap.head_mail);
                                        request.into(new HospitalProveThumbTarget(ProveSickInfoActivity.this));
                                        mHospitalProveRl.setVisibility(View.VISIBLE);
                                        mHospitalProveLl.setVisibility(View.GONE);
                                    }
                                } else if (i == 3) {
                                    if (!TextUtils.isEmpty(sickInfo.supplementPics.get(3))) {
                                        DrawableTypeRequest<String> request = com.bumptech.glide.Glide.with(mContext).load(AppConstants.picHost + sickInfo.supplementPics.get(3));
                                        request.placeholder(R.mipmap.head_mail);
                                        request.error(R.mipmap.head_mail);
                                        request.into(new ChargeBillThumbTarget(ProveSickInfoActivity.this));
                                        mChargeBillRl.setVisibility(View.VISIBLE);
                                        mChargeBillLl.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
                // The bank name goes to a TextView that has no watcher, so bankName is assigned
                // here directly. A null field leaves its input and string as they were.
                BankCardModel store = sickInfo.memberBank;
                if (store != null) {
                    if (store.bank != null) {
                        mBankNameTv.setText(store.bank);
                        bankName = mBankNameTv.getText().toString();
                    }

                    if (store.cardNo != null) {
                        mCardNumEt.setText(store.cardNo);
                        cardNo = mCardNumEt.getText().toString();
                    }
                    if (store.cardAddress != null) {
                        mBankAddressEt.setText(store.cardAddress);
                        cardAddress = mBankAddressEt.getText().toString();
                    }
                    if (store.cardName != null) {
                        mPayeeNameEt.setText(store.cardName);
                        cardName = mPayeeNameEt.getText().toString();
                    }
                    if (store.idNumber != null) {
                        mPayeeIdCardEt.setText(store.idNumber);
                        payeeIdNumber = mPayeeIdCardEt.getText().toString();
                    }
                    if (store.mobile != null) {
                        mPhoneEt.setText(store.mobile);
                        mobile = mPhoneEt.getText().toString();
                    }
                }

            }
        }
    }

    /**
     * One instance per EditText. onTextChanged copies the text into the string field that matches
     * its view. afterTextChanged then re-checks every required string, so the button reflects the
     * whole form after any edit.
     */
    class FieldWatcher implements TextWatcher {

        private EditText editText;

        public FieldWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (mNameEt == editText) {
                aidedName = mNameEt.getText().toString();
            } else if (mIdCardEt == editText) {
                idNumber = mIdCardEt.getText().toString();
            } else if (mSickEt == editText) {
                disease = mSickEt.getText().toString();
            } else if (mHospitalEt == editText) {
                hospitalName = mHospitalEt.getText().toString();
            } else if (mPayeeNameEt == editText) {
                cardName = mPayeeNameEt.getText().toString();
            } else if (mBankNameEt == editText) {
                otherBankName = mBankNameEt.getText().toString();
            } else if (mCardNumEt == editText) {
                cardNo = mCardNumEt.getText().toString();
            } else if (mBankAddressEt == editText) {
                cardAddress = mBankAddressEt.getText().toString();
            } else if (mPayeeIdCardEt == editText) {
                payeeIdNumber = mPayeeIdCardEt.getText().toString();
            } else if (mPhoneEt == editText) {
                mobile = mPhoneEt.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every listed string must be non-empty, except the bank, which is satisfied by either
            // the chosen bankName or the typed otherBankName. Any gap greys and disables the
            // submit button.
            if (TextUtils.isEmpty(aidedName) || TextUtils.isEmpty(idNumber) || TextUtils.isEmpty(disease) || TextUtils.isEmpty(hospitalName) || TextUtils.isEmpty(cardName) || (TextUtils.isEmpty(bankName) && TextUtils.isEmpty(otherBankName)) || TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(cardAddress) || TextUtils.isEmpty(payeeIdNumber) || TextUtils.isEmpty(mobile)) {
                mSubmitTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                mSubmitTv.setEnabled(false);
            } else {
                mSubmitTv.setBackground(getResources().getDrawable(R.drawable.button_click));
                mSubmitTv.setEnabled(true);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        // Sets the status-bar colour as a side step of supplying the layout.
        BaseActivity.setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_sick_info;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        bankPopupAdapter = new BankListAdapter(mContext);
        // The record id comes in as an int extra. The load request sends it as a string with the
        // token.
        activityId = getIntent().getIntExtra("id", 0);
        mPresenter.loadSickInfo(AppConstants.token, activityId + "");
        birthLayout = mIdCarDLl1;
        // The ID/birth-number toggle is hidden from the start.
        mTypeTv.setVisibility(View.GONE);
        mNameEt.addTextChangedListener(new FieldWatcher(mNameEt));
        mIdCardEt.addTextChangedListener(new FieldWatcher(mIdCardEt));
        mSickEt.addTextChangedListener(new FieldWatcher(mSickEt));
        mHospitalEt.addTextChangedListener(new FieldWatcher(mHospitalEt));
        mPayeeNameEt.addTextChangedListener(new FieldWatcher(mPayeeNameEt));
        mBankNameEt.addTextChangedListener(new FieldWatcher(mBankNameEt));
        mCardNumEt.addTextChangedListener(new FieldWatcher(mCardNumEt));
        mBankAddressEt.addTextChangedListener(new FieldWatcher(mBankAddressEt));
        mPayeeIdCardEt.addTextChangedListener(new FieldWatcher(mPayeeIdCardEt));
        mPhoneEt.addTextChangedListener(new FieldWatcher(mPhoneEt));
        // Each grid list starts with the add tag then the sample tag. The code that inserts
        // pictures counts from the end on that basis.
        idCardPics.add(PicGridAdapter.addPicTag);
        idCardPics.add(PicGridAdapter.sampleTag);
        idCardAdapter = new PicGridAdapter(mContext, idCardPics, mIdCardGv);
        idCardAdapter.setOnItemDeleteListener(this);
        idCardAdapter.setPictureType(1);
        mIdCardGv.setAdapter(idCardAdapter);
        mIdCardGv.setOnItemClickListener(new ReportPicsItemClickListener(this));
        diagnosisPics.add(PicGridAdapter.addPicTag);
        diagnosisPics.add(PicGridAdapter.sampleTag);
        diagnosisAdapter = new PicGridAdapter(mContext, diagnosisPics, mDiagnoseGv);
        diagnosisAdapter.setOnItemDeleteListener(this);
        diagnosisAdapter.setPictureType(3);
        mDiagnoseGv.setAdapter(diagnosisAdapter);
        mDiagnoseGv.setOnItemClickListener(new SickCasePicsItemClickListener(this));
        // The token result goes to AccessTokenListener, and the OCR buttons check tokenReady.
        initOcrToken();
    }

    @Override
    protected ProveSickInfoPresenter createPresenter() {
        return new ProveSickInfoPresenter(this);
    }

    /**
     * Sends the image at filePath to the OCR bank-card recogniser. The result is handled by
     * BankCardOcrListener with this activity.
     */
    public void recognizeBankCard2(Context context, String filePath) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeBankCard(param, new BankCardOcrListener(this));
    }

    /**
     * Opens the OCR camera for the front of an ID card. The photo is written to the fixed file
     * from getPicFile, and request 164 reads the same file back. The OCR license is passed as the
     * native token.
     */
    private void startIdCardCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                getPicFile(getApplication()).getAbsolutePath());
        intent.putExtra("nativeToken", OCR.getInstance(this).getLicense());
        intent.putExtra("nativeEnable", true);
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, 164);
    }

    /**
     * One handler for all the form's clickable views, dispatched on the view id.
     */
    @OnClick({R.id.tv_type, R.id.rl_bank_name, R.id.iv_distinguish_id_card, R.id.ll_call_phone, R.id.iv_distinguish_id_card2, R.id.ll_inspection_report, R.id.iv_distinguish_bank, R.id.iv_inspection_report_delete, R.id.ll_sick_case, R.id.iv_sick_case_delete, R.id.ll_hospital_prove, R.id.iv_hospital_prove_delete, R.id.ll_charge_bill, R.id.iv_charge_bill_delete, R.id.tv_bank_name, R.id.tv_submit})
    void click(View view) {
        switch (view.getId()) {
            // The bank text and the row around it open the same bank list under the text.
            case R.id.tv_bank_name:
                showBankPopup(mBankNameTv);
                break;
            case R.id.rl_bank_name:
                showBankPopup(mBankNameTv);
                break;
            case R.id.iv_distinguish_id_card:
                if (tokenReady) {
                    ocrType = 1;
                    startIdCardCamera();
                } else {
                    ToastUtils.show(this, "token未成功获取");
                }
                break;
            case R.id.iv_distinguish_id_card2:
                if (tokenReady) {
                    ocrType = 2;
                    startIdCardCamera();
                } else {
                    ToastUtils.show(this, "token未成功获取");
                }
                break;
            // Same flow as startIdCardCamera but for a bank card, without the native flag, under
            // request 165.
            case R.id.iv_distinguish_bank:
                if (tokenReady) {
                    ocrType = 3;
                    Intent intent = new Intent(this, CameraActivity.class);
                    intent.putExtra("outputFilePath",
                            getPicFile(getApplication()).getAbsolutePath());
                    intent.putExtra("nativeToken", OCR.getInstance(this).getLicense());
                    intent.putExtra("contentType", "bankCard");
                    startActivityForResult(intent, 165);
                } else {
                    ToastUtils.show(this, "token未成功获取");
                }
                break;
            case R.id.ll_call_phone:
                showCallDialog(getResources().getString(R.string.customer_service_phone));
                break;
            // Each picker row sets pickTarget to its slot (3 means slot 1) before the chooser
            // popup opens.
            case R.id.ll_sick_case:
                pickTarget = 3;
                showPhotoPopup();
                break;
            case R.id.ll_inspection_report:
                // A slot whose value is exactly urlPrefix came from an empty server path in
                // showSickInfo. Each such earlier slot adds one empty entry to
                // removedSupplementPics.
                if (supplementPics.size() > 1) {
                    if (supplementPics.get(0).equals(PicGridAdapter.urlPrefix)) {
                        removedSupplementPics.add("");
                    }
                }
                if (supplementPics.size() > 2) {
                    if (supplementPics.get(1).equals(PicGridAdapter.urlPrefix)) {
                        removedSupplementPics.add("");
                    }
                }
                pickTarget = 2;
                showPhotoPopup();
                break;
            case R.id.iv_inspection_report_delete:
                // Stripping urlPrefix tells the two cases apart. For urlPrefix+"x.jpg", "x.jpg" is
                // recorded as removed and the slot keeps its value. For a local path nothing
                // changes, so the slot is cleared to "".
                String s = supplementPics.get(0).replace(PicGridAdapter.urlPrefix, "");
                if (s.equals(supplementPics.get(0))) {
                    supplementPics.set(0, "");
                } else {
                    removedSupplementPics.add(s);
                }
                mInspectionReportRl.setVisibility(View.GONE);
                mInspectionReportLl.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_sick_case_delete:
                // Same rule for slot 1. It reads index 1 before the size check, so slot 1 must
                // exist.
                String s1 = supplementPics.get(1).replace(PicGridAdapter.urlPrefix, "");
                if (supplementPics.size() > 1) {
                    if (supplementPics.get(0).equals(PicGridAdapter.urlPrefix)) {
                        removedSupplementPics.add("");
                    }
                }
                if (s1.equals(supplementPics.get(1))) {
                    supplementPics.set(1, "");
                } else {
                    removedSupplementPics.add(s1);
                }
                mSickCaseRl.setVisibility(View.GONE);
                mSickCaseLl.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_hospital_prove:
                pickTarget = 4;
                showPhotoPopup();
                break;
            case R.id.iv_hospital_prove_delete:
                if (supplementPics.size() > 1) {
                    if (supplementPics.get(0).equals(PicGridAdapter.urlPrefix)) {
                        removedSupplementPics.add("");
                    }
                }
                if (supplementPics.size() > 2) {
                    if (supplementPics.get(1).equals(PicGridAdapter.urlPrefix)) {
                        removedSupplementPics.add("");
                    }
                }
                // Same rule for slot 2, after the prefix-only check on slots 0 and 1.
                String s2 = supplementPics.get(2).replace(PicGridAdapter.urlPrefix, "");
                if (s2.equals(supplementPics.get(2))) {
                    supplementPics.set(2, "");
                } else {
                    removedSupplementPics.add(s2);
                }
                mHospitalProveRl.setVisibility(View.GONE);
                mHospitalProveLl.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_charge_bill:
                pickTarget = 5;
                showPhotoPopup();
                break;
            case R.id.iv_charge_bill_delete:
                if (supplementPics.size() > 1) {
                    if (supplementPics.get(0).equals(PicGridAdapter.urlPrefix)) {
                        removedSupplementPics.add("");
                    }
                }
                if (supplementPics.size() > 2) {
                    if (supplementPics.get(1).equals(PicGridAdapter.urlPrefix)) {
                        removedSupplementPics.add("");
                    }
                }
                if (supplementPics.size() > 3) {
                    if (supplementPics.get(2).equals(PicGridAdapter.urlPrefix)) {
                        removedSupplementPics.add("");
                    }
                }
                // Same rule for slot 3, after the prefix-only check on slots 0 to 2.
                String s3 = supplementPics.get(3).replace(PicGridAdapter.urlPrefix, "");
                if (s3.equals(supplementPics.get(3))) {
                    supplementPics.set(3, "");
                } else {
                    removedSupplementPics.add(s3);
                }
                mChargeBillRl.setVisibility(View.GONE);
                mChargeBillLl.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_type:
                // Switches between the two number types. The labels, hint, tips, OCR button and
                // the grid's picture type change together with idType, and the grid is redrawn
                // after either branch.
                if (1 == idType) {
                    flipViews(mIdCarDLl1, birthLayout, 500);
                    idType = 0;
                    mTypeTv.setText("身份证录入");
                    mCardTypeTv.setText("出生证号：");
                    mDistinguishIdCardIv.setVisibility(View.GONE);
                    mIdCardEt.setHint("请输入患者出生证号");
                    mTipsTv1.setText("注：出生证上的所有信息必须清晰可见");
                    mTipsTv2.setVisibility(View.GONE);
                    idCardAdapter.setPictureType(2);
                } else {
                    flipViews(birthLayout, mIdCarDLl1, 500);
                    idType = 1;
                    mTypeTv.setText("新生儿童？");
                    mCardTypeTv.setText("身份证号：");
                    mDistinguishIdCardIv.setVisibility(View.VISIBLE);
                    mIdCardEt.setHint("请输入患者身份证号");
                    mTipsTv1.setText("1.身份证上的所有信息必须清晰可见;");
                    mTipsTv2.setVisibility(View.VISIBLE);
                    idCardAdapter.setPictureType(1);
                }
                idCardAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_submit:
                // The counter and the collected upload results restart on every tap. The upload
                // callbacks and showMessage add to the counter while the uploads started by
                // submit() finish.
                uploadedCount = 0;
                certPics.clear();
                diagnosisUploadedPics.clear();
                supplementUploadedPics.clear();
                submit();
                break;
        }
    }

    /**
     * Checks run in this order, and each failure shows a toast and stops: the patient ID number
     * (only when idType is 1), an ID picture at the front of the grid, the payee ID number, then
     * the phone. On success the loading view is shown, and the form is either sent at once or
     * after the uploads started here.
     */
    private void submit() {
        if (1 == idType) {
            if (!IdCardValidator.isValid(idNumber)) {
                ToastUtils.show(mContext, "患者身份证号码不正确，请输入正确的身份证号码");
                return;
            }
        }
        // Fewer than 2 entries, or the add tag in front, means no ID picture has been chosen.
        if (idCardPics.size() < 2 || idCardPics.get(0).equals(PicGridAdapter.addPicTag)) {
            ToastUtils.show(mContext, "请选择身份证照片或者出生证照片");
        } else {
            if (!IdCardValidator.isValid(payeeIdNumber)) {
                ToastUtils.show(mContext, "收款人身份证号码不正确，请输入正确的身份证号码");
            } else {
                if (!PhoneUtils2.isValidPhone(mobile)) {
                    ToastUtils.show(mContext, "手机号不正确，请输入正确的手机号");
                } else {
                    showLoading();
                    submitParams.put("id", activityId);
                    submitParams.put("aidedName", aidedName);
                    submitParams.put("aidedIdType", idType);
                    if (1 == idType) {
                        submitParams.put("idNumber", idNumber);
                    } else {
                        submitParams.put("bornNum", idNumber);
                    }
                    submitParams.put("disease", disease);
                    submitParams.put("hospitalName", hospitalName);
                    submitParams.put("cardName", cardName);
                    // Spaces typed in the card number are stripped before sending.
                    submitParams.put("cardNo", cardNo.replace(" ", ""));
                    // Only when the chosen bank is the "其它银行" entry is the typed name also sent as
                    // "otherBank".
                    if ("其它银行".equals(bankName)) {
                        submitParams.put("bank", bankName);
                        submitParams.put("otherBank", otherBankName);
                    } else {
                        submitParams.put("bank", bankName);
                    }
                    submitParams.put("cardAddress", cardAddress);
                    submitParams.put("payeeIdNumber", payeeIdNumber);
                    submitParams.put("mobile", mobile);
                    // When all three lists have at most one entry there is nothing to upload, so
                    // the JSON is sent at once.
                    if (idCardPics == null || idCardPics.size() <= 1) {
                        if (diagnosisPics == null || diagnosisPics.size() <= 1) {
                            if (supplementPics == null || supplementPics.size() <= 1) {
                                String json = new Gson().toJson(submitParams);
                                mPresenter.submitSickInfo(AppConstants.token, json);
                                return;
                            }
                        }
                    }
                    uploading = true;
                    // ID pass, over every entry except the trailing sample tag. Tags and server
                    // pictures are counted at once, and a server picture's stripped path goes to
                    // certPics. A local file is compressed to about 250000 bytes and uploaded; its
                    // answer is counted by a presenter callback.
                    if (idCardPics != null && idCardPics.size() > 1 || (removedIdCardPics != null && removedIdCardPics.size() > 0)) {
                        if (idCardPics.size() == 1) {
                            submitIfAllUploaded();
                        } else {
                            for (int i = 0; i < idCardPics.size() - 1; i++) {
                                if (idCardPics.get(i).contains(PicGridAdapter.urlPrefix) || idCardPics.get(i).contains(PicGridAdapter.addPicTag)) {
                                    uploadedCount++;
                                    if (idCardPics.get(i).contains(PicGridAdapter.urlPrefix)) {
                                        certPics.add(idCardPics.get(i).replace(PicGridAdapter.urlPrefix, ""));
                                    }
                                    submitIfAllUploaded();
                                } else {
                                    File picFile = new File(ImageUtils.compressImageFile(idCardPics.get(i)));
                                    picFile = ImageUtils.compressFileToSize(picFile.getAbsolutePath(), 250000L);
                                    RequestBody pic = RequestBody.create(MediaType.parse("multipart/form-data"), picFile);
                                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("pics", picFile.getName(), pic);
                                    RequestBody typePart = null;
                                    // The type part sent with the picture depends on idType.
                                    if (1 == idType) {
                                        typePart = RequestBody.create(MediaType.parse("multipart/form-data"), "8");
                                    } else {
                                        typePart = RequestBody.create(MediaType.parse("multipart/form-data"), "11");
                                    }
                                    mPresenter.uploadReportPicture(AppConstants.token, typePart, filePart);
                                }
                            }
                        }
                    }
                    // Diagnosis pass, again skipping the last entry. Server pictures and the add
                    // tag are only counted, so diagnosisUploadedPics ends up with paths returned
                    // by uploads alone.
                    if (diagnosisPics != null && diagnosisPics.size() > 1 || (removedDiagnosisPics != null && removedDiagnosisPics.size() > 0)) {
                        if (diagnosisPics.size() == 1) {
                            submitIfAllUploaded();
                        } else {
                            for (int i = 0; i < diagnosisPics.size() - 1; i++) {
                                if (diagnosisPics.get(i).contains(PicGridAdapter.urlPrefix) || diagnosisPics.get(i).contains(PicGridAdapter.addPicTag)) {
                                    uploadedCount++;
                                    submitIfAllUploaded();
                                } else {
                                    File picFile = new File(ImageUtils.compressImageFile(diagnosisPics.get(i)));
                                    picFile = ImageUtils.compressFileToSize(picFile.getAbsolutePath(), 250000L);
                                    RequestBody pic = RequestBody.create(MediaType.parse("multipart/form-data"), picFile);
                                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("pics", picFile.getName(), pic);
                                    RequestBody typePart = RequestBody.create(MediaType.parse("multipart/form-data"), "10");
                                    mPresenter.uploadSickPicture(AppConstants.token, typePart, filePart);
                                }
                            }
                        }
                    }
                    // Supplement pass, over every slot since this list has no tag at the end. For
                    // example, ["", "/a.jpg"] counts slot 0 and adds "" at index 0. Slot 1 is then
                    // uploaded with position 1 and its entry reserved at index 1.
                    if ((supplementPics != null && supplementPics.size() > 0) || (removedSupplementPics != null && removedSupplementPics.size() > 0)) {
                        for (int i = 0; i < supplementPics.size(); i++) {
                            // 空位、已上传的图片和占位符不需要上传
                            if (TextUtils.isEmpty(supplementPics.get(i)) || supplementPics.get(i).contains(PicGridAdapter.urlPrefix) || supplementPics.get(i).contains(PicGridAdapter.addPicTag)) {
                                uploadedCount++;
                                if (TextUtils.isEmpty(supplementPics.get(i))) {
                                    supplementUploadedPics.add("");
                                }
                                submitIfAllUploaded();
                            } else {
                                File picFile = new File(ImageUtils.compressImageFile(supplementPics.get(i)));
                                picFile = ImageUtils.compressFileToSize(picFile.getAbsolutePath(), 250000L);
                                RequestBody pic = RequestBody.create(MediaType.parse("multipart/form-data"), picFile);
                                MultipartBody.Part filePart = MultipartBody.Part.createFormData("pics", picFile.getName(), pic);
                                RequestBody typePart = RequestBody.create(MediaType.parse("multipart/form-data"), "10");
                                // Its entry is kept in slot order now and filled when the reply
                                // comes.
                                mPresenter.uploadWaterPicture(AppConstants.token, typePart, filePart, supplementUploadedPics.size());
                                supplementUploadedPics.add("");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the form once uploadedCount covers every picture entry. It is called after each
     * counted entry and each upload answer. The >= test still holds if extra answers raised the
     * count past the total.
     */
    private void submitIfAllUploaded() {
        int totalSize = 0;
        // Total = ID entries minus the sample tag, plus diagnosis entries minus one or two, plus
        // all supplement slots. For example, idCardPics [local, sample], diagnosisPics [a, b, add,
        // sample] and four slots give 1 + 3 + 4 = 8. That matches the eight entries the three
        // loops count or upload.
        if (diagnosisPics.get(diagnosisPics.size() - 1).equals(PicGridAdapter.addPicTag)) {
            totalSize = (idCardPics.size() - 1) + (diagnosisPics.size() - 2) + supplementPics.size();
        } else {
            totalSize = (idCardPics.size() - 1) + (diagnosisPics.size() - 1) + supplementPics.size();
        }
        if (uploadedCount >= totalSize) {
            uploading = false;
            // certPics is filled in submit() from an ID picture already on the server, or by the
            // onUploadFailed callback of the ID picture upload. When no path came back, neither
            // picture field is sent.
            if (!certPics.isEmpty() && 1 == idType) {
                submitParams.put("idCardPic", certPics.get(0));
            } else if (!certPics.isEmpty()) {
                submitParams.put("bornPic", certPics.get(0));
            }
            // The lists go into the map as they are, so Gson writes them as JSON arrays.
            submitParams.put("diagnosisPics", diagnosisUploadedPics);
            submitParams.put("supplementPics", supplementUploadedPics);
            submitParams.put("delDiagnosisPics", removedDiagnosisPics);
            submitParams.put("delSupplenmentPics", removedSupplementPics);
            String json = new Gson().toJson(submitParams);
            mPresenter.submitSickInfo(AppConstants.token, json);
        }
    }

    /**
     * Runs on a non-null submit reply. It posts UpdateMyRescueEvent with isUpdate set, then opens
     * ProveRescueActivity with state 0 and closes this screen. The id is passed as a string:
     * activityId when non-zero, otherwise the reply's data.
     */
    @Override
    public void showSendRescue(SendRescueModel dataModel) {
        if (dataModel != null) {
            UpdateMyRescueEvent event = new UpdateMyRescueEvent();
            event.isUpdate = true;
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
            Intent intent = new Intent();
            if (activityId != 0) {
                intent.putExtra("id", activityId + "");
            } else {
                intent.putExtra("id", dataModel.data);
            }
            intent.setClass(mContext, ProveRescueActivity.class);
            intent.putExtra("state", 0);
            ProveSickInfoActivity.this.startActivity(intent);
            finish();
        }
    }

    /**
     * 初始化orc token
     */
    private void initOcrToken() {
        OCR.getInstance(this).initAccessToken(new AccessTokenListener(this), getApplicationContext());
    }

    /**
     * Builds a new focusable, full-width popup under the given view on every call. The shared
     * bankPopupAdapter fills its list, and the listener set after showing is given this window.
     */
    private void showBankPopup(View view) {
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.layout_popup_bank_type, null, false);
        RecyclerView ryvMore = (RecyclerView) popupWindow_view.findViewById(R.id.recycleview);
        ryvMore.setLayoutManager(new LinearLayoutManager(mContext));
        ryvMore.setAdapter(bankPopupAdapter);
        PopupWindow window = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setTouchable(true);
        window.setTouchInterceptor(new NoopTouchListener(this));
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_background));
        window.showAsDropDown(view);
        bankPopupAdapter.setListener(new BankSelectListener(this, window));
    }

    /**
     * Shows a confirm dialog with the number as its message. Only the positive button, through
     * CallPhoneClickListener, uses the number; the negative one just closes.
     */
    private void showCallDialog(String phoneNum) {
        android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(mContext);
        dialog.setTitle("是否拨打电话");
        dialog.setMessage(phoneNum);
        dialog.setPositiveButton("拨打", new CallPhoneClickListener(this, phoneNum));
        dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the request codes this class starts: 160 gallery, 161 system camera, 164
        // ID OCR camera, 165 bank OCR camera. Code 163 posts the update event and finishes with
        // RESULT_OK.
        switch (requestCode) {
            case 160:
                List<String> picPaths = com.scrat.app.selectorlibrary.ImageSelector.getImagePaths(data);
                if (picPaths != null && picPaths.size() > 0) {
                    // Inserting at 0 then removing index size-2 keeps a single ID picture. [add,
                    // sample] becomes [p, sample], and [q, sample] becomes [p, q, sample], then
                    // [p, sample].
                    if (pickTarget == 0) {
                        idCardPics.add(0, picPaths.get(0));
                        idCardPics.remove(idCardPics.size() - 2);
                        idCardAdapter.notifyDataSetChanged();
                    } else if (1 == pickTarget) {
                        // All picked paths go in before the two tags. For example, 6 pictures plus
                        // tags (8) and 3 more make 11. Since that is at least 10, the add tag at
                        // index 9 is removed, leaving 9 pictures and the sample tag.
                        diagnosisPics.addAll(diagnosisPics.size() - 2, picPaths);
                        //如果大于max数要取消最后一个+按钮
                        if (diagnosisPics.size() >= 10) {
                            diagnosisPics.remove(diagnosisPics.size() - 2);
                        }
                        diagnosisAdapter.notifyDataSetChanged();
                    } else {
                        // Supplement slots take only the first picked path.
                        addPicByType(picPaths.get(0));
                    }
                }
                break;
            case 161:
                if (cameraFile != null && resultCode == RESULT_OK) {
                    // The broadcast makes the media scanner index the new photo, so it appears in
                    // the device gallery.
                    Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(cameraFile);
                    scanIntent.setData(contentUri);
                    sendBroadcast(scanIntent);
                    if (pickTarget == 0) {
                        idCardPics.add(0, cameraFile.getAbsolutePath());
                        idCardPics.remove(idCardPics.size() - 2);
                        idCardAdapter.notifyDataSetChanged();
                    } else if (1 == pickTarget) {
                        diagnosisPics.add(diagnosisPics.size() - 2, cameraFile.getAbsolutePath());
                        //如果大于max数要取消最后一个+按钮
                        if (diagnosisPics.size() >= 10) {
                            diagnosisPics.remove(diagnosisPics.size() - 2);
                        }
                        diagnosisAdapter.notifyDataSetChanged();
                    } else {
                        addPicByType(cameraFile.getAbsolutePath());
                    }
                }
                break;
            case 164:
                if (data != null) {
                    // The OCR camera writes to the fixed getPicFile path. Only the front and back
                    // content types start ID recognition; anything else is ignored.
                    String contentType = data.getStringExtra("contentType");
                    String filePath = getPicFile(getApplicationContext()).getAbsolutePath();
                    if (!TextUtils.isEmpty(contentType)) {
                        if ("IDCardFront".equals(contentType)) {
                            recognizeIdCard("front", filePath);
                        } else if ("IDCardBack".equals(contentType)) {
                            recognizeIdCard("back", filePath);
                        }
                    }
                }
                break;
            case 165:
                // Runs whatever the result code, recognising the shared picture file.
                recognizeBankCard2(this, getPicFile(getApplicationContext()).getAbsolutePath());
                break;
            case 163:
                UpdateMyRescueEvent event = new UpdateMyRescueEvent();
                event.isUpdate = true;
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
                setResult(RESULT_OK, new Intent());
                finish();
                break;
        }
    }

    /**
     * Shows the preview for the slot chosen by pickTarget, then stores the path in that slot.
     * Missing earlier slots are padded with "", so the index always matches the slot. For example,
     * pickTarget 5 on an empty list adds three "" entries, then the path at index 3, giving size
     * 4.
     */
    private void addPicByType(String picPath) {
        if (pickTarget == 2) {
            DrawableTypeRequest<File> request = com.bumptech.glide.Glide.with(mContext).load(new File(picPath));
            request.placeholder(R.mipmap.head_mail);
            request.error(R.mipmap.head_mail);
            request.into(new InspectionReportImageTarget(ProveSickInfoActivity.this));
        } else if (pickTarget == 3) {
            DrawableTypeRequest<File> request = com.bumptech.glide.Glide.with(mContext).load(new File(picPath));
            request.placeholder(R.mipmap.head_mail);
            request.error(R.mipmap.head_mail);
            request.into(new SickCaseImageTarget(ProveSickInfoActivity.this));
        } else if (pickTarget == 4) {
            DrawableTypeRequest<File> request = com.bumptech.glide.Glide.with(mContext).load(new File(picPath));
            request.placeholder(R.mipmap.head_mail);
            request.error(R.mipmap.head_mail);
            request.into(new HospitalProveImageTarget(ProveSickInfoActivity.this));
        } else if (pickTarget == 5) {
            DrawableTypeRequest<File> request = com.bumptech.glide.Glide.with(mContext).load(new File(picPath));
            request.placeholder(R.mipmap.head_mail);
            request.error(R.mipmap.head_mail);
            request.into(new ChargeBillImageTarget(ProveSickInfoActivity.this));
        }
        // Glide's loads run asynchronously, so the path is stored and the views switched right
        // away; the preview is not awaited.
        if (pickTarget == 2) {
            if (supplementPics.size() > 0) {
                supplementPics.set(0, picPath);
            } else {
                supplementPics.add(0, picPath);
            }
            mInspectionReportRl.setVisibility(View.VISIBLE);
            mInspectionReportLl.setVisibility(View.GONE);
        } else if (pickTarget == 3) {
            if (supplementPics.size() == 0) {
                supplementPics.add("");
            }
            if (supplementPics.size() > 1) {
                supplementPics.set(1, picPath);
            } else {
                supplementPics.add(1, picPath);
            }
            mSickCaseRl.setVisibility(View.VISIBLE);
            mSickCaseLl.setVisibility(View.GONE);
        } else if (pickTarget == 4) {
            if (supplementPics.size() == 0) {
                supplementPics.add("");
                supplementPics.add("");
            } else if (supplementPics.size() == 1) {
                supplementPics.add(1, "");
            }
            if (supplementPics.size() > 2) {
                supplementPics.set(2, picPath);
            } else {
                supplementPics.add(2, picPath);
            }
            mHospitalProveRl.setVisibility(View.VISIBLE);
            mHospitalProveLl.setVisibility(View.GONE);
        } else if (pickTarget == 5) {
            if (supplementPics.size() == 0) {
                supplementPics.add("");
                supplementPics.add("");
                supplementPics.add("");
            } else if (supplementPics.size() == 1) {
                supplementPics.add(1, "");
                supplementPics.add(2, "");
            } else if (supplementPics.size() == 2) {
                supplementPics.add(2, "");
            }
            if (supplementPics.size() > 3) {
                supplementPics.set(3, picPath);
            } else {
                supplementPics.add(3, picPath);
            }
            mChargeBillRl.setVisibility(View.VISIBLE);
            mChargeBillLl.setVisibility(View.GONE);
        }
    }

    /**
     * Counts one answered upload and appends the returned path in reply order. A reply without a
     * path is still counted, so the total can be reached.
     */
    @Override
    public void showUploadResult(UploadPictureDataModel dataModel) {
        uploadedCount++;
        if (dataModel != null) {
            if (dataModel.data != null) {
                if (dataModel.data.size() > 0) {
                    diagnosisUploadedPics.add(dataModel.data.get(0));
                }
            }
        }
        submitIfAllUploaded();
    }

    /**
     * Counts the answer, and a returned path becomes the ID picture that submitIfAllUploaded
     * sends.
     */
    @Override
    public void onUploadFailed(UploadPictureDataModel dataModel) {
        uploadedCount++;
        if (dataModel != null) {
            if (dataModel.data != null) {
                if (dataModel.data.size() > 0) {
                    certPics.add(dataModel.data.get(0));
                }
            }
        }
        submitIfAllUploaded();
    }

    @Override
    public void onUploadSuccess(UploadPictureDataModel dataModel) {
        // Counted even without a path. A returned server path fills the entry that submit() kept
        // for it in supplementUploadedPics.
        uploadedCount++;
        if (dataModel != null) {
            if (dataModel.data != null) {
                if (dataModel.data.size() > 0) {
                    supplementUploadedPics.set(dataModel.position, dataModel.data.get(0));
                }
            }
        }
        submitIfAllUploaded();
    }

    /**
     * For an ID picture, its path with urlPrefix stripped is recorded as removed, and an add tag
     * goes in before the trailing sample tag. A local path has no prefix, so it is recorded
     * unchanged.
     */
    @Override
    public void onDelete(View v, String item, int position) {
        if (idCardPics.contains(item)) {
            String s = item.replace(PicGridAdapter.urlPrefix, "");
            removedIdCardPics.add(s);
            idCardPics.add(idCardPics.size() - 1, PicGridAdapter.addPicTag);
            idCardAdapter.notifyDataSetChanged();
        } else if (diagnosisPics.contains(item)) {
            String s = item.replace(PicGridAdapter.urlPrefix, "");
            removedDiagnosisPics.add(s);
            // 添加 +号
            if (diagnosisPics.size() < 10) {
                if (!diagnosisPics.contains(PicGridAdapter.addPicTag)) {
                    diagnosisPics.add(diagnosisPics.size() - 1, PicGridAdapter.addPicTag);
                }
            }
            diagnosisAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The camera starts only when both camera and storage write permissions are granted. Otherwise
     * both are requested together under code 162.
     */
    public void requestCameraPermission() {
        int hasWriteExternalPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWriteExternalPermission == PackageManager.PERMISSION_GRANTED && hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED) {
            launchCamera();
        } else {
            ActivityCompat.requestPermissions(ProveSickInfoActivity.this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},
                    162);
        }
    }

    /**
     * Dismisses the chooser popup, then starts the system camera with cameraFile as output. A
     * failed temp-file creation sets cameraFile to null and shows a toast instead. The same
     * happens when the file does not exist.
     */
    public void launchCamera() {
        photoPopup.dismiss();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            try {
                cameraFile = FileUtils.createTempImageFile(mContext);
            } catch (IOException ex) {
                cameraFile = null;
                Log.e("", "launchCamera: ", ex);
            }
            if (cameraFile != null && cameraFile.exists()) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                startActivityForResult(intent, 161);
            } else {
                ToastUtils.show(mContext, "图片错误");
            }
        } else {
            ToastUtils.show(mContext, "无法启动相机");
        }
    }

    /**
     * True only for MEDIA_MOUNTED, so read-only or removed storage returns false.
     */
    public boolean isSdCardMounted() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * Hides the keyboard, then shows a new full-screen popup each call with three choices. Take
     * photo, local image and cancel go to their listeners, and the touch-outside and background
     * settings let a tap outside close it.
     */
    public void showPhotoPopup() {
        DensityUtil.hideSoftInput(mNameEt, this);
        //加载布局
        popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_img_choose, null);
        //创建PopupWindow实例
        photoPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        photoPopup.setOutsideTouchable(true);
        photoPopup.setBackgroundDrawable(new BitmapDrawable());
        photoPopup.setFocusable(true);
        //设置弹出窗体显示的位置
        photoPopup.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //初始化控件
        FrameLayout takePhotoLayout = (CardView) popupView.findViewById(R.id.pop_take_photo);
        FrameLayout localImgLayout = (CardView) popupView.findViewById(R.id.pop_local_img);
        FrameLayout cancelLayout = (CardView) popupView.findViewById(R.id.pop_cancel);
        // 控件点击事件
        takePhotoLayout.setOnClickListener(new SdCardClickListener(this));
        localImgLayout.setOnClickListener(new PickImageClickListener(this));
        cancelLayout.setOnClickListener(new DismissClickListener(this));
    }

    /**
     * Always the same file in the app's files directory. Each OCR capture overwrites it, and the
     * result handlers read it back by calling this again.
     */
    public File getPicFile(Context context) {
        // 用于保存拍摄图片的文件
        return new File(context.getFilesDir(), "pic.jpg");
    }

    /**
     * Every message raises uploadedCount, even outside an upload. The send check runs only while
     * uploading is true.
     */
    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        uploadedCount++;
        ToastUtils.show(mContext, message);
        // A failed upload counts as answered, so the submit still goes when it was the last one.
        if (uploading) {
            submitIfAllUploaded();
        }
    }

    // 翻转动画
    public static void flipViews(final View fv, final View bv, final long duration) {
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(fv, "rotationY", 0.f, 90f);
        final ObjectAnimator oa2 = ObjectAnimator.ofFloat(bv, "rotationY", -90f, 0f);
        final OvershootInterpolator interpolator = new OvershootInterpolator(2.f);
        oa2.setInterpolator(interpolator);
        oa1.addListener(new SwitchAnimatorListener(fv, oa2, duration, bv));
        // 定义动画的变化时间
        oa1.setDuration(duration).start();
    }

    /**
     * Builds recognition parameters for the given card side from the image file, with direction
     * detection on and image quality 20. The result goes to IdCardOcrListener with this activity.
     */
    private void recognizeIdCard(String side, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));

        param.setIdCardSide(side);
        param.setDetectDirection(true);
        param.setImageQuality(20);

        OCR.getInstance(this).recognizeIDCard(param, new IdCardOcrListener(this));
    }
}
