/*
 * Lists the user's bank card; the list holds a single card. initView seeds the list with the card
 * passed in the intent and then asks the presenter to load the card from the server. showBankCards
 * swaps in the card that comes back. The update button opens AddAndUpdateBankCardActivity for a
 * result, and a RESULT_OK reply clears the list and reloads it. The adapter shares this activity's
 * list instance, so each change to bankCards is followed by notifyDataSetChanged.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.personalcenter.mybankcard.updatebankcard.AddAndUpdateBankCardActivity;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡列表
 */

public class MyBankCardActivity extends BaseActivity<MyBankCardPresenter> implements MyBankCardView {


    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;
    private List<BankCardModel> bankCards = new ArrayList<>();
    private BankCardAdapter adapter;
    /**
     * Pairs the edit-screen launch in click with its result in onActivityResult.
     */
    private int requestCode = 111;
    /**
     * Card taken from the launching intent. It is null when none was passed.
     */
    private BankCardModel bankCard;

    /**
     * Opens the edit screen for the first card, or for an empty one while bankCards is empty.
     */
    @OnClick({R.id.tv_update}) void click(View v) {
        Intent intent = new Intent();
        final int id = v.getId();
        if (id == R.id.tv_update) {
            intent.setClass(context, AddAndUpdateBankCardActivity.class);
            // putExtra can carry the model because BankCardModel is Parcelable.
            intent.putExtra("model",bankCards.isEmpty() ? new BankCardModel() : bankCards.get(0));
            startActivityForResult(intent,requestCode);
        }
    }

    @Override
    public void showMessage(String msg) {
        // Every message goes both to the base handling and to a toast.
        super.showMessage(msg);
        ToastUtils.showToast(this,msg);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == this.requestCode) {
                // The list is cleared before the reload. showBankCards refills it only when the
                // response has data, so a failed or empty reply leaves the list empty.
                bankCards.clear();
                adapter.notifyDataSetChanged();
                presenter.loadBankCards(AppConstants.token);
            }
        }
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        // Shows the card passed by the caller right away (an empty one when none was passed, as
        // MyMoneyActivity does). The network load below replaces it.
        bankCard = getIntent().getParcelableExtra("model");
        bankCards.add(bankCard != null ? bankCard : new BankCardModel());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BankCardAdapter(context, bankCards);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BankCardItemClickListener(this));
        // Runs after the adapter is created and attached, so showBankCards can call
        // notifyDataSetChanged on it.
        presenter.loadBankCards(AppConstants.token);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_band_card;
    }

    @Override
    protected MyBankCardPresenter createPresenter() {
        return new MyBankCardPresenter(this);
    }

    @Override
    public void showBankCards(BankCardListModel bankCards) {
        // A null response or null data leaves the current rows, including the seeded card,
        // unchanged.
        if (bankCards != null) {
            if (bankCards.data != null) {
                this.bankCards.clear();
                // The response carries one card, so the list is reset to just that card.
                this.bankCards.add(bankCards.data);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
