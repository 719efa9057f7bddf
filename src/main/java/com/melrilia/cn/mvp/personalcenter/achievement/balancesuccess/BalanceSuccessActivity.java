/*
 * Shows the activity_balance_success layout with a title bar and a cancel button. A click on
 * cancel opens VolunteerCenterActivity and passes on the "model" extra that this activity was
 * started with. The generated binding class finds the views and sends cancel clicks to click.
 */
package com.melrilia.cn.mvp.personalcenter.achievement.balancesuccess;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.VolunteerCenterActivity;
import com.melrilia.cn.view.TopViewLayout;

public class BalanceSuccessActivity extends BaseActivity {
    @BindView(R.id.topview)
    TopViewLayout mTopview;

    @OnClick(R.id.tv_cancel)
    void click(View view){
        Intent intent = new Intent(this, VolunteerCenterActivity.class);
        // The cast selects the Parcelable overload of putExtra; if the extra is absent, null is
        // forwarded.
        intent.putExtra("model", (Parcelable) getIntent().getParcelableExtra("model"));
        startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_success;
    }
}
