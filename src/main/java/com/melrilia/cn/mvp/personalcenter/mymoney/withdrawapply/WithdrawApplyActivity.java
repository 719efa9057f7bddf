/*
 * Shows a summary of a withdrawal application, read from the launching intent: the bank name with
 * the card's last four digits, the amount, and a fee computed from a percentage rate. There is no
 * presenter. The only action, the next button, just finishes the activity. initView expects the
 * view fields to be bound already.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney.withdrawapply;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.view.TopViewLayout;

public class WithdrawApplyActivity extends BaseActivity {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_bank_desc)
    TextView mBankDescTv;
    @BindView(R.id.tv_money)
    TextView mMoneyTv;
    @BindView(R.id.tv_rate)
    TextView mRateTv;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_apply;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.tv_next})
    void click(View view) {
        finish();
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        Intent intent = getIntent();
        String bankName = intent.getStringExtra("bankName");
        String cardNum = intent.getStringExtra("cardNum");
        String money = intent.getStringExtra("money");
        int rate = intent.getIntExtra("rate", 0);
        // Keeps the last four characters, so a cardNum of "12345678" shows as "尾号5678"; cardNum
        // needs at least four characters.
        mBankDescTv.setText(bankName + "  尾号" + cardNum.substring((cardNum.length()) - 4));
        mMoneyTv.setText(getResources().getString(R.string.money_symbol) + money + ".00元");
        // The money extra must parse as a whole number, which matches the ".00元" suffix shown
        // above.
        double m = Integer.parseInt(money);
        double r = rate;
        // rate is a percentage: money "500" with rate 3 gives 500 / 100 * 3, shown as "15.00元".
        mRateTv.setText(String.format(Locale.US, "%.2f", m / 100 * r) + "元");
    }
}
