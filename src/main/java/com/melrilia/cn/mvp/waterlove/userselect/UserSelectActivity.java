/*
 * Lets the user choose to continue as a common user or as a volunteer before reaching the send
 * screen. During setup it asks the presenter to load the volunteer record for the stored token,
 * and the reply later arrives through showVolunteer, which caches it. Each click first checks
 * login: logged-out users go to the login screen, common users go straight to the send screen, and
 * volunteers open the recommend screen for a result. An OK reply from there opens the send screen
 * and closes this one.
 */
package com.melrilia.cn.mvp.waterlove.userselect;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;
import com.melrilia.cn.mvp.personalcenter.VolunteerModel;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend.MyRecommendActivity;
import com.melrilia.cn.mvp.waterlove.send.SendRescueAndBlessActivity;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;

public class UserSelectActivity extends BaseActivity<UserSelectPresenter> implements UserSelectView {

    /**
     * Stays null until showVolunteer receives a non-null record, so a volunteer click before then
     * only shows a toast and opens nothing.
     */
    private VolunteerModel volunteer;

    @BindView(R.id.topview)
    TopViewLayout mTopview;

    /**
     * Tags the recommend-screen launch so onActivityResult can recognise its reply.
     */
    private int requestCode=4;
    @OnClick({R.id.ll_common_user,R.id.ll_volunteer})
    void click(View v){

        Intent intent=new Intent();
        switch (v.getId()){

            case R.id.ll_common_user:

                // Counts as logged in only when the stored flag is true and the token is not
                // empty.
                if (PreferenceHelper.from(super.mContext).getBoolean(AppConstants.KEY_IS_LOGIN,false)&& !"".equals(AppConstants.token)){
                    // Passes on the position extra this screen was started with, or 0 when it has
                    // none.
                    intent.putExtra("position",getIntent().getIntExtra("position",0));
                    intent.setClass(super.mContext, SendRescueAndBlessActivity.class);

                }else {

                    intent.setClass(super.mContext, LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.ll_volunteer:

                if (PreferenceHelper.from(super.mContext).getBoolean(AppConstants.KEY_IS_LOGIN,false)&& !"".equals(AppConstants.token)){

                    if (volunteer==null){
                        ToastUtils.show(this,"未获取到志愿者信息");
                        return;
                    }
                    intent.setClass(super.mContext,MyRecommendActivity.class);
                    intent.putExtra("model",volunteer);
                    startActivityForResult(intent,requestCode);
                }else {
                    intent.setClass(super.mContext, LoginActivity.class);
                    startActivity(intent);
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply to the recommend-screen request continues; this path does not forward
        // the position extra that the common-user path sends.
        if (resultCode==RESULT_OK&&requestCode==this.requestCode){
            Intent intent1=new Intent();
            intent1.setClass(super.mContext,SendRescueAndBlessActivity.class);
            startActivity(intent1);
            finish();

        }
    }

    @Override
    protected int getLayoutId() {
        BaseActivity.setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_user_select;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));

        mPresenter.loadVolunteer(AppConstants.token);
    }

    @Override
    protected UserSelectPresenter createPresenter() {
        return new UserSelectPresenter(this);
    }

    @Override
    public void showVolunteer(VolunteerDataModel data) {
        if (data!=null&&data.data!=null){
            VolunteerModel volunteerModel= data.data;
            if (volunteerModel !=null){
                volunteer=volunteerModel;
            }

        }

    }
}
