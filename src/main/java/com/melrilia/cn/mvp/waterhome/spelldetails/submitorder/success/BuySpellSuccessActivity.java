/*
 * Order-success screen with no presenter: initView reads orderNo, merchantId and type from the
 * launching intent, and tapping tv_look passes orderNo and type on to OrderDetailsActivity and
 * closes this screen.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder.success;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.personalcenter.myorder.details.OrderDetailsActivity;
import com.melrilia.cn.view.TopViewLayout;

public class BuySpellSuccessActivity extends BaseActivity {
    /**
     * orderNo and type stay null when their extras are missing, and are then passed on to the
     * details screen as null.
     */
    private String orderNo;
    private String merchantId;
    private String type;
    @BindView(R.id.topview)
    TopViewLayout mTopview;

    @OnClick({R.id.tv_look})
    void click(View view) {
        int id = view.getId();
        if (id == R.id.tv_look) {
            Intent intent = new Intent();
            intent.setClass(this, OrderDetailsActivity.class);
            intent.putExtra("orderNo", orderNo);
            intent.putExtra("type", type);
            startActivity(intent);
            // Finishing after the start means pressing back on the order details skips this
            // success screen.
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_spell_success;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the screen only reads intent extras and navigates.
        return null;
    }

    @Override
    public void initView() {
        //topview效果
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        merchantId = intent.getStringExtra("merchantId");
        type = intent.getStringExtra("type");
    }
}
