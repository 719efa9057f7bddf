/*
 * Collects a patient's details, an ID card or birth certificate photo, diagnosis and hospital
 * pictures, and the payee's bank details, then sends them through SickInfoPresenter in two steps.
 * FieldTextWatcher copies each text field into a String field and enables the submit button only
 * when every required value is present. Pictures come from the camera, the album or the grid
 * adapters, and the OCR SDK can read ID and bank cards from one shared pic.jpg file. On submit,
 * each picture is uploaded on its own and counted in uploadCount. Once every slot is counted,
 * submitIfUploaded sends the patient data as JSON, and a reply with non-zero data in
 * onSickInfoSubmitted adds the payee fields to the same map for updateSickInfo. onSickInfoUpdated
 * then posts update events, opens the rescue details screen and finishes.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;
import android.Manifest;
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
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.event.LoginEvent;
import com.melrilia.cn.mvp.event.UpdateMyRescueEvent;
import com.melrilia.cn.mvp.waterlove.rescue.details.WaterRescueDetailsActivity;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;
import com.melrilia.cn.mvp.waterlove.send.rescue.SendRescueModel;
import com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo.BankListAdapter;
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
 * Serves as the presenter's view through SickInfoView, whose callbacks feed upload results and
 * submission replies back into the upload count and request map. It is also the delete listener of
 * both picture grids, through onDelete.
 */
public class SickInfoActivity extends BaseActivity<SickInfoPresenter> implements SickInfoView, PicGridAdapter.OnItemDeleteListener {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.et_id_card)
    EditText mIdCardEt;
    @BindView(R.id.grid_view_id_card)
    MyGridView mIdCardGv;
    @BindView(R.id.et_sick)
    EditText mSickEt;
    @BindView(R.id.grid_view_diagnose)
    MyGridView mDiagnoseGv;
    @BindView(R.id.iv_inspection_report)
    ImageView mInspectionReportIv;
    @BindView(R.id.ll_inspection_report)
    LinearLayout mInspectionReportLl;
    @BindView(R.id.rl_inspection_report)
    RelativeLayout mInspectionReportRl;
    @BindView(R.id.iv_sick_case)
    ImageView mSickCaseIv;
    @BindView(R.id.ll_sick_case)
    LinearLayout mSickCaseLl;
    @BindView(R.id.rl_sick_case)
    RelativeLayout mSickCaseRl;
    @BindView(R.id.iv_hospital_prove)
    ImageView mHospitalProveIv;
    @BindView(R.id.ll_hospital_prove)
    LinearLayout mHospitalProveLl;
    @BindView(R.id.rl_hospital_prove)
    RelativeLayout mHospitalProveRl;
    @BindView(R.id.iv_charge_bill)
    ImageView mChargeBillIv;
    @BindView(R.id.ll_charge_bill)
    LinearLayout mChargeBillLl;
    @BindView(R.id.rl_charge_bill)
    RelativeLayout mChargeBillRl;
    @BindView(R.id.et_hospital)
    EditText mHospitalEt;
    @BindView(R.id.et_payee_name)
    EditText mPayeeNameEt;
    @BindView(R.id.ll_bank_name)
    LinearLayout mBankNameLl;
    @BindView(R.id.tv_bank_name)
    TextView mBankNameTv;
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
    @BindView(R.id.tv_submit)
    TextView mSubmitTv;
    @BindView(R.id.tv_type)
    TextView mTypeTv;
    @BindView(R.id.iv_distinguish_id_card)
    ImageView mDistinguishIdCardIv;
    @BindView(R.id.tv_tips_1)
    TextView mTipsTv1;
    @BindView(R.id.tv_tips_2)
    TextView mTipsTv2;
    @BindView(R.id.tv_supplement)
    TextView mSupplementTv;
    @BindView(R.id.tv_card_type)
    TextView mCardTypeTv;
    @BindView(R.id.ll_id_card)
    LinearLayout mIdCarDLl1;

    /**
     * Project this form belongs to, read from the "id" extra in initViews (0 when absent) and put
     * into both requests.
     */
    private int projectId;
    private LinearLayout idCardLayout;
    private View popupView;
    /**
     * Image-source popup built by showPickPopup; launchCamera dismisses it, so it must exist
     * before the camera is launched.
     */
    PopupWindow popupWindow;
    /**
     * File the camera app writes into, created in launchCamera and read back under request code
     * 161; null after a failed creation.
     */
    private File photoFile;

    /**
     * One adapter reused by every bank popup; showBankTypePopup gives it a new listener bound to
     * the newest window each time.
     */
    private BankListAdapter bankTypeAdapter;

    //患者姓名
    String name;
    //身份证
    String idCardNo;
    //疾病
    private String disease;
    //医院
    private String hospital;
    //收款人身份证
    String payeeIdCard;
    //收款人姓名
    String payeeName;
    //银行名称
    String bankName;
    //其他银行
    private String otherBank;
    //银行卡号
    String cardNo;
    //银行开户行
    private String bankAddress;
    //收款人手机号
    private String phone;

    int picType;    //0:身份证 1:就诊诊断 2:检查报告 3:病犯案例 4:住院证明 5:发票清单
    int maxPicCount = 8;
    private int aidedIdType = 1;//1:身份证 0:出生证
    /**
     * Kept at two entries by the code here: slot 0 holds the chosen photo path or addPicTag, and
     * slot 1 holds the sample tile. Every insert at 0 is paired with a remove at size - 2, so
     * [addPicTag, sampleTag] becomes [path, sampleTag].
     */
    ArrayList<String> idCardPics = new ArrayList<>();//身份证照片
    private ArrayList<String> uploadedIdPics = new ArrayList<>();//上传的身份证照片
    /**
     * Photos come first, then addPicTag while there is room, then sampleTag last. New photos go in
     * at size - 2, ahead of the add tile. Once the list reaches ten entries the add tile is
     * dropped, leaving eight photos and the sample tile.
     */
    ArrayList<String> diagnosePics = new ArrayList<>();//就诊诊断证明
    /**
     * Empty until the first hospital picture arrives; addPicture then pads it to four fixed slots,
     * and a blank string marks an empty slot.
     */
    private ArrayList<String> hospitalPics = new ArrayList<>();//住院相关照片（检查报告、病犯案例、住院证明、发票清单）
    /**
     * Filled by onSupplementPictureUploaded in the order replies arrive, and cleared on each
     * submit tap.
     */
    private ArrayList<String> hospitalDiagnosisPics = new ArrayList<>();//上传的就诊诊断证明
    /**
     * Four slots set up in initViews that line up with hospitalPics by index; each holds an
     * uploaded URL or a blank.
     */
    private ArrayList<String> hospitalSupplementPics = new ArrayList<>();//检查报告、病犯案例、住院证明、发票清单

    private PicGridAdapter idCardAdapter; //受助人身份证adapter
    private PicGridAdapter diagnoseAdapter; //就诊诊断证明adapter

    /**
     * Slots finished in the current attempt, counting placeholders, successful uploads and failure
     * messages alike; reset to zero on each submit tap.
     */
    private int uploadCount;
    /**
     * Set by a failure message; the attempt is then not sent. Cleared on every submit tap.
     */
    private boolean uploadFailed;

    boolean ocrReady;//是否成功获取token
    int ocrType = 1;//1、2:身份证 3:银行卡
    boolean canSubmit = true;

    private List<String> idCardInfoCache = new ArrayList<>();//暂时保存输入的姓名、身份证号码和照片
    private List<String> bornInfoCache = new ArrayList<>(); //暂时保存输入的姓名、出生证号码和照片

    /**
     * One map shared by both requests. submit and submitIfUploaded fill the patient keys, and
     * onSickInfoSubmitted adds the payee keys to the same map, so the second JSON repeats every
     * patient key.
     */
    private HashMap<String, Object> requestParams = new HashMap<>();

    /**
     * Dispatches every bound tap. Hospital picture tiles set picType 2 to 5 before opening the
     * image-source popup, because onActivityResult and addPicture read picType later to file the
     * picture. The delete icons blank the matching hospitalPics slot without shrinking the list,
     * so slot indices stay fixed.
     */
    @OnClick({R.id.ll_inspection_report, R.id.ll_sick_case, R.id.ll_hospital_prove, R.id.ll_charge_bill, R.id.iv_inspection_report_delete,
            R.id.iv_sick_case_delete, R.id.iv_hospital_prove_delete, R.id.iv_charge_bill_delete, R.id.iv_distinguish_id_card,
            R.id.rl_bank_name, R.id.iv_distinguish_bank, R.id.iv_distinguish_id_card2, R.id.tv_type, R.id.tv_bank_name, R.id.tv_submit,
            R.id.ll_call_phone})
    void click(View view) {
        switch (view.getId()) {
            //检查报告
            case R.id.ll_inspection_report:
                picType = 2;
                showPickPopup();
                break;
            case R.id.ll_sick_case:    //病犯案例
                picType = 3;
                showPickPopup();
                break;
            case R.id.ll_hospital_prove:    //住院证明
                picType = 4;
                showPickPopup();
                break;
            case R.id.ll_charge_bill:   //发票清单
                picType = 5;
                showPickPopup();
                break;
            case R.id.iv_inspection_report_delete:    //删除检查报告
                // The size check covers a delete tapped before addPicture has padded hospitalPics
                // to four slots.
                if (hospitalPics.size() > 0) {
                    hospitalPics.set(0, "");
                }
                mInspectionReportRl.setVisibility(View.GONE);
                mInspectionReportLl.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_sick_case_delete:    //删除病犯案例
                if (hospitalPics.size() > 1) {
                    hospitalPics.set(1, "");
                }
                mSickCaseRl.setVisibility(View.GONE);
                mSickCaseLl.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_hospital_prove_delete:    //删除住院证明
                if (hospitalPics.size() > 2) {
                    hospitalPics.set(2, "");
                }
                mHospitalProveRl.setVisibility(View.GONE);
                mHospitalProveLl.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_charge_bill_delete:    //删除发票清单和费用清单
                if (hospitalPics.size() > 3) {
                    hospitalPics.set(3, "");
                }
                mChargeBillRl.setVisibility(View.GONE);
                mChargeBillLl.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_distinguish_id_card:   //识别身份证照片
                // Recognition needs the OCR token requested in initOcr; until ocrReady is set, the
                // capture is refused with a toast.
                if (ocrReady) {
                    ocrType = 1;
                    startIdCardCamera();
                } else {
                    ToastUtils.show(this, "token未成功获取");
                }
                break;
            case R.id.rl_bank_name: //选择收款银行
                showBankTypePopup(mBankNameTv);
                break;
            case R.id.iv_distinguish_bank:  //识别银行卡
                if (ocrReady) {
                    // Bank card capture uses request code 165 and the same pic.jpg path as ID
                    // capture, so each capture overwrites the previous one.
                    ocrType = 3;
                    Intent intent = new Intent(this, CameraActivity.class);
                    intent.putExtra("outputFilePath",
                            getPhotoFile(getApplication()).getAbsolutePath());
                    intent.putExtra("nativeToken",
                            OCR.getInstance(this).getLicense());
                    intent.putExtra("contentType",
                            "bankCard");
                    startActivityForResult(intent, 165);
                } else {
                    ToastUtils.show(this, "token未成功获取");
                }
                break;
            case R.id.iv_distinguish_id_card2:
                if (ocrReady) {
                    ocrType = 2;
                    startIdCardCamera();
                } else {
                    ToastUtils.show(this, "token未成功获取");
                }
                break;
            case R.id.tv_type:  //选择新生儿或选择身份证录入
                // Switching to birth-certificate mode. The current name, number and slot-0 picture
                // are saved to idCardInfoCache, the fields and picture slot are reset, and
                // whatever bornInfoCache held is put back. The cached picture may be addPicTag
                // itself, which restores an empty slot.
                if (1 == aidedIdType) { //点击出生证明
                    aidedIdType = 0;
                    idCardInfoCache.clear();
                    idCardInfoCache.add(mNameEt.getText().toString());
                    idCardInfoCache.add(mIdCardEt.getText().toString());
                    idCardInfoCache.add(idCardPics.get(0));
                    mNameEt.setText("");
                    mIdCardEt.setText("");
                    // Putting addPicTag in front and removing the old slot 0, now at size - 2,
                    // resets the grid. [path, sampleTag] becomes [addPicTag, path, sampleTag],
                    // then [addPicTag, sampleTag].
                    idCardPics.add(0, PicGridAdapter.addPicTag);
                    idCardPics.remove(idCardPics.size() - 2);
                    idCardAdapter.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(bornInfoCache.get(0))) {
                        mNameEt.setText(bornInfoCache.get(0));
                        name = mNameEt.getText().toString();
                    }
                    if (!TextUtils.isEmpty(bornInfoCache.get(1))) {
                        mIdCardEt.setText(bornInfoCache.get(1));
                        idCardNo = mIdCardEt.getText().toString();
                    }
                    if (!TextUtils.isEmpty(bornInfoCache.get(2))) {
                        idCardPics.add(0, bornInfoCache.get(2));
                        idCardPics.remove(idCardPics.size() - 2);
                        idCardAdapter.notifyDataSetChanged();
                    }

                    mTypeTv.setText("身份证录入");
                    mCardTypeTv.setText("出生证号：");
                    mDistinguishIdCardIv.setVisibility(View.GONE);
                    mIdCardEt.setHint("请输入患者出生证号");
                    mTipsTv1.setText("注：出生证上的所有信息必须清晰可见");
                    mTipsTv2.setVisibility(View.GONE);

                    idCardAdapter.setPictureType(2);
                } else {    //点击身份证
                    // This branch runs only after a switch to birth mode, and that switch filled
                    // idCardInfoCache, so get(0) to get(2) below find three entries.
                    aidedIdType = 1;
                    bornInfoCache.clear();
                    bornInfoCache.add(mNameEt.getText().toString());
                    bornInfoCache.add(mIdCardEt.getText().toString());
                    bornInfoCache.add(idCardPics.get(0));
                    mNameEt.setText("");
                    mIdCardEt.setText("");
                    idCardPics.add(0, PicGridAdapter.addPicTag);
                    idCardPics.remove(idCardPics.size() - 2);
                    idCardAdapter.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(idCardInfoCache.get(0))) {
                        mNameEt.setText(idCardInfoCache.get(0));
                        name = mNameEt.getText().toString();
                    }
                    if (!TextUtils.isEmpty(idCardInfoCache.get(1))) {
                        mIdCardEt.setText(idCardInfoCache.get(1));
                        idCardNo = mIdCardEt.getText().toString();
                    }
                    if (!TextUtils.isEmpty(idCardInfoCache.get(2))) {
                        idCardPics.add(0, idCardInfoCache.get(2));
                        idCardPics.remove(idCardPics.size() - 2);
                        idCardAdapter.notifyDataSetChanged();
                    }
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
            case R.id.tv_bank_name:
                showBankTypePopup(mBankNameTv);
                break;
            case R.id.tv_submit:    //提交上传
                // Per-attempt state is reset before submit() so that counts and URLs from an
                // earlier try are not reused.
                uploadCount = 0;
                uploadFailed = false;
                uploadedIdPics.clear();
                hospitalDiagnosisPics.clear();
                submit();
                break;
            case R.id.ll_call_phone:
                callPhone(getResources().getString(R.string.customer_service_phone));
                break;
        }
    }

    /**
     * Submits the form only after every picture slot has been counted. Each slot that submit()
     * walks adds one to uploadCount. Placeholders add it at once and real photos add it when their
     * upload callback runs. This method runs after each increment, so whichever arrives last sends
     * the request, unless an upload of this attempt failed.
     */
    private void submitIfUploaded() {
        // uploadedCount is the number of slots submit() walks in this attempt, recomputed from the
        // list sizes on each call.
        int uploadedCount;
        if (diagnosePics.get(diagnosePics.size() - 1).equals(PicGridAdapter.addPicTag)) {
            uploadedCount = idCardPics.size() - 1 + diagnosePics.size() - 2 + hospitalPics.size();
        } else {
            // Trailing tiles that are not pictures are left out of the count. For idCardPics
            // [a.jpg, sampleTag], diagnosePics [b.jpg, addPicTag, sampleTag] and hospitalPics ["",
            // d.jpg, "", ""], the count is 1 + 2 + 4 = 7, matching the seven steps the loops in
            // submit() take.
            uploadedCount = idCardPics.size() - 1 + diagnosePics.size() - 1 + hospitalPics.size();
        }
        // A call made before all slots are counted does nothing, so the early placeholder
        // increments in submit() never send a partial form.
        if (uploadCount >= uploadedCount) {
            // After a failed upload the form is not sent without that picture; the button is
            // enabled again for another try.
            if (uploadFailed) {
                mSubmitTv.setBackground(getResources().getDrawable(R.drawable.button_click));
                mSubmitTv.setEnabled(true);
                return;
            }
            // The first uploaded ID picture URL is sent as idCardPic in ID-card mode and as
            // bornPic in birth-certificate mode. If no URL came back, neither key is written on
            // this call.
            if (1 == aidedIdType && uploadedIdPics.size() > 0) {
                requestParams.put("idCardPic", uploadedIdPics.get(0));
            } else {
                if (uploadedIdPics.size() > 0) {
                    requestParams.put("bornPic", uploadedIdPics.get(0));
                }
            }
            // hospitalDiagnosisPics holds URLs in reply order, while hospitalSupplementPics keeps
            // its four positions with blanks for empty slots.
            requestParams.put("hospitalDiagnosisPics", hospitalDiagnosisPics);
            requestParams.put("hospitalSupplementPics", hospitalSupplementPics);
            String json = new Gson().toJson(requestParams);
            // The button stays disabled while the request is out; onSickInfoUpdated, or
            // showMessage once the count is reached, enables it again.
            mSubmitTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
            mSubmitTv.setEnabled(false);
            mPresenter.submitSickInfo(AppConstants.token, json);
        }
    }

    /**
     * Opens the OCR camera for the front of an ID card, writing the shot to pic.jpg under request
     * code 164; callers set ocrType before calling.
     */
    private void startIdCardCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                getPhotoFile(getApplication()).getAbsolutePath());
        intent.putExtra("nativeToken",
                OCR.getInstance(this).getLicense());
        intent.putExtra("nativeEnable",
                true);
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, 164);
    }

    /**
     * Validates the form, then uploads the pictures. The patient ID number is checked only in
     * ID-card mode, and a birth-certificate number is not checked. The slot-0 picture must be
     * present before the payee ID and phone are checked.
     */
    private void submit() {
        // 验证受助人信息
        if (1 == aidedIdType) {
            if (!IdCardValidator.isValid(idCardNo)) {
                ToastUtils.show(mContext, "患者身份证号码不正确，请输入正确的身份证号码");
                return;
            }
        }
        // 验证受助人身份证照片或者出生证照片是否上传
        if (idCardPics.size() >= 2 && !idCardPics.get(0).equals(PicGridAdapter.addPicTag)) {
            // 验证收款人信息
            if (!IdCardValidator.isValid(payeeIdCard)) {
                ToastUtils.show(mContext, "收款人身份证号码不正确，请输入正确的身份证号码");
                return;
            }
            // 验证手机号是否正确
            if (!PhoneUtils2.isValidPhone(phone)) {
                ToastUtils.show(mContext, "手机号不正确，请输入正确的手机号");
                return;
            }
            // From here the button is disabled until a reply or failure path enables it; a failed
            // validation above returns with the button untouched.
            showLoading();
            mSubmitTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
            mSubmitTv.setEnabled(false);
            requestParams.put("projectId", projectId);
            requestParams.put("aidedName", name);
            requestParams.put("aidedIdType", aidedIdType);
            // The same number field is sent as idNumber or bornNum, depending on the mode.
            if (1 == aidedIdType) {
                requestParams.put("idNumber", idCardNo);
            } else {
                requestParams.put("bornNum", idCardNo);
            }
            requestParams.put("disease", disease);
            requestParams.put("hospitalName", hospital);
            if (idCardPics != null && idCardPics.size() > 1
                    || diagnosePics != null && diagnosePics.size() > 1
                    || hospitalPics != null && hospitalPics.size() > 1) {
                // Only slot 0 is walked, since the loop stops before the trailing sample tile. A
                // real photo is uploaded, and anything else is counted at once.
                for (int j = 0; j < idCardPics.size() - 1; j++) {
                    if (!PicGridAdapter.addPicTag.equals(idCardPics.get(j))
                            && !idCardPics.get(j).contains(PicGridAdapter.sampleTag)) {
                        // The photo passes through two ImageUtils compression steps, the second
                        // given 250000L, and the resulting file is sent as the "pics" multipart
                        // part.
                        File file = ImageUtils.compressFileToSize(new File(ImageUtils.compressImageFile(idCardPics.get(j))).getAbsolutePath(), 250000L);
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("pics", file.getName(), fileBody);
                        RequestBody typeBody;
                        // The type part is "8" in ID-card mode and "11" in birth-certificate mode.
                        if (1 == aidedIdType) {
                            typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "8");
                        } else {
                            typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "11");
                        }
                        // uploadCount is not raised here; the upload's callback or showMessage
                        // raises it later.
                        mPresenter.uploadPicture(AppConstants.token, typeBody, part);
                    } else {
                        uploadCount++;
                        submitIfUploaded();
                    }
                }

                // Stops before the sample tile, and the add tile, if present, is counted as a
                // placeholder. For [a, b, addPicTag, sampleTag], a and b are uploaded and
                // addPicTag is counted at once, three steps in all.
                for (int i = 0; i < diagnosePics.size() - 1; i++) {
                    if (!PicGridAdapter.addPicTag.equals(diagnosePics.get(i))
                            && !diagnosePics.get(i).contains(PicGridAdapter.sampleTag)) {
                        File file = ImageUtils.compressFileToSize(new File(ImageUtils.compressImageFile(diagnosePics.get(i))).getAbsolutePath(), 250000L);
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("pics", file.getName(), fileBody);
                        RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "10");
                        mPresenter.uploadPictureOnly(AppConstants.token, typeBody, part);
                    } else {
                        uploadCount++;
                        submitIfUploaded();
                    }
                }

                // Every slot is walked, since hospitalPics holds no tiles. A blank slot is counted
                // at once, and an empty list adds nothing to the count.
                for (int i = 0; i < hospitalPics.size(); i++) {
                    if (!TextUtils.isEmpty(hospitalPics.get(i))
                            && !PicGridAdapter.addPicTag.equals(hospitalPics.get(i))
                            && !hospitalPics.get(i).contains(PicGridAdapter.sampleTag)) {
                        File file = ImageUtils.compressFileToSize(new File(ImageUtils.compressImageFile(hospitalPics.get(i))).getAbsolutePath(), 250000L);
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("pics", file.getName(), fileBody);
                        RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "10");
                        // The slot index i is passed with the upload; onIndexedPictureUploaded
                        // writes the URL at the model's position.
                        mPresenter.uploadIndexedPicture(AppConstants.token, typeBody, part, i);
                    } else {
                        uploadCount++;
                        // Removing then adding at i keeps four entries while blanking this slot,
                        // which clears any URL left from an earlier attempt.
                        hospitalSupplementPics.remove(i);
                        hospitalSupplementPics.add(i, "");
                        submitIfUploaded();
                    }
                }
            } else {
                String json = new Gson().toJson(requestParams);
                mPresenter.submitSickInfo(AppConstants.token, json);
            }
        } else {
            ToastUtils.show(mContext, "请选择身份证照片或者出生证照片");
        }
    }

    /**
     * Routes each result by request code: 160 album, 161 camera, 164 and 165 OCR captures, and 163
     * a screen whose RESULT_OK also closes this one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 160:   //本地相册
                // The ID slot and the hospital slots take only the first selected path; the
                // diagnosis grid takes the whole list.
                List<String> imageList = com.scrat.app.selectorlibrary.ImageSelector.getImagePaths(intent);
                if (imageList != null && imageList.size() > 0) {
                    if (picType == 0) {
                        idCardPics.add(0, imageList.get(0));
                        idCardPics.remove(idCardPics.size() - 2);
                        idCardAdapter.notifyDataSetChanged();
                    } else if (1 == picType) {
                        // Paths go in ahead of the add tile, and once the list reaches ten entries
                        // the add tile is removed. From [7 photos, addPicTag, sampleTag], one more
                        // photo gives ten entries, and removing index 8 leaves [8 photos,
                        // sampleTag].
                        diagnosePics.addAll(diagnosePics.size() - 2, imageList);
                        if (diagnosePics.size() >= 10) {
                            diagnosePics.remove(diagnosePics.size() - 2);
                        }
                        diagnoseAdapter.notifyDataSetChanged();
                    } else {
                        addPicture(imageList.get(0));
                    }
                }
                break;
            case 161:   //拍照后的图片
                // photoFile is the file launchCamera handed to the camera app; it is null if
                // creating it failed. A cancelled camera returns no photo, so it is skipped.
                if (resultCode == RESULT_OK && photoFile != null) {
                    // The media scanner broadcast asks the system to add the new photo file to the
                    // media database.
                    Intent sackCameraIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri photoUri = Uri.fromFile(photoFile);
                    sackCameraIntent.setData(photoUri);
                    sendBroadcast(sackCameraIntent);
                    if (picType == 0) {
                        idCardPics.add(0, photoFile.getAbsolutePath());
                        idCardPics.remove(idCardPics.size() - 2);
                        idCardAdapter.notifyDataSetChanged();
                    } else if (1 == picType) {
                        diagnosePics.add(diagnosePics.size() - 2, photoFile.getAbsolutePath());
                        if (diagnosePics.size() >= 10) {
                            diagnosePics.remove(diagnosePics.size() - 2);
                        }
                        diagnoseAdapter.notifyDataSetChanged();
                    } else {
                        addPicture(photoFile.getAbsolutePath());
                    }
                }
                break;
            case 164:    //识别身份证
                if (resultCode == RESULT_OK && intent != null) {
                    String contentType = intent.getStringExtra("contentType");
                    // The SDK camera was told to write to pic.jpg, so the path is rebuilt from
                    // getPhotoFile rather than read from the returned intent.
                    String filePath = getPhotoFile(getApplicationContext()).getAbsolutePath();
                    if (!TextUtils.isEmpty(contentType)) {
                        if ("IDCardFront".equals(contentType)) {
                            recognizeIdCard("front", filePath);
                        } else if ("IDCardBack".equals(contentType)) {
                            recognizeIdCard("back", filePath);
                        }
                    }
                }
                // 没有break，继续执行银行卡识别
            case 165:   //识别银行卡
                // A cancelled capture leaves pic.jpg from an earlier one, so only a taken picture
                // is read.
                if (resultCode == RESULT_OK) {
                    recognizeBankCard3(this, getPhotoFile(getApplicationContext()).getAbsolutePath());
                }
                break;
            case 163:
                if (resultCode == RESULT_OK) {
                    // Tells listeners the rescue list changed, returns RESULT_OK to the caller and
                    // closes this form.
                    UpdateMyRescueEvent event = new UpdateMyRescueEvent();
                    event.isUpdate = true;
                    EventBus.getDefault().post(event);
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The OCR instance set up by initOcr is released only here, when the activity is
        // destroyed.
        super.onDestroy();
        // 不用时，释放内存
        OCR.getInstance(this).release();
    }

    @Override
    protected int getLayoutId() {
        // Sets a transparent status bar as a side step before returning the layout id.
        BaseActivity.setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_sick_info;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);

        // Four blanks give hospitalSupplementPics the slots that submit() and
        // onIndexedPictureUploaded address by index 0 to 3.
        hospitalSupplementPics.add("");
        hospitalSupplementPics.add("");
        hospitalSupplementPics.add("");
        hospitalSupplementPics.add("");

        bankTypeAdapter = new BankListAdapter(mContext);

        // Prefilled values are copied into the String fields by hand, because the text watchers
        // are attached further down and do not see these setText calls.
        projectId = getIntent().getIntExtra("id", 0);
        String sickName_intent = getIntent().getStringExtra("sickName");
        String sick_intent = getIntent().getStringExtra("sick");
        String hospital_intent = getIntent().getStringExtra("hospital");
        if (!TextUtils.isEmpty(sickName_intent)) {
            mNameEt.setText(sickName_intent);
            name = sickName_intent;
        }
        if (!TextUtils.isEmpty(sick_intent)) {
            mSickEt.setText(sick_intent);
            disease = sick_intent;
        }
        if (!TextUtils.isEmpty(hospital_intent)) {
            mHospitalEt.setText(hospital_intent);
            hospital = hospital_intent;
        }
        idCardLayout = mIdCarDLl1;

        // Three blanks let the first switch to birth-certificate mode read bornInfoCache.get(0) to
        // get(2); that first switch restores nothing.
        bornInfoCache.clear();
        bornInfoCache.add("");
        bornInfoCache.add("");
        bornInfoCache.add("");

        // The phone field defaults to the logged-in user's mobile number when one is known.
        if (ContextApplication.userInfo != null) {
            if (!TextUtils.isEmpty(ContextApplication.userInfo.mobile)) {
                mPhoneEt.setText(ContextApplication.userInfo.mobile);
                phone = mPhoneEt.getText().toString();
            }
        }

        // One watcher per field; each copies its field into the matching String and re-checks
        // whether the button may be enabled.
        mNameEt.addTextChangedListener(new FieldTextWatcher(mNameEt));
        mIdCardEt.addTextChangedListener(new FieldTextWatcher(mIdCardEt));
        mSickEt.addTextChangedListener(new FieldTextWatcher(mSickEt));
        mHospitalEt.addTextChangedListener(new FieldTextWatcher(mHospitalEt));
        mPayeeNameEt.addTextChangedListener(new FieldTextWatcher(mPayeeNameEt));
        mBankNameEt.addTextChangedListener(new FieldTextWatcher(mBankNameEt));
        mCardNumEt.addTextChangedListener(new FieldTextWatcher(mCardNumEt));
        mBankAddressEt.addTextChangedListener(new FieldTextWatcher(mBankAddressEt));
        mPayeeIdCardEt.addTextChangedListener(new FieldTextWatcher(mPayeeIdCardEt));
        mPhoneEt.addTextChangedListener(new FieldTextWatcher(mPhoneEt));

        // Both grids start with the add tile followed by the sample tile; the code that edits
        // these lists relies on the sample tile staying last.
        idCardPics.add(PicGridAdapter.addPicTag);
        idCardPics.add(PicGridAdapter.sampleTag);
        idCardAdapter = new PicGridAdapter(mContext, idCardPics, mIdCardGv);
        idCardAdapter.setOnItemDeleteListener(this);
        idCardAdapter.setPictureType(1);
        mIdCardGv.setAdapter(idCardAdapter);
        mIdCardGv.setOnItemClickListener(new PicGridFirstItemClickListener(this));

        diagnosePics.add(PicGridAdapter.addPicTag);
        diagnosePics.add(PicGridAdapter.sampleTag);
        diagnoseAdapter = new PicGridAdapter(mContext, diagnosePics, mDiagnoseGv);
        diagnoseAdapter.setOnItemDeleteListener(this);
        diagnoseAdapter.setPictureType(3);
        mDiagnoseGv.setAdapter(diagnoseAdapter);
        mDiagnoseGv.setOnItemClickListener(new PicGridSecondItemClickListener(this));

        // The OCR token is requested last; the capture buttons check ocrReady, which is still
        // false at this point.
        initOcr();
    }

    @Override
    protected SickInfoPresenter createPresenter() {
        return new SickInfoPresenter(this);
    }

    //拨打电话弹窗
    private void callPhone(String phoneNumber) {
        // Confirmation dialog: the positive button's listener gets the number, and the negative
        // button, with no listener, only closes the dialog.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(mContext);
        builder.setTitle("是否拨打电话");
        builder.setMessage(phoneNumber);
        builder.setPositiveButton("拨打", new CallPhoneClickListener(this, phoneNumber));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private void initOcr() {
        // 获取OCR的token，在onDestroy中释放
        OCR.getInstance(this).initAccessToken(new AccessTokenListener(this), getApplicationContext());
    }

    /**
     * Dismisses the image-source popup first, so showPickPopup must have run. resolveActivity
     * guards against devices without a camera app, where startActivityForResult would throw.
     */
    public void launchCamera() {
        popupWindow.dismiss();
        //加入uri临时文件，拍照过后把图片存入此uri
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            try {
                // The file is made before the camera starts so its Uri can go out as EXTRA_OUTPUT;
                // the camera writes the full-size photo there, and it is read back under code 161.
                photoFile = FileUtils.createTempImageFile(mContext);
            } catch (IOException ex) {
                photoFile = null;
                Log.e("", "launchCamera: ", ex);
            }
            // exists() also rejects a path that was returned but not created on disk.
            if (photoFile != null && photoFile.exists()) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(intent, 161);
            } else {
                ToastUtils.show(mContext, "图片错误");
            }
        } else {
            ToastUtils.show(mContext, "无法启动相机");
        }
    }

    /**
     * True only for MEDIA_MOUNTED; a read-only mount returns false.
     */
    public boolean isSdCardMounted() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * A new full-screen popup is built on each call and replaces popupWindow; the keyboard is
     * hidden first.
     */
    public void showPickPopup() {
        DensityUtil.hideKeyboard(mNameEt, this);

        popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_img_choose, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        // The background drawable lets the outside-touch setting take effect, so a tap outside the
        // content closes the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        CardView popTakePhoto = (CardView) popupView.findViewById(R.id.pop_take_photo);
        CardView popLocalImg = (CardView) popupView.findViewById(R.id.pop_local_img);
        CardView popCancel = (CardView) popupView.findViewById(R.id.pop_cancel);

        popTakePhoto.setOnClickListener(new SdCardExportClickListener(this));
        popLocalImg.setOnClickListener(new AddPicClickListener(this));
        popCancel.setOnClickListener(new DismissDialogClickListener(this));
    }

    /**
     * The camera opens only when CAMERA and WRITE_EXTERNAL_STORAGE are both granted already.
     * Otherwise both are requested under code 162, and this method does not start the camera.
     */
    public void requestCameraPermission() {
        if ((ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)) {
            launchCamera();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA}, 162);
        }
    }

    /**
     * Files a hospital picture by picType: 2 goes to slot 0, 3 to slot 1, 4 to slot 2 and 5 to
     * slot 3 of hospitalPics. Blank strings pad the list to four slots; a charge bill picked first
     * gives ["", "", "", path].
     */
    private void addPicture(String tempPhotoPath) {
        // Padding runs before set(), which would throw on a list shorter than the slot index; any
        // picType outside 2 to 5 only pads.
        while (hospitalPics.size() < 4) {
            hospitalPics.add("");
        }
        if (picType == 2) {
            // Each branch loads the file with the same placeholder and error image into its slot's
            // target, then swaps the slot's empty layout for its filled one.
            DrawableTypeRequest<File> request = Glide.with(mContext).load(new File(tempPhotoPath));
            request.placeholder(R.mipmap.head_mail);
            request.error(R.mipmap.head_mail);
            request.into(new InspectionReportImageTarget(this));
            hospitalPics.set(0, tempPhotoPath);
            mInspectionReportRl.setVisibility(View.VISIBLE);
            mInspectionReportLl.setVisibility(View.GONE);
        } else if (picType == 3) {
            DrawableTypeRequest<File> request = Glide.with(mContext).load(new File(tempPhotoPath));
            request.placeholder(R.mipmap.head_mail);
            request.error(R.mipmap.head_mail);
            request.into(new SickCaseImageTarget(this));
            hospitalPics.set(1, tempPhotoPath);
            mSickCaseRl.setVisibility(View.VISIBLE);
            mSickCaseLl.setVisibility(View.GONE);
        } else if (picType == 4) {
            DrawableTypeRequest<File> request = Glide.with(mContext).load(new File(tempPhotoPath));
            request.placeholder(R.mipmap.head_mail);
            request.error(R.mipmap.head_mail);
            request.into(new HospitalProveImageTarget(this));
            hospitalPics.set(2, tempPhotoPath);
            mHospitalProveRl.setVisibility(View.VISIBLE);
            mHospitalProveLl.setVisibility(View.GONE);
        } else if (picType == 5) {
            DrawableTypeRequest<File> request = Glide.with(mContext).load(new File(tempPhotoPath));
            request.placeholder(R.mipmap.head_mail);
            request.error(R.mipmap.head_mail);
            request.into(new ChargeBillImageTarget(this));
            hospitalPics.set(3, tempPhotoPath);
            mChargeBillRl.setVisibility(View.VISIBLE);
            mChargeBillLl.setVisibility(View.GONE);
        }
    }


    /**
     * Counts the slot even when the reply carries no URL, so the attempt can still complete; only
     * the first URL of a reply is kept.
     */
    @Override
    public void onSupplementPictureUploaded(UploadPictureDataModel uploadPictureModel) {
        uploadCount++;
        if (uploadPictureModel != null) {
            if (uploadPictureModel.data != null && uploadPictureModel.data.size() > 0) {
                hospitalDiagnosisPics.add(uploadPictureModel.data.get(0));
            }
        }
        submitIfUploaded();
    }

    /**
     * Counts like the diagnosis callback, but the URL goes to uploadedIdPics, whose first entry
     * submitIfUploaded sends.
     */
    @Override
    public void onPictureUploaded(UploadPictureDataModel uploadPictureModel) {
        uploadCount++;
        if (uploadPictureModel != null) {
            if (uploadPictureModel.data != null && uploadPictureModel.data.size() > 0) {
                uploadedIdPics.add(uploadPictureModel.data.get(0));
            }
        }
        submitIfUploaded();
    }


    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // A failure message also counts as a finished slot, and keeps this attempt from being sent.
        // Once the count reaches its limit, the button is enabled again for another try.
        uploadFailed = true;
        uploadCount++;
        ToastUtils.show(mContext, message);
        // The limit here is computed as in the else branch of submitIfUploaded; until it is
        // reached, the button stays disabled.
        if (uploadCount >= idCardPics.size() - 1 + diagnosePics.size() - 1 + hospitalPics.size()) {
            mSubmitTv.setBackground(getResources().getDrawable(R.drawable.button_click));
            mSubmitTv.setEnabled(true);
        }
    }

    /**
     * Builds a fresh drop-down under the given view on every call. The touch interceptor and the
     * selection listener both hold this activity, and the listener also gets the window.
     */
    private void showBankTypePopup(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popup_bank_type, null);
        RecyclerView recycleView = (RecyclerView) contentView.findViewById(R.id.recycleview);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(bankTypeAdapter);
        // The last argument makes the window focusable, so it takes key input and closes on back.
        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setTouchable(true);
        window.setTouchInterceptor(new NoOpTouchListener(this));
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_background));
        window.showAsDropDown(view);
        bankTypeAdapter.setListener(new BankNameSelectListener(this, window));
    }

    /**
     * Always returns the same pic.jpg in app-private storage; every OCR capture writes it and
     * every recognition reads it.
     */
    public File getPhotoFile(Context context) {
        File file = new File(context.getFilesDir(), "pic.jpg");
        return file;
    }

    @Override
    public void onDelete(View view, String s, int position) {
        // Called before the adapter removes the entry; the grid is found from the tapped view.
        if (mIdCardGv.getPositionForView(view) != AdapterView.INVALID_POSITION) {
            // Inserting the add tile before the sample tile means that, once the adapter removes
            // the photo, the grid is back to [addPicTag, sampleTag].
            idCardPics.add(idCardPics.size() - 1, PicGridAdapter.addPicTag);
            idCardAdapter.notifyDataSetChanged();
        } else {
            // The add tile is restored only when it is missing and the list holds fewer than ten
            // entries. A full [8 photos, sampleTag] becomes [8 photos, addPicTag, sampleTag], then
            // seven photos after the removal.
            if (diagnosePics.size() < 10 && !diagnosePics.contains(PicGridAdapter.addPicTag)) {
                diagnosePics.add(diagnosePics.size() - 1, PicGridAdapter.addPicTag);
            }
            diagnoseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the file to the OCR SDK with the given side; the result goes to IdCardResultListener,
     * which holds this activity.
     */
    private void recognizeIdCard(String type, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(type);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new IdCardResultListener(this));
    }

    /**
     * Last step after the payee update: re-enables the button, posts a login event and a
     * rescue-list update, opens the details screen with the returned data as its id, and returns
     * RESULT_OK before finishing.
     */
    @Override
    public void onSickInfoUpdated(SendRescueModel sendRescueModel) {
        mSubmitTv.setBackground(getResources().getDrawable(R.drawable.button_click));
        mSubmitTv.setEnabled(true);
        ToastUtils.show(this, "发布成功，请等待审核！");
        //是否发布了项目
        LoginEvent event = new LoginEvent();
        event.isLogin = true;
        EventBus.getDefault().post(event);
        //更新救助列表
        UpdateMyRescueEvent projectEvent = new UpdateMyRescueEvent();
        projectEvent.isUpdate = true;
        EventBus.getDefault().post(projectEvent);
        //等待后台审核
        Intent intent = new Intent();
        intent.setClass(this, WaterRescueDetailsActivity.class);
        intent.putExtra("id", sendRescueModel.data + "");
        startActivity(intent);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Callers pass the pic.jpg path; the result goes to BankCardResultListener, which holds this
     * activity.
     */
    public void recognizeBankCard3(Context context, String filePath) {
        // 识别银行卡
        BankCardParams bankCardParams = new BankCardParams();
        bankCardParams.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeBankCard(bankCardParams, new BankCardResultListener(this));
    }

    /**
     * Replaces the blank at position with the first URL, keeping four entries; a reply without a
     * URL leaves the blank, but the slot is still counted.
     */
    @Override
    public void onIndexedPictureUploaded(UploadPictureDataModel uploadPictureModel) {
        uploadCount++;
        if (uploadPictureModel != null) {
            if (uploadPictureModel.data != null && uploadPictureModel.data.size() > 0) {
                hospitalSupplementPics.remove(uploadPictureModel.position);
                hospitalSupplementPics.add(uploadPictureModel.position, uploadPictureModel.data.get(0));
            }
        }
        submitIfUploaded();
    }

    /**
     * Second step: a reply with non-zero data to the patient submission triggers the payee update.
     * A null reply or zero data sends nothing further and leaves the button as it was.
     */
    @Override
    public void onSickInfoSubmitted(SendRescueModel sendRescueModel) {
        if (sendRescueModel != null) {
            if (sendRescueModel.data != 0) {
                requestParams.put("projectId", projectId);
                requestParams.put("cardName", payeeName);
                // Both branches send bankName; otherBank goes along only with 其它银行 and is removed
                // otherwise, so a value from an earlier try is not sent.
                if ("其它银行".equals(bankName)) {
                    requestParams.put("bank", bankName);
                    requestParams.put("otherBank", otherBank);
                } else {
                    requestParams.put("bank", bankName);
                    requestParams.remove("otherBank");
                }
                requestParams.put("cardAddress", bankAddress);
                // Spaces are stripped before sending, so "6222 0000" is sent as "62220000".
                requestParams.put("cardNo", cardNo.replace(" ", ""));
                requestParams.put("payeeIdNumber", payeeIdCard);
                requestParams.put("mobile", phone);
                String json = new Gson().toJson(requestParams);
                mPresenter.updateSickInfo(AppConstants.token, json);
            }
        }
    }

    /**
     * One watcher class serves all ten form fields, telling them apart by comparing the watched
     * EditText by reference.
     */
    class FieldTextWatcher implements TextWatcher {
        private EditText watchedView;

        public FieldTextWatcher(EditText view) {
            watchedView = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //输入监听
            if (mNameEt == watchedView) {
                name = mNameEt.getText().toString();
            } else if (mIdCardEt == watchedView) {
                idCardNo = mIdCardEt.getText().toString();
            } else if (mSickEt == watchedView) {
                disease = mSickEt.getText().toString();
            } else if (mHospitalEt == watchedView) {
                hospital = mHospitalEt.getText().toString();
            } else if (mPayeeNameEt == watchedView) {
                payeeName = mPayeeNameEt.getText().toString();
            } else if (mBankNameEt == watchedView) {
                otherBank = mBankNameEt.getText().toString();
            } else if (mCardNumEt == watchedView) {
                cardNo = mCardNumEt.getText().toString();
            } else if (mBankAddressEt == watchedView) {
                bankAddress = mBankAddressEt.getText().toString();
            } else if (mPayeeIdCardEt == watchedView) {
                payeeIdCard = mPayeeIdCardEt.getText().toString();
            } else if (mPhoneEt == watchedView) {
                phone = mPhoneEt.getText().toString();
            }
            // canSubmit becomes true when both payee fields are blank; this watcher never sets it
            // false.
            if (TextUtils.isEmpty(payeeName) && TextUtils.isEmpty(payeeIdCard)) {
                canSubmit = true;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // In the condition below, the && group binds tighter than the ORs around it, so the
            // bank clause reads: no usable bank choice and no typed other bank.
            boolean incomplete;

            // A bank counts as given if a listed bank is chosen or otherBank is typed; 其它银行 also
            // needs otherBank. bankName is not written by this watcher.
            if (TextUtils.isEmpty(name)
                    || TextUtils.isEmpty(idCardNo)
                    || TextUtils.isEmpty(disease)
                    || TextUtils.isEmpty(hospital)
                    || TextUtils.isEmpty(payeeName)
                    || (TextUtils.isEmpty(bankName) || "其它银行".equals(bankName)) && TextUtils.isEmpty(otherBank)
                    || TextUtils.isEmpty(cardNo)
                    || TextUtils.isEmpty(bankAddress)
                    || TextUtils.isEmpty(payeeIdCard)
                    || TextUtils.isEmpty(phone)) {
                incomplete = true;
            } else {
                incomplete = false;
            }

            // The button state is recomputed after every change in any watched field.
            if (incomplete) {
                mSubmitTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                mSubmitTv.setEnabled(false);
            } else {
                mSubmitTv.setBackground(getResources().getDrawable(R.drawable.button_click));
                mSubmitTv.setEnabled(true);
            }
        }
    }
}
