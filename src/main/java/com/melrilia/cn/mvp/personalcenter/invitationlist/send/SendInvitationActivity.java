/*
 * Shows a screen with a top bar and a save view. SendInvitationActivity_ViewBinding fills mTopview
 * and routes clicks on the save view to click through SendClickListener.
 */
package com.melrilia.cn.mvp.personalcenter.invitationlist.send;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.view.TopViewLayout;

/**
 * 发布请柬
 */
public class SendInvitationActivity extends BaseActivity {
    @BindView(R.id.topview)
    TopViewLayout mTopview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_invitation;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);

    }

    /**
     * Only tv_save is routed to this method, through SendClickListener.
     */
    @OnClick({R.id.tv_save})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_save:

                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
