/*
 * Screen that pages through a list of money items from the presenter, shows header totals, and
 * lets the user submit a withdrawal for one item. initView builds the recycler with a header,
 * requests page one and posts the withdraw popup. onMyMoneyLoaded appends each page and takes the
 * page count and bank card from the first non-empty reply, while onDataChanged requests the next
 * page. onWithdrawSubmit packs the chosen item and card fields into JSON for the presenter,
 * onWithdrawSuccess opens WithdrawApplyActivity, and returning from it reloads from page one.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.personalcenter.mybankcard.BankCardModel;
import com.melrilia.cn.mvp.personalcenter.mymoney.withdrawapply.WithdrawApplyActivity;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyMoneyActivity extends BaseActivity<MyMoneyPresenter> implements MyMoneyView, MyMoneyAdapter.MyMoneyCallback, MyMoneyAdapter.WithdrawSubmitCallback 
{
    @BindView(R.id.topview)
    TopViewLayout mTopview;

    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    private TextView mRescueTotalTv;
    private TextView mLoveMoneyTv;

    @BindView(R.id.tv_empty)
    TextView mEmptyTv;

    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;

    /**
     * Backing list handed to the adapter by reference; every add or clear here must be followed by
     * notifyDataSetChanged.
     */
    private List<MyMoneyModel> mMoneyList = new ArrayList<>();
    private MyMoneyAdapter mAdapter;
    /**
     * Page size is fixed at 10 and mCurrentPage counts from 1. mTotalPageCount stays 0 until the
     * first non-empty reply sets it, and that zero marks the first load.
     */
    private int mPageSize = 10;
    private int mCurrentPage = 1;
    private int mTotalPageCount;

    /**
     * Built once from the first non-empty reply and passed to the adapter; onWithdrawSuccess reads
     * its bank and card number.
     */
    private BankCardModel mBankCard;

    /**
     * Amount and rate from the last submit, kept so onWithdrawSuccess can pass them on to the
     * apply screen.
     */
    private String mWithdrawMoney;
    private int mWithdrawRate;
    /**
     * Request code for the apply screen; onActivityResult matches on it whatever the result code
     * is.
     */
    private int mWithdrawRequestCode = 2;

    /**
     * isAllLoaded works as a busy flag here: it is set true before a request and cleared in
     * onMyMoneyLoaded, so calls made while a page is in flight return early.
     */
    @Override
    public void onDataChanged()
    {
        if (mAdapter.isAllLoaded())
        {
            return;
        }

        mAdapter.setAllLoaded(true);

        // Example: with mCurrentPage 2 and mTotalPageCount 3, page 3 is requested. At page 3 the
        // no-more footer is shown instead, and the flag stays set so no further requests follow.
        if (mCurrentPage < mTotalPageCount)
        {
            mCurrentPage = mCurrentPage + 1;
            mPresenter.loadMyMoneyList(AppConstants.token, mPageSize, mCurrentPage);
        }
        else
        {
            mAdapter.showNoMoreFooter();
        }
    }


    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_my_money;
    }

    @Override
    protected MyMoneyPresenter createPresenter()
    {
        return new MyMoneyPresenter(this);
    }

    /**
     * Order matters: the adapter and the header text views must exist before the first load,
     * because onMyMoneyLoaded uses both.
     */
    @Override
    public void initView()
    {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, DensityUtil.dp2px(getResources(), 0), getResources().getColor(R.color.white)));

        mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView, false));

        mAdapter = new MyMoneyAdapter(mContext, mMoneyList, this, this);
        mAdapter.setFooterHeight(DensityUtil.dp2px(getResources(), 50));
        mRecyclerView.setAdapter(mAdapter);

        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_money, mRecyclerView, false);
        mRescueTotalTv = (TextView) headerView.findViewById(R.id.tv_rescue_total);
        mLoveMoneyTv = (TextView) headerView.findViewById(R.id.tv_love_money);
        mRecyclerView.addHeaderView(headerView);

        // First page request; its reply arrives in onMyMoneyLoaded.
        mPresenter.loadMyMoneyList(AppConstants.token, mPageSize, mCurrentPage);
        
        // Posting to the top view's queue runs the popup after the current layout pass, once the
        // view is attached to a window.
        findViewById(R.id.topview).post(new ShowPopupRunnable(this));
    }

    @Override
    public void onMyMoneyLoaded(MyMoneyListModel model)
    {
        // Clears the busy flag that onDataChanged set, so the next scroll can request more.
        mAdapter.setAllLoaded(false);

        // A null model, data block or list, or an empty list, is treated as the end of data.
        if (model == null || model.data == null || model.data.seriousillnessList == null || model.data.seriousillnessList.size() <= 0)
        {
            mAdapter.showNoMoreFooter();
        }
        else
        {
            // A page count still at 0 means this is the first non-empty reply. The page count is
            // stored and a spacer footer with 20dp top padding is added.
            if (mTotalPageCount == 0)
            {
                mTotalPageCount = model.data.PageCount;

                LinearLayout footViewLayout = new LinearLayout(this);
                footViewLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                footViewLayout.setPadding(0, DensityUtil.dp2px(getResources(), 20), 0, 0);
                mRecyclerView.addFooterView(footViewLayout);
            }

            // Pages are appended, never replaced; onActivityResult clears the list before
            // reloading page one.
            mMoneyList.addAll(model.data.seriousillnessList);
            mAdapter.notifyDataSetChanged();

            // The bank card is taken from the first non-empty response only, while header totals
            // and rate settings are refreshed on every non-empty response. Without memberBank an
            // empty card is still created, so the adapter never gets a null card from here.
            if (mBankCard == null)
            {
                mBankCard = new BankCardModel();
                if (model.data.memberBank != null)
                {
                    mBankCard.cardName = model.data.memberBank.cardName;
                    mBankCard.idNumber = model.data.memberBank.idNumber;
                    mBankCard.mobile = model.data.memberBank.mobile;
                    mBankCard.bank = model.data.memberBank.bank;
                    mBankCard.otherBank = model.data.memberBank.otherBank;
                    mBankCard.cardAddress = model.data.memberBank.cardAddress;
                    mBankCard.cardNo = model.data.memberBank.cardNo;
                }

                mAdapter.setBankCard(mBankCard);
            }

            mRescueTotalTv.setText(model.data.seriousillnessCount);
            // Shown as the currency-symbol string resource followed by formatMoney of the raw
            // total string.
            mLoveMoneyTv.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatMoney(model.data.totalMoney));

            // The limit and percent are pushed to the adapter on every non-empty reply, so the
            // latest page's values win.
            mAdapter.setPriorityLimit(model.data.priorityMoney);
            mAdapter.setPlatformRatePercent(model.data.priorityPercent);
        }

        // Checked after both branches, so an empty first reply shows the empty-state layout.
        if (mMoneyList.size() == 0)
        {
            mEmptyTv.setText("您还没有可提现的项目哦...");
            mEmptyLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onWithdrawSuccess(BaseModel model)
    {
        // A null model means no navigation; any non-null model is taken as success.
        if (model != null)
        {
            Intent intent = new Intent(this, WithdrawApplyActivity.class);
            intent.putExtra("bankName", mBankCard.bank);
            intent.putExtra("cardNum", mBankCard.cardNo);
            intent.putExtra("money", mWithdrawMoney);
            intent.putExtra("rate", mWithdrawRate);
            startActivityForResult(intent, mWithdrawRequestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Any return from the apply screen resets to page one and reloads. The list is cleared and
        // notified first so stale rows are not shown, while the page count and bank card are kept
        // from the first load.
        if (requestCode == mWithdrawRequestCode)
        {
            mMoneyList.clear();
            mAdapter.notifyDataSetChanged();
            mCurrentPage = 1;

            mPresenter.loadMyMoneyList(AppConstants.token, mPageSize, mCurrentPage);
        }
    }

    /**
     * The name argument carries the amount: it is stored as mWithdrawMoney and sent as money. The
     * position argument indexes mMoneyList and must be in range, and type is sent as isPriority.
     */
    @Override
    public void onWithdrawSubmit(View checkView, int position, BankCardModel bankCard, String name, int type, int rate)
    {
        mWithdrawMoney = name;
        mWithdrawRate = rate;

        Map<String, Object> data = new HashMap<>();
        data.put("money", name);
        data.put("day", mMoneyList.get(position).day);
        data.put("cardName", bankCard.cardName);
        data.put("idNumber", bankCard.idNumber);
        data.put("mobile", bankCard.mobile);
        data.put("bank", bankCard.bank);

        // For the fixed bank-name literal, the other-bank name, address and number come from the
        // card's snake_case fields. Otherwise the camelCase fields are used and otherBank is left
        // out.
        if ("其它银行".equals(bankCard.bank))
        {
            data.put("otherBank", bankCard.other_bank);
            data.put("cardAddress", bankCard.card_address);
            data.put("cardNo", bankCard.card_no);
        }
        else
        {
            data.put("cardAddress", bankCard.cardAddress);
            data.put("cardNo", bankCard.cardNo);
        }

        data.put("projectId", mMoneyList.get(position).id);
        data.put("isPriority", type);

        // The map is serialised to one JSON string that the presenter sends along with the token.
        Gson gson = new Gson();
        String jsonStr = gson.toJson(data);

        mPresenter.withdraw(AppConstants.token, jsonStr);
    }
    
    /**
     * Shows a full-screen, focusable popup from layout_popup_withdraw, centred on the screen. A
     * background drawable is set so that outside touches can dismiss it. The tv_sure view only
     * dismisses the popup, and ShowPopupRunnable calls this method.
     */
    final void showWithdrawPopup()
    {
        View moneyDialog = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_withdraw, null);
        PopupWindow popupWindow = new PopupWindow(moneyDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new PopupTouchListener(this));
        popupWindow.showAtLocation(moneyDialog, Gravity.CENTER, 0, 0);

        TextView show_cancel = (TextView) moneyDialog.findViewById(R.id.tv_sure);
        show_cancel.setOnClickListener(new PopupDismissClickListener(this, popupWindow));
    }
}
