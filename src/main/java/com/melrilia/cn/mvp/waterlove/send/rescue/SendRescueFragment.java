/*
 * Drives a form for publishing a rescue request, with four main fields, a picture grid and a popup
 * of patient details that fills in a generated title and body. Its own TextWatcher mirrors each
 * main field into a String and enables Next only when all four are non-empty. Next leads to
 * submitRescue, which checks the input, compresses and uploads each new picture, and counts the
 * presenter callbacks in uploadIndex. When that count reaches the number of real pictures, it
 * sends requestParams as Gson JSON with the collected URLs. A nonzero id from onRescueSent sets
 * saved, and any later text change or picture deletion sets edited, so the next tap resubmits
 * through the edit branch with pics and delPics. pictures, requestParams, these flags and
 * ContextApplication.raiseInfo hold the state that the callbacks share.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.CardView;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;
import com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo.SickInfoActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.FileUtils;
import com.melrilia.cn.util.ImageUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.RescueTextGenerator;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.utils.json.JsonBean;
import com.melrilia.cn.utils.json.JsonFileReader;
import com.melrilia.cn.view.MyGridView;
import com.google.gson.Gson;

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

/**
 * Serves as the presenter's view, receiving its send, update, delete and upload callbacks, and as
 * the grid adapter's delete listener.
 */
public class SendRescueFragment extends BaseFragment<SendRescuePresenter>
		implements SendRescueView, PicGridAdapter.OnItemDeleteListener {

	@BindView(R.id.et_money)
	EditText mMoneyEt;
	@BindView(R.id.et_title)
	EditText mTitleEt;
	@BindView(R.id.et_phone_num)
	EditText mPhoneEt;
	@BindView(R.id.et_content)
	EditText mContentEt;
	@BindView(R.id.grid_view)
	MyGridView mGridView;
	/**
	 * Created by showImageChoosePopup, so it must exist before showLoadingDialog dismisses it.
	 */
	PopupWindow imageChoosePopup;
	PopupWindow infoPopup;
	private View imageChoosePopupView;
	private View infoPopupView;

	int maxPictureCount = 8;
	/**
	 * Ends with PicGridAdapter.addPicTag, added in initViews, and new paths are inserted at index
	 * 0, so the tag stays last and the real picture count is size() - 1. With two photos the list
	 * is [p2, p1, tag], size 3, and the upload loops run for i = 0 and 1.
	 */
	ArrayList<String> pictures = new ArrayList<>();
	private PicGridAdapter pictureAdapter;
	/**
	 * Holds the first data entry returned for each uploaded picture, sent as "pics".
	 */
	private ArrayList<String> uploadedPics = new ArrayList<>();
	/**
	 * Holds grid paths with urlPrefix stripped, recorded only after a save; they are sent as
	 * "delPics" and cleared in onRescueDeleted.
	 */
	private ArrayList<String> deletedPics = new ArrayList<>();
	/**
	 * Gets the whole pictures list appended after a send or delete response, so the edit branch
	 * skips paths already sent instead of uploading them again.
	 */
	private ArrayList<String> uploadedPaths = new ArrayList<>();
	/**
	 * One map shared by every submit path; each path clears it first, so keys from an earlier
	 * submit are not carried over.
	 */
	private HashMap<String, Object> requestParams = new HashMap<>();
	private File cameraFile;
	public boolean cameraPending;
	/**
	 * Counts finished upload callbacks plus pictures skipped as already uploaded; a Next tap
	 * resets it to 0, and it is compared against pictures.size() - 1.
	 */
	private int uploadIndex;
	private String totalAmount;
	private String title;
	private String phone;
	private String description;
	private int id;
	/**
	 * saved becomes true once the server returns an id; edited marks changes made after that;
	 * submitted marks a validated details popup.
	 */
	private boolean saved;
	private boolean edited;
	private boolean submitted;
	/**
	 * The values below come from collectInputs, trimmed text of the popup fields, and feed the
	 * text generator and the first-save params.
	 */
	String money;
	private String name;
	private String mWho;
	private String sickName;
	private String sickHometown;
	private String sick;
	private String date;
	private String hospital;
	String costMoney;
	/**
	 * Popup views are looked up once in showInfoPopup and then read by collectInputs and
	 * restoreInfoFields, so those calls need the popup built first.
	 */
	private EditText popupMoneyEt;
	private EditText popupNameEt;
	TextView popupWhoTv;
	private EditText popupSickNameEt;
	private LinearLayout popupHometownLayout;
	TextView popupHometownTv;
	EditText popupSickEt;
	TextView popupDateTv;
	private EditText popupHospitalEt;
	private EditText popupCostEt;

	/**
	 * Labels for the middle wheel of the relation picker; the two single-empty-string lists fill
	 * the outer wheels of setNPicker.
	 */
	ArrayList<String> relationNames = new ArrayList<>();
	private ArrayList<String> relationSubNames = new ArrayList<>();
	private ArrayList<String> relationSubSubNames = new ArrayList<>();
	/**
	 * Replaced as whole lists by loadAddressData on a background thread; showCityPicker binds them
	 * only when all three are non-empty.
	 */
	ArrayList<JsonBean> provinces = new ArrayList<>();
	ArrayList<ArrayList<String>> cities = new ArrayList<>();
	ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
	/**
	 * Rebuilt on every call of the matching show method, each new instance replacing the previous
	 * one.
	 */
	com.bigkoo.pickerview.view.TimePickerView datePicker;
	com.bigkoo.pickerview.view.OptionsPickerView<String> relationPicker;
	private com.bigkoo.pickerview.view.OptionsPickerView cityPicker;
	@BindView(R.id.tv_title_sample)
	TextView mTitleSampleTv;
	@BindView(R.id.tv_rescue_sample)
	TextView mRescueSampleTv;
	@BindView(R.id.tv_picture_sample)
	TextView mPictureSampleTv;
	@BindView(R.id.tv_next)
	TextView mNextTv;
	@BindView(R.id.tv_title_update)
	TextView mTitleUpdateTv;
	@BindView(R.id.tv_rescue_update)
	TextView mRescueUpdateTv;
	/**
	 * Flipped by each onRescueUpdated response and read by the edit branch before it sends
	 * deletions.
	 */
	public boolean submitEnabled = true;

	/**
	 * Launches the camera rather than a dialog: it closes the chooser, creates a temp file and
	 * passes its Uri as EXTRA_OUTPUT so the photo is written there, then starts the capture with
	 * request code 161.
	 */
	public void showLoadingDialog() {
		imageChoosePopup.dismiss();
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// resolveActivity returns null when no installed app handles ACTION_IMAGE_CAPTURE, so the
		// toast path avoids starting an unmatched intent.
		if (cameraIntent.resolveActivity(super.context.getPackageManager()) != null) {
			try {
				cameraFile = FileUtils.createTempImageFile(super.context);
			} catch (IOException e) {
				cameraFile = null;
				Log.e("", "launchCamera: ", e);
			}
			// A failed createTempImageFile leaves cameraFile null, and that case takes the error
			// toast instead of starting the camera.
			if (cameraFile != null && cameraFile.exists()) {
				cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
				startActivityForResult(cameraIntent, 161);
				// Marks that a capture result is awaited; addCapturedPicture clears it.
				cameraPending = true;
			} else {
				ToastUtils.show(super.context, "图片错误");
			}
		} else {
			ToastUtils.show(super.context, "无法启动相机");
		}
	}

	/**
	 * Asks the media scanner to index the new photo, then inserts its path at index 0 so the add
	 * tile stays last. It does nothing when no temp file was made.
	 */
	public void addCapturedPicture() {
		if (cameraFile != null) {
			cameraPending = false;
			super.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(cameraFile)));
			pictures.add(0, cameraFile.getAbsolutePath());
			pictureAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * The watchers are attached before the phone is prefilled, so setText already runs the phone
	 * watcher, which keeps Next disabled because the other three fields are still null.
	 */
	@Override
	public void initViews() {
		relationNames.add("本人");
		relationNames.add("父亲");
		relationNames.add("母亲");
		relationNames.add("妻子");
		relationNames.add("丈夫");
		relationNames.add("儿子");
		relationNames.add("女儿");
		relationNames.add("其他");

		relationSubNames.add("");
		relationSubSubNames.add("");

		mMoneyEt.addTextChangedListener(new FormFieldWatcher(mMoneyEt));
		mTitleEt.addTextChangedListener(new FormFieldWatcher(mTitleEt));
		mPhoneEt.addTextChangedListener(new FormFieldWatcher(mPhoneEt));
		mContentEt.addTextChangedListener(new FormFieldWatcher(mContentEt));

		if (ContextApplication.userInfo != null && !TextUtils.isEmpty(ContextApplication.userInfo.mobile)) {
			mPhoneEt.setText(ContextApplication.userInfo.mobile);
			phone = mPhoneEt.getText().toString();
		}

		// The add tile goes in before the adapter is built, so an empty form shows it as the only
		// cell.
		pictures.add(PicGridAdapter.addPicTag);
		pictureAdapter = new PicGridAdapter(super.context, pictures, mGridView);
		pictureAdapter.setOnItemDeleteListener(this);
		mGridView.setAdapter(pictureAdapter);
		mGridView.setOnItemClickListener(new PictureItemClickListener(this));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_send_rescue;
	}

	@Override
	protected SendRescuePresenter createPresenter() {
		return new SendRescuePresenter(this);
	}

	/**
	 * Counts each message as one finished upload step and turns Next back on once the count covers
	 * every real picture; with three pictures, size 4, that happens at uploadIndex 3.
	 */
	@Override
	public void showMessage(String msg) {
		super.showMessage(msg);
		uploadIndex++;
		ToastUtils.show(super.context, msg);
		if (uploadIndex >= pictures.size() - 1) {
			mNextTv.setBackground(getResources().getDrawable(R.drawable.button_click));
			mNextTv.setEnabled(true);
		}
	}

	/**
	 * Each response inverts submitEnabled, so successive calls alternate it between true and
	 * false.
	 */
	@Override
	public void onRescueUpdated(BaseModel model) {
		submitEnabled = !submitEnabled;
	}

	/**
	 * Resets the counter and the deletion list, enables Next, and records the current paths as
	 * uploaded. With a non-null model it clears edited and opens SickInfoActivity with the id and
	 * patient fields under request code 163.
	 */
	@Override
	public void onRescueDeleted(BaseModel model) {
		uploadIndex = 0;
		deletedPics.clear();
		mNextTv.setBackground(getResources().getDrawable(R.drawable.button_click));
		mNextTv.setEnabled(true);
		uploadedPaths.addAll(pictures);

		if (model != null) {
			edited = false;

			Intent intent = new Intent(super.context, SickInfoActivity.class);
			intent.putExtra("id", id);
			intent.putExtra("sickName", sickName);
			intent.putExtra("sick", sick);
			intent.putExtra("hospital", hospital);
			startActivityForResult(intent, 163);
		}
	}

	/**
	 * Counts every callback, even one with a null model or empty data, so a failed upload still
	 * moves the count toward completion. At completion the edit branch goes through
	 * submitPictures, and a first save sends the params with "pics" to updateRescueInfo while Next
	 * is disabled.
	 */
	@Override
	public void onPictureUploaded(UploadPictureDataModel model) {
		uploadIndex++;
		if (model != null) {
			if (model.data != null && model.data.size() > 0) {
				uploadedPics.add(model.data.get(0));
			}
		}

		if (uploadIndex >= pictures.size() - 1) {
			if (edited) {
				submitPictures();
			} else {
				requestParams.put("pics", uploadedPics);
				Gson gson = new Gson();
				String json = gson.toJson(requestParams);
				mNextTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
				mNextTv.setEnabled(false);
				presenter.updateRescueInfo(AppConstants.token, json);
			}
		}
	}

	/**
	 * Enables Next whatever the result. Only a nonzero data value is taken as the new id: it sets
	 * saved, nulls raiseInfo so the popup is not refilled from it, and opens SickInfoActivity.
	 */
	@Override
	public void onRescueSent(SendRescueModel model) {
		mNextTv.setBackground(getResources().getDrawable(R.drawable.button_click));
		mNextTv.setEnabled(true);
		uploadedPaths.addAll(pictures);
		if (model != null) {
			if (model.data != 0) {
				id = model.data;
				saved = true;
				ContextApplication.raiseInfo = null;

				Intent intent = new Intent(super.context, SickInfoActivity.class);
				intent.putExtra("id", id);
				intent.putExtra("sickName", sickName);
				intent.putExtra("sick", sick);
				intent.putExtra("hospital", hospital);
				startActivityForResult(intent, 163);
			}
		}
	}

	/**
	 * Before the first save nothing is recorded. Afterwards the path at position loses urlPrefix
	 * and joins deletedPics, and edited is set so the next tap resubmits; the imgUrl argument is
	 * overwritten.
	 */
	@Override
	public void onDelete(View view, String imgUrl, int position) {
		if (saved) {
			edited = true;
			imgUrl = pictures.get(position).replace(PicGridAdapter.urlPrefix, "");
			deletedPics.add(imgUrl);
		}
	}

	/**
	 * Inserts the picked paths at the front so the add tile stays last.
	 */
	public void addSelectedImages(Intent data) {
		List<String> result = com.scrat.app.selectorlibrary.ImageSelector.getImagePaths(data);
		pictures.addAll(0, result);
		pictureAdapter.notifyDataSetChanged();
	}

	/**
	 * Returns true only for MEDIA_MOUNTED; a read-only mount has its own state string and yields
	 * false.
	 */
	public boolean isStorageMounted() {
		if (android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Inflates a fresh view and popup on each call. The BitmapDrawable background together with
	 * setOutsideTouchable lets a touch outside dismiss it, and the three cards are cast to
	 * CardView, a FrameLayout subclass.
	 */
	public void showImageChoosePopup() {
		imageChoosePopupView = LayoutInflater.from(super.context).inflate(R.layout.pop_img_choose, null);
		imageChoosePopup = new PopupWindow(imageChoosePopupView,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		imageChoosePopup.setOutsideTouchable(true);
		imageChoosePopup.setBackgroundDrawable(new BitmapDrawable());
		imageChoosePopup.setFocusable(true);
		imageChoosePopup.showAtLocation(imageChoosePopupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		FrameLayout takePhotoLayout = (CardView) imageChoosePopupView.findViewById(R.id.pop_take_photo);
		FrameLayout localImgLayout = (CardView) imageChoosePopupView.findViewById(R.id.pop_local_img);
		FrameLayout cancelLayout = (CardView) imageChoosePopupView.findViewById(R.id.pop_cancel);

		takePhotoLayout.setOnClickListener(new PictureAddClickListener(this));
		localImgLayout.setOnClickListener(new PictureSelectClickListener(this));
		cancelLayout.setOnClickListener(new PopupCancelClickListener(this));
	}

	/**
	 * The camera path needs both CAMERA and WRITE_EXTERNAL_STORAGE. If either is missing, both are
	 * requested through the host activity with code 162, so the result goes to the activity's
	 * permission callback.
	 */
	public void checkCameraPermission() {
		if (android.support.v4.content.ContextCompat.checkSelfPermission(super.context, Manifest.permission.CAMERA)
				== PackageManager.PERMISSION_GRANTED &&
				android.support.v4.content.ContextCompat.checkSelfPermission(super.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
						== PackageManager.PERMISSION_GRANTED) {
			showLoadingDialog();
		} else {
			ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 162);
		}
	}

	@OnClick({R.id.ll_call_phone, R.id.tv_information, R.id.tv_next, R.id.tv_picture_sample,
			R.id.tv_rescue_sample, R.id.tv_title_sample, R.id.tv_title_update,
			R.id.tv_rescue_update})
	void click(View view) {
		switch (view.getId()) {
			// Builds the relation and date pickers, starts the address load on a new thread and
			// shows the details popup; every tap repeats all four steps.
			case R.id.tv_information:
				showRelationPicker();
				loadAddressInBackground();
				showDatePicker();
				showInfoPopup();
				break;
			// Submits when nothing is saved yet or something changed since the save; otherwise it
			// only reopens SickInfoActivity with the stored id and no patient fields.
			case R.id.tv_next:
				uploadIndex = 0;
				if (!saved || edited) {
					uploadedPics.clear();
					submitRescue();
				} else {
					Intent intent = new Intent(super.context, SickInfoActivity.class);
					intent.putExtra("id", id);
					startActivityForResult(intent, 163);
				}
				break;
			case R.id.tv_picture_sample:
				showPictureSamplePopup();
				break;
			case R.id.tv_rescue_sample:
				showRescueSamplePopup();
				break;
			case R.id.tv_title_sample:
				showTitleSamplePopup();
				break;
			// Regenerates the title only after a validated popup, from the values of the last
			// collectInputs; date must split on "-" into at least three parts or indexing dates[2]
			// throws.
			case R.id.tv_title_update:
				if (submitted) {
					String[] dates = date.split("-");
					int index = RescueTextGenerator.titleTemplateIndex(mWho);
					String text = RescueTextGenerator.generateTitle(name, sickName, mWho, sickHometown, dates[0], dates[1], dates[2], hospital, sick, costMoney, index);
					mTitleEt.setText(text);
				}
				break;
			case R.id.tv_rescue_update:
				if (submitted) {
					String[] dates = date.split("-");
					int index = RescueTextGenerator.contentTemplateIndex(mWho);
					String text = RescueTextGenerator.generateContent(name, sickName, mWho, sickHometown, dates[0], dates[1], dates[2], hospital, sick, costMoney, index);
					mContentEt.setText(text);
				}
				break;
			// Asks for confirmation before dialing the number held in the customer_service_phone
			// string resource.
			case R.id.ll_call_phone:
				showCallConfirm(getResources().getString(R.string.customer_service_phone));
				break;
		}
	}

	/**
	 * The negative button has no listener, so it only closes the dialog; CallPhoneClickListener
	 * receives tel for the positive choice.
	 */
	private void showCallConfirm(final String tel) {
		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(super.context);
		builder.setTitle("是否拨打电话");
		builder.setMessage(tel);
		builder.setPositiveButton("拨打", new CallPhoneClickListener(this, tel));
		builder.setNegativeButton("取消", null);
		builder.show();
	}

	/**
	 * The fourth constructor argument makes the full-screen popup focusable; the sample popups
	 * each build a new window per call and give the sure button a listener that holds that window.
	 */
	private void showRescueSamplePopup() {
		View popupView = LayoutInflater.from(super.context).inflate(R.layout.layout_popup_rescue_sample, null);
		PopupWindow popupWindow = new PopupWindow(popupView,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setTouchable(true);
		popupWindow.setTouchInterceptor(new NoOpTouchListenerB(this));
		popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
		TextView sureTv = popupView.findViewById(R.id.tv_sure);
		sureTv.setOnClickListener(new PopupDismissListenerB(this, popupWindow));
	}

	private void showTitleSamplePopup() {
		View popupView = LayoutInflater.from(super.context).inflate(R.layout.layout_popup_title_sample, null);
		PopupWindow popupWindow = new PopupWindow(popupView,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setTouchable(true);
		popupWindow.setTouchInterceptor(new NoOpTouchListenerA(this));
		popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
		TextView sureTv = popupView.findViewById(R.id.tv_sure);
		sureTv.setOnClickListener(new PopupDismissListenerA(this, popupWindow));
	}

	private void showPictureSamplePopup() {
		View popupView = LayoutInflater.from(super.context).inflate(R.layout.layout_popup_picture_sample, null);
		PopupWindow popupWindow = new PopupWindow(popupView,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setTouchable(true);
		popupWindow.setTouchInterceptor(new NoOpTouchListenerC(this));
		popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
		TextView sureTv = popupView.findViewById(R.id.tv_sure);
		sureTv.setOnClickListener(new PopupDismissListenerC(this, popupWindow));
	}

	/**
	 * One instance per main field; it finds its field by reference comparison against the four
	 * bound EditTexts.
	 */
	class FormFieldWatcher implements TextWatcher {

		private EditText editText;

		public FormFieldWatcher(EditText editText) {
			this.editText = editText;
		}


		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		/**
		 * Takes the old values first, updates the single String for this field, and sets edited
		 * only after a save and only when some value really changed. Once saved is true, the
		 * equals calls need all four Strings non-null.
		 */
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String oldMoney = totalAmount;
			String oldTitle = title;
			String oldPhone = phone;
			String oldDescription = description;
			if (mMoneyEt == editText) {
				totalAmount = mMoneyEt.getText().toString();
			} else if (mTitleEt == editText) {
				title = mTitleEt.getText().toString();
			} else if (mPhoneEt == editText) {
				phone = mPhoneEt.getText().toString();
			} else if (mContentEt == editText) {
				description = mContentEt.getText().toString();
			}

			if (saved && (!totalAmount.equals(oldMoney) || !title.equals(oldTitle)
					|| !phone.equals(oldPhone) || !description.equals(oldDescription))) {
				edited = true;
			}
		}

		/**
		 * Enables Next only when all four Strings are non-empty.
		 */
		@Override
		public void afterTextChanged(Editable s) {
			if (TextUtils.isEmpty(totalAmount)
					|| TextUtils.isEmpty(title)
					|| TextUtils.isEmpty(phone)
					|| TextUtils.isEmpty(description)) {
				mNextTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
				mNextTv.setEnabled(false);
			} else {
				mNextTv.setBackground(getResources().getDrawable(R.drawable.button_click));
				mNextTv.setEnabled(true);
			}

			// Text that becomes exactly "0" is cleared, which blocks a leading zero. s.clear()
			// runs this watcher again with empty text, and totalAmount is reset whichever field
			// this watcher is on.
			String temp = s.toString();
			if (s.toString().length() == 1) {
				if (temp.equals("0")) {
					s.clear();
					totalAmount = "";
				}
			}
		}
	}

	/**
	 * Checks in this order: a valid phone, a title of at most 30 characters, a description of at
	 * least 10, and at least one real picture; the first failure shows a toast and stops. It then
	 * takes the edit branch or the first-save branch.
	 */
	void submitRescue() {
		if (PhoneUtils2.isValidPhone(phone)) {
			if (title.length() <= 30) {
				if (description.length() >= 10) {
					if (pictures.size() > 1) {
						showLoading();
						// 编辑请求
						if (edited) {
							// The edit params carry the stored id; "pics" and "delPics" are added
							// later by submitPictures.
							requestParams.clear();
							requestParams.put("id", id);
							requestParams.put("title", title);
							requestParams.put("mobile", phone);
							requestParams.put("description", description);
							requestParams.put("itemType", 0);
							requestParams.put("totalAmount", totalAmount);

							if ((pictures == null || pictures.size() <= 1)
									&& (deletedPics == null || deletedPics.size() <= 0)) {
								Gson gson = new Gson();
								String json = gson.toJson(requestParams);
								presenter.submitRescueInfo(AppConstants.token, json);
							} else {
								// Deletions go out in a separate presenter call, only while
								// submitEnabled is true.
								if (deletedPics != null && deletedPics.size() > 0 && submitEnabled) {
									presenter.submitPictures(AppConstants.token, deletedPics);
								}
								// 多图片提交
								if (pictures.size() == 1) {
									// 无新加图片
									submitPictures();
								} else {
									// With [new, old, tag], i = 0 uploads and i = 1 raises
									// uploadIndex to 1, below 2, so nothing is sent yet; the
									// upload callback then reaches 2 and onPictureUploaded calls
									// submitPictures. With [old1, old2, tag] the second skip
									// reaches 2 and sends directly.
									for (int i = 0; i < pictures.size() - 1; i++) {
										if (!uploadedPaths.contains(pictures.get(i))) {
											// Each new picture is compressed twice, the second
											// time with the limit 250000, then sent as a multipart
											// "pics" part with a plain "10" body.
											File file = new File(ImageUtils.compressImageFile(pictures.get(i)));
											file = ImageUtils.compressFileToSize(file.getAbsolutePath(), 250000L);
											RequestBody requestFile =
													RequestBody.create(MediaType.parse("multipart/form-data"), file);
											MultipartBody.Part body = MultipartBody.Part.createFormData("pics", file.getName(), requestFile);
											RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "10");
											presenter.uploadPicture(AppConstants.token, typeBody, body);
										} else {
											uploadIndex++;
											submitPictures();
										}
									}
								}
							}
						} else {
							// Next stays disabled until a callback enables it again. The
							// first-save params add aidedName from the popup and volunteerCode
							// from preferences, which is empty when none is stored.
							mNextTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
							mNextTv.setEnabled(false);
							requestParams.clear();
							requestParams.put("itemType", 0);
							requestParams.put("aidedName", name);
							requestParams.put("totalAmount", totalAmount);
							requestParams.put("title", title);
							requestParams.put("mobile", phone);
							requestParams.put("description", description);

							String volunteerCode = PreferenceHelper.getInstance(super.context).getString(AppConstants.VOLUNTEER_CODE, "");
							requestParams.put("volunteerCode", volunteerCode);

							if (pictures != null && pictures.size() > 1) {
								// One upload per real picture; onPictureUploaded sends the params
								// once the last callback arrives.
								for (int i = 0; i < pictures.size() - 1; i++) {
									File file = new File(ImageUtils.compressImageFile(pictures.get(i)));
									file = ImageUtils.compressFileToSize(file.getAbsolutePath(), 250000L);
									RequestBody requestFile =
											RequestBody.create(MediaType.parse("multipart/form-data"), file);
									MultipartBody.Part body = MultipartBody.Part.createFormData("pics", file.getName(), requestFile);
									RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "10");
									presenter.uploadPicture(AppConstants.token, typeBody, body);
								}
							} else {
								Gson gson = new Gson();
								String json = gson.toJson(requestParams);
								presenter.updateRescueInfo(AppConstants.token, json);
							}
						}
					} else {
						ToastUtils.show(super.context, "请选择上传照片");
					}
				} else {
					ToastUtils.show(super.context, "求助说明长度不能少于10");
				}
			} else {
				ToastUtils.show(super.context, "救助标题长度限30以内");
			}
		} else {
			ToastUtils.show(super.context, "手机号不正确，请输入正确的手机号");
		}
	}

	/**
	 * Many callers reach this, but it sends only when uploadIndex covers every real picture; it
	 * then attaches "pics" and "delPics", disables Next and calls submitRescueInfo.
	 */
	private void submitPictures() {
		if (uploadIndex >= pictures.size() - 1) {
			requestParams.put("pics", uploadedPics);
			requestParams.put("delPics", deletedPics);
			Gson gson = new Gson();
			String json = gson.toJson(requestParams);
			mNextTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
			mNextTv.setEnabled(false);
			presenter.submitRescueInfo(AppConstants.token, json);
		}
	}

	/**
	 * Builds without showing: three wheels that are not linked, with the relation labels in the
	 * middle and the first entries preselected.
	 */
	private void showRelationPicker() {
		com.bigkoo.pickerview.builder.OptionsPickerBuilder pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(super.context, new OptionSelectListener(this));
		pvOptions.setContentTextSize(16);
		pvOptions.setSubmitColor(0xFF24AD9D);
		pvOptions.setSelectOptions(0, 0);
		pvOptions.setCancelColor(0xFF000000);
		pvOptions.setOutSideCancelable(true);
		pvOptions.isDialog(true);
		relationPicker = pvOptions.build();
		relationPicker.setNPicker(relationSubNames, relationNames, relationSubSubNames);

		setPickerWindowStyle(relationPicker);
	}

	/**
	 * Builds a year, month and day picker, as set by the type array, starting at the current date
	 * and limited to startDate and endDate; Calendar months count from zero.
	 */
	private void showDatePicker() {
		//时间选择器
		Calendar selectedDate = Calendar.getInstance();
		Calendar startDate = Calendar.getInstance();
		startDate.set(2014, 1, 23);
		Calendar endDate = Calendar.getInstance();
		endDate.set(2027, 2, 28);

		com.bigkoo.pickerview.builder.TimePickerBuilder pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(super.context, new DateSelectListener(this));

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
		datePicker = pvTime.build();
		setPickerWindowStyle(datePicker);
	}

	/**
	 * Takes effect only for pickers built in dialog mode, where getDialog is non-null: the content
	 * spans the full width at the bottom with no side margins and slides in.
	 */
	private void setPickerWindowStyle(com.bigkoo.pickerview.view.BasePickerView pickerView) {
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
				//修改动画样式
				dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
				dialogWindow.setGravity(Gravity.BOTTOM); //改成Bottom,底部显示
			}
		}
	}

	/**
	 * Logs the epoch milliseconds, then formats date and time, separated by a space, with a new
	 * default-locale formatter on each call.
	 */
	String formatDate(Date date) {
		Log.d("getTime()", "choice date millis: " + date.getTime());
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.format(date);
	}


	/**
	 * Each call starts a new thread running SendRescueRunnable.
	 */
	private void loadAddressInBackground() {
		SendRescueRunnable runnable = new SendRescueRunnable(this);
		new Thread(runnable).start();
	}

	/**
	 * Reads province.json from assets and builds parallel lists: cities[i] names the cities of
	 * province i, and areas[i][c] lists the areas of city c.
	 */
	final void loadAddressData() {
		JsonFileReader jsonReader = new JsonFileReader();
		String jsonData = jsonReader.readAssetJson(super.context, "province.json");
		ArrayList<JsonBean> list = jsonReader.parseJsonBeans(jsonData);
		// Runs off the main thread. The lists are built locally and assigned together at the end,
		// and showCityPicker still checks all three before binding them.
		ArrayList<ArrayList<String>> cityLists = new ArrayList<>();
		ArrayList<ArrayList<ArrayList<String>>> areaLists = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) { //遍历省份
			ArrayList<String> cityList = new ArrayList<>(); //该省的市
			ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
			for (int c = 0; c < list.get(i).getCityList().size(); c++) { //遍历该省份的所有市
				String cityName = list.get(i).getCityList().get(c).getName();
				cityList.add(cityName);

				ArrayList<String> city_AreaList = new ArrayList<>();
				// A city without areas gets a single "" so the third wheel has an entry. Cities A
				// with no areas and B with x and y give [A, B] and [[""], [x, y]].
				if (list.get(i).getCityList().get(c).getArea() == null || list.get(i).getCityList().get(c).getArea().size() == 0) {
					city_AreaList.add("");
				} else {
					city_AreaList.addAll(list.get(i).getCityList().get(c).getArea());
				}
				Province_AreaList.add(city_AreaList);
			}
			cityLists.add(cityList);
			areaLists.add(Province_AreaList);
		}
		cities = cityLists;
		areas = areaLists;
		provinces = list;
	}

	/**
	 * Shows the picker even before loading finishes, but binds data only when all three lists are
	 * non-empty. Styling is applied after show().
	 */
	final void showCityPicker() {
		com.bigkoo.pickerview.builder.OptionsPickerBuilder pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(super.context,
				new AreaSelectListener(this));
		pvOptions.setTitleText("城市选择");
		pvOptions.setSubmitColor(0xFF24AD9D);
		pvOptions.isDialog(true);
		pvOptions.setCancelColor(0xFF000000);
		pvOptions.setContentTextSize(16);
		cityPicker = pvOptions.build();
		if (provinces.size() > 0 && cities.size() > 0 && areas.size() > 0) {
			cityPicker.setPicker(provinces, cities, areas);
		}
		cityPicker.show();
		setPickerWindowStyle(cityPicker);
	}

	private void showInfoPopup() {
		// Built only once: later calls reuse the same view and window and just refill fields and
		// show again. The cost watcher and the other listeners are therefore attached once.
		if (infoPopup == null || infoPopupView == null) {
			infoPopupView = LayoutInflater.from(super.context).inflate(R.layout.layout_popup_info, null);
			if (popupMoneyEt == null) {
				popupMoneyEt = infoPopupView.findViewById(R.id.et_money1);
				popupMoneyEt.addTextChangedListener(new InfoMoneyTextWatcher(this));
			}
			if (popupNameEt == null) {
				popupNameEt = infoPopupView.findViewById(R.id.et_name);
			}
			if (popupWhoTv == null) {
				popupWhoTv = infoPopupView.findViewById(R.id.tv_who);
				popupWhoTv.setOnClickListener(new SubmitClickListener(this));
			}
			if (popupSickNameEt == null) {
				popupSickNameEt = infoPopupView.findViewById(R.id.et_sick_name);
			}
			if (popupHometownTv == null) {
				popupHometownTv = infoPopupView.findViewById(R.id.tv_sick_hometown);
				popupHometownLayout = infoPopupView.findViewById(R.id.ll_sick_hometown);
				popupHometownLayout.setOnClickListener(new SendRescueFragmentClickListener(this));
			}
			if (popupSickEt == null) {
				popupSickEt = infoPopupView.findViewById(R.id.et_sick);
			}
			if (popupDateTv == null) {
				popupDateTv = infoPopupView.findViewById(R.id.tv_date);
				popupDateTv.setOnClickListener(new SendRescueRetryClickListener(this));
			}
			if (popupHospitalEt == null) {
				popupHospitalEt = infoPopupView.findViewById(R.id.et_hospital);
			}
			if (popupCostEt == null) {
				popupCostEt = infoPopupView.findViewById(R.id.et_cost_money);
			}
			popupCostEt.addTextChangedListener(new CostTextWatcher(this));

			infoPopup = new PopupWindow(infoPopupView,
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
			infoPopup.setOutsideTouchable(true);
			infoPopup.setBackgroundDrawable(new BitmapDrawable());
			infoPopup.setTouchable(true);
			infoPopup.setTouchInterceptor(new SendRescueTouchListener(this));

			ImageView cancelIv = infoPopupView.findViewById(R.id.iv_cancel);
			cancelIv.setOnClickListener(new SendRescueDismissClickListener(this));
			TextView sureTv = infoPopupView.findViewById(R.id.tv_sure);
			sureTv.setOnClickListener(new SendRescueActionClickListener(this));

			infoPopupView.findViewById(R.id.view_cancel).setOnClickListener(new ContextClickListenerA(this));
			infoPopupView.findViewById(R.id.ll_layout).setOnClickListener(new ContextClickListenerB(this));

			restoreInfoFields();
			infoPopup.showAtLocation(infoPopupView, Gravity.CENTER, 0, 0);
		} else {
			restoreInfoFields();
			infoPopup.showAtLocation(infoPopupView, Gravity.CENTER, 0, 0);
		}

	}

	/**
	 * Refills the popup from ContextApplication.raiseInfo; after onRescueSent nulls it, the fields
	 * keep their current text.
	 */
	private void restoreInfoFields() {
		RaiseInfoBean bean = ContextApplication.raiseInfo;
		if (bean != null) {
			popupMoneyEt.setText(bean.money);
			popupNameEt.setText(bean.name);
			popupWhoTv.setText(bean.who);
			popupSickNameEt.setText(bean.sickName);
			popupHometownTv.setText(bean.sickHometown);
			popupSickEt.setText(bean.sick);
			popupDateTv.setText(bean.date);
			popupHospitalEt.setText(bean.hospital);
			popupCostEt.setText(bean.costMoney);
		}
	}

	/**
	 * Stops at the first empty field, in a fixed order, with one toast per field. On success it
	 * stores the details, closes the popup, copies the amount and writes the generated title and
	 * body.
	 */
	final void validateAndFillText() {
		collectInputs();

		if (TextUtils.isEmpty(money)) {
			ToastUtils.show(super.context, "请填写目标金额");
			return;
		}
		if (TextUtils.isEmpty(name)) {
			ToastUtils.show(super.context, "请填写您的姓名");
			return;
		}
		if (TextUtils.isEmpty(mWho)) {
			ToastUtils.show(super.context, "请选择为谁救助");
			return;
		}
		if (TextUtils.isEmpty(sickName)) {
			ToastUtils.show(super.context, "请填写患者姓名");
			return;
		}
		if (TextUtils.isEmpty(sickHometown)) {
			ToastUtils.show(super.context, "请选择患者家乡");
			return;
		}
		if (TextUtils.isEmpty(sick)) {
			ToastUtils.show(super.context, "请填写疾病名称");
			return;
		}
		if (TextUtils.isEmpty(date)) {
			ToastUtils.show(super.context, "请选择确诊日期");
			return;
		}
		if (TextUtils.isEmpty(hospital)) {
			ToastUtils.show(super.context, "请填写所在医院");
			return;
		}
		if (TextUtils.isEmpty(costMoney)) {
			ToastUtils.show(super.context, "请正确填写已花费治疗费用");
			return;
		}

		submitted = true;
		mTitleUpdateTv.setVisibility(View.VISIBLE);
		mRescueUpdateTv.setVisibility(View.VISIBLE);
		saveRaiseInfo();
		// These setText calls run FormFieldWatcher, so totalAmount, title and description follow
		// the generated text and Next can become enabled.
		mMoneyEt.setText(money);

		String[] dates = date.split("-");

		// The relation text chooses the template index; date must split on "-" into three parts.
		int index = RescueTextGenerator.titleTemplateIndex(mWho);
		String text = RescueTextGenerator.generateTitle(name, sickName, mWho, sickHometown, dates[0], dates[1], dates[2], hospital, sick, costMoney, index);
		mTitleEt.setText(text);
		index = RescueTextGenerator.contentTemplateIndex(mWho);
		text = RescueTextGenerator.generateContent(name, sickName, mWho, sickHometown, dates[0], dates[1], dates[2], hospital, sick, costMoney, index);
		mContentEt.setText(text);
	}

	/**
	 * Needs the popup views built by showInfoPopup, or the lookups here throw.
	 */
	final void collectInputs() {
		money = popupMoneyEt.getText().toString().trim();
		name = popupNameEt.getText().toString().trim();
		mWho = popupWhoTv.getText().toString().trim();
		sickName = popupSickNameEt.getText().toString().trim();
		sickHometown = popupHometownTv.getText().toString().trim();
		sick = popupSickEt.getText().toString().trim();
		date = popupDateTv.getText().toString().trim();
		hospital = popupHospitalEt.getText().toString().trim();
		costMoney = popupCostEt.getText().toString().trim();
	}

	/**
	 * Copies only non-empty values, leaving the other bean fields at their defaults, stores the
	 * bean for restoreInfoFields and closes the popup, so infoPopup must exist.
	 */
	final void saveRaiseInfo() {
		RaiseInfoBean bean = new RaiseInfoBean();
		if (!TextUtils.isEmpty(money)) {
			bean.money = money;
		}
		if (!TextUtils.isEmpty(name)) {
			bean.name = name;
		}
		if (!TextUtils.isEmpty(mWho)) {
			bean.who = mWho;
		}
		if (!TextUtils.isEmpty(sickName)) {
			bean.sickName = sickName;
		}
		if (!TextUtils.isEmpty(sickHometown)) {
			bean.sickHometown = sickHometown;
		}
		if (!TextUtils.isEmpty(sick)) {
			bean.sick = sick;
		}
		if (!TextUtils.isEmpty(date)) {
			bean.date = date;
		}
		if (!TextUtils.isEmpty(hospital)) {
			bean.hospital = hospital;
		}
		if (!TextUtils.isEmpty(costMoney)) {
			bean.costMoney = costMoney;
		}
		ContextApplication.raiseInfo = bean;
		infoPopup.dismiss();
	}

}
