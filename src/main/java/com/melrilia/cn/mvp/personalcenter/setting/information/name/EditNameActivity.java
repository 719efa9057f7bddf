/*
 * Screen for changing the user's nickname. initView fills the field from the cached
 * ContextApplication.userInfo, and a text watcher copies every edit into nickname and switches the
 * submit button on or off. click checks length and format, then asks NamePresenter to send the
 * name as JSON. When the presenter reports success through onNicknameSaved, the activity writes
 * the name into the shared userInfo, saves it through PreferenceHelper, posts a LoginEvent on the
 * default EventBus and finishes.
 */
package com.melrilia.cn.mvp.personalcenter.setting.information.name;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.LoginEvent;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 *
 * 昵称修改
 * */

public class EditNameActivity extends BaseActivity<NamePresenter> implements NameView {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.bt_submit)
    Button mSubmitBtn;

    /**
     * Latest text of mNameEt, written only by NameTextWatcher. Both click and onNicknameSaved read
     * it, so the name saved locally is whatever the field held when the response arrived, not
     * necessarily what was sent.
     */
    private String nickname;

    @OnClick(R.id.bt_submit)
    void click(View view){
        // Length counts UTF-16 chars and both bounds are inclusive: "ab" (2) passes, and a 17-char
        // name is rejected before the format check runs.
        if (nickname.length() <2 || nickname.length() > 16) {
            ToastUtils.show(EditNameActivity.this,"昵称长度为2-16位");
            return;
        }
        // Format rules live in ImageUrlUtils.isValidNickname; this check runs only once the length
        // check has passed.
        if (!ImageUrlUtils.isValidNickname(nickname)){
            ToastUtils.show(EditNameActivity.this,"昵称不正确，请输入正确的昵称");
            return;
        }
        // The body is a one-key JSON object: a nickname of "Momo" becomes {"nickName":"Momo"}.
        // AppConstants.token goes into the parameter the presenter calls url.
        HashMap<String, Object> params = new HashMap<>();
        params.put("nickName",nickname);
        String json = new Gson().toJson(params);
        presenter.updateNickname(AppConstants.token,json);
    }

    @Override
    protected NamePresenter createPresenter() {
        return new NamePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_name;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);

        // Prefill only when a user is cached and has a non-empty nickname; otherwise the field
        // starts empty.
        if (ContextApplication.userInfo!=null&& !TextUtils.isEmpty(ContextApplication.userInfo.nickname)){
            mNameEt.setText(ContextApplication.userInfo.nickname);
        }
        mNameEt.addTextChangedListener(new NameTextWatcher(mNameEt));
    }

    @Override
    public void onNicknameSaved(BaseModel model) {
        // A null model changes nothing and leaves the screen open; failures arrive through
        // NameCallback.onFailure instead.
        if (model!=null){
            ContextApplication.userInfo.nickname = nickname;
            // Saves the whole updated userInfo object under KEY_USER_INFO, not just the nickname.
            PreferenceHelper.getInstance(getApplicationContext()).save(AppConstants.KEY_USER_INFO, ContextApplication.userInfo);
            ToastUtils.show(EditNameActivity.this,model.msg);
            LoginEvent event = new LoginEvent();
            event.isLogin = true;
            EventBus.getDefault().post(event);
            finish();
        }
    }

    /**
     * Inner class, so it can write the activity's nickname and reach mSubmitBtn.
     */
    class NameTextWatcher implements TextWatcher {
        private EditText editText;

        public NameTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reacts only for the field it was built with, and reads the EditText's full current
            // text rather than the changed slice.
            if (mNameEt == editText) {
                nickname = mNameEt.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The submit button is only usable while a nickname is entered
            if (!TextUtils.isEmpty(nickname)) {
                mSubmitBtn.setBackground(getResources().getDrawable(R.drawable.button_click));
                mSubmitBtn.setEnabled(true);
            } else {
                mSubmitBtn.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                mSubmitBtn.setEnabled(false);
            }
        }
    }
}
