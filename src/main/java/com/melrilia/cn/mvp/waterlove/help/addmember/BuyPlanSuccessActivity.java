/*
 * Confirmation screen shown after a plan purchase, displaying the plan name, member name and ID
 * card from the intent extras the payment screens set. The help button and the back key both open
 * WaterHelpActivity. The help button also finishes this screen, while the back key leaves it open
 * underneath. It creates no presenter.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.WaterHelpActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.WaterHelpActivity;
import com.melrilia.cn.mvp.waterlove.help.PlanModel;
import com.melrilia.cn.view.TopViewLayout;

public class BuyPlanSuccessActivity extends BaseActivity {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_plan_name)
    TextView mPlanNameTv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_id_card)
    TextView mIdCardTv;

    private PlanModel plan;
    private String name, idCard;

    @OnClick(R.id.tv_help)
    void click(View view){
        startActivity(new Intent(this, WaterHelpActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false for back skips the default handling, so this screen is not finished; any
        // other key goes to the superclass.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                startActivity(new Intent(this, WaterHelpActivity.class));
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_plan_success;
    }

    @Override
    public void initView() {
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        // The title bar's back arrow gets its own listener holding this activity.
        mTopview.setBackOnClickListener(new BuyPlanSuccessHomeListener(this));
        // A missing extra leaves the layout's default text in that view.
        plan = getIntent().getParcelableExtra("model");
        name = getIntent().getStringExtra("name");
        idCard = getIntent().getStringExtra("idCard");

        if (plan != null) {
            mPlanNameTv.setText(plan.name);
        }

        if (!TextUtils.isEmpty(name))
            mNameTv.setText(name);
        if (!TextUtils.isEmpty(idCard))
            mIdCardTv.setText(idCard);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, since this screen only shows intent data and makes no requests.
        return null;
    }
}
