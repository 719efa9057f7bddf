/*
 * Shows a user's settlement records: a header with totals, a paged list that grows on scroll, and
 * a status button on each row. initViews builds the list and header, then posts showPopup, which
 * requests the totals and, while the list is empty, the current page. Results arrive through
 * showAchievementInfo, showAchievementList, onPageFailed and showActionResult. onLoadMore moves
 * pageNum forward up to totalPages and uses the adapter's allLoaded flag as an in-flight guard.
 * tv_flush clears the list and reloads page one, and a settle that succeeds marks the row at
 * clickedPosition as status "2".
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.personalcenter.achievement.balancesuccess.BalanceSuccessActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, as the adapter's load-more and settle listener, and as the click
 * listener for the header image.
 */
public class AchievementActivity extends BaseActivity<AchievementPresenter> implements AchievementView,
        AchievementAdapter.AdapterLoadMoreListener, AchievementAdapter.AdapterBalanceListener, View.OnClickListener {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.tv_flush)
    TextView mFlushTv;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;
    /**
     * The adapter holds this same list instance. Pages are appended to it and tv_flush clears it,
     * and each change is followed by notifyDataSetChanged so the rows match.
     */
    private List<AchievementModel> achievementList = new ArrayList<>();
    private AchievementAdapter adapter;
    private TextView achievementTv;
    private TextView deductTv;
    private TextView balanceTv;
    private TextView numberTv;
    private ImageView achievementIv;
    /**
     * Rows requested per page, sent unchanged with every page request.
     */
    private int pageSize = 10;
    /**
     * One-based index of the last page requested; it steps back when that page fails.
     */
    private int pageNum = 1;
    /**
     * Page count reported by the server, taken only from the first non-empty page while this is
     * still 0. onLoadMore stops requesting once pageNum reaches it.
     */
    private int totalPages;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_achievement;
    }

    @Override
    protected AchievementPresenter createPresenter() {
        return new AchievementPresenter(this);
    }

    /**
     * Shows the notice popup and also requests the totals and, while the list is empty, the page at
     * the current pageNum. The page result is appended to the list.
     */
    void showPopup() {
        View popupView = LayoutInflater.from(AchievementActivity.this).inflate(R.layout.layout_popup_achievement,
                null);
        // The popup fills the screen and is focusable, so it covers the list and takes touches
        // until it is dismissed.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);// 设置sPopupWindow外部可点击
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 设置 sPopupWindow的背景
        popupWindow.setTouchable(true); // 设置sPopupWindow可触摸
        // The interceptor returns false, so touches are never consumed here and the popup handles
        // them as usual.
        popupWindow.setTouchInterceptor(new PopupTouchListener(this));
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        TextView sureTv = popupView.findViewById(R.id.tv_sure);
        sureTv.setOnClickListener(new PopupDismissListener(this, popupWindow));
        presenter.loadAchievementList(AppConstants.token);
        // Because rows are already present when the header image reopens this popup, the check
        // keeps a duplicate page from being appended.
        if (achievementList.isEmpty()) {
            presenter.loadAchievementPage(AppConstants.token, pageSize, pageNum);
        }
    }

    @OnClick({R.id.tv_flush})
    void click(View view) {
        // The counter is reset and the list emptied before the request, so the fresh page one is
        // not appended after stale rows.
        pageNum = 1;
        achievementList.clear();
        adapter.notifyDataSetChanged();
        presenter.loadAchievementPage(AppConstants.token, pageSize, pageNum);
    }

    private int clickedPosition;

    @Override
    public void onBalanceClick(View view, int position) {
        // Remembered so that showActionResult knows which row to mark as settled when the answer
        // arrives.
        clickedPosition = position;
        presenter.claimAchievement(AppConstants.token, achievementList.get(position).id);
    }

    @Override
    public void showMessage(String errorMsg) {
        super.showMessage(errorMsg);
        ToastUtils.showToast(this, errorMsg);
    }

    @Override
    public void showActionResult(BaseModel model) {
        // Only a non-null result opens the success screen and updates the row.
        if (model != null) {
            Intent intent = new Intent(AchievementActivity.this, BalanceSuccessActivity.class);
            // The cast picks the Parcelable overload of putExtra, which passes on the "model"
            // extra this activity was started with.
            intent.putExtra("model", (Parcelable) getIntent().getParcelableExtra("model"));
            startActivity(intent);
            // Status "2" makes the adapter draw the row as settled, with its button disabled.
            achievementList.get(clickedPosition).status = "2";
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the header image is routed here. It reopens the notice popup, which also refreshes
        // the totals.
        switch (view.getId()) {
            case R.id.iv_achievement:
                showPopup();
                break;
        }
    }

    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (pageNum > 1) {
            // Because of the guard, pageNum never drops below 1. A failed first page leaves both
            // the counter and the flag as they were.
            pageNum--;
            adapter.setAllLoaded(false);
        }
    }

    /**
     * allLoaded works as a busy flag. It is set before a request and cleared by
     * showAchievementList or onPageFailed. Example: with totalPages 3 and pageNum 2, page 3 is
     * requested; the next call, with pageNum 3, shows the no-more footer instead.
     */
    @Override
    public void onLoadMore() {
        if (adapter.isAllLoaded()) {
            return;
        }
        // Setting the flag before the request makes repeated scroll events return at the check
        // above while the page is pending. The flag also stays set after the no-more footer, so
        // later calls stop there too.
        adapter.setAllLoaded(true);
        if (pageNum < totalPages) {
            pageNum += 1;
            presenter.loadAchievementPage(AppConstants.token, pageSize, pageNum);
        } else {
            adapter.showNoMoreFooter();
        }
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL
                , DensityUtil.dp2px(getResources(), 10.0F), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView, false));
        // The adapter gets the same list instance, and this activity serves as both its load-more
        // and its settle listener.
        adapter = new AchievementAdapter(context, achievementList, this, this);
        mRecyclerView.setAdapter(adapter);
        View header = LayoutInflater.from(context).inflate(R.layout.layout_achievement, mRecyclerView, false);
        achievementTv = header.findViewById(R.id.tv_achievement);
        deductTv = header.findViewById(R.id.tv_deduct);
        balanceTv = header.findViewById(R.id.tv_balance);
        numberTv = header.findViewById(R.id.tv_number);
        achievementIv = header.findViewById(R.id.iv_achievement);
        achievementIv.setOnClickListener(this);
        // The header holds the totals views that showAchievementInfo fills and the image that
        // reopens the popup.
        mRecyclerView.addHeaderView(header);
        // Posting delays showPopup until the top view is attached, because
        // PopupWindow.showAtLocation needs a window token.
        findViewById(R.id.topview).post(new ShowPopupRunnable(this));
    }

    //    业绩信息展示
    @Override
    public void showAchievementInfo(AchievementInfoDataModel model) {
        // Each total is written only when it is non-empty, so an empty field keeps the previous
        // text. For example, total "0.00" with percent "5" still shows the 0% commission text.
        if (model != null && model.data != null) {
            if (!TextUtils.isEmpty(model.data.totalPerformance)) {
                achievementTv.setText(ImageUrlUtils.formatMoney(model.data.totalPerformance) + "元");
            }
            if (!TextUtils.isEmpty(model.data.clearPerformance)) {
                balanceTv.setText(ImageUrlUtils.formatMoney(model.data.clearPerformance) + "元");
            }
            if (TextUtils.isEmpty(model.data.clearPercent) || "0".equals(model.data.totalPerformance) || "0.0".equals(model.data
                    .totalPerformance) || "0.00".equals(model.data.totalPerformance)) {
                deductTv.setText("已产生业绩（0%提成）");
            } else {
                deductTv.setText("已产生业绩（" + ImageUrlUtils.formatMoney(model.data.clearPercent) + "%提成）");
            }
        }
    }

    //    业绩列表展示
    @Override
    public void showAchievementList(AchievementListModel model) {
        // The busy flag is cleared first, so the next scroll can request another page whether or
        // not this one had rows.
        adapter.setAllLoaded(false);
        // A missing or empty page shows the no-more footer and appends nothing.
        if (model != null && model.data != null && model.data.list != null && model.data.list.size() > 0) {
            numberTv.setText("（共" + model.data.total + "笔，请单次申请结算）");
            // Only the first non-empty response sets the page count.
            if (totalPages == 0) {
                totalPages = model.data.pages;
            }
            achievementList.addAll(model.data.list);
            adapter.notifyDataSetChanged();
        } else {
            adapter.showNoMoreFooter();
        }
        // The choice between the flush button and the empty notice depends on the whole list, not
        // this page. An empty later page keeps the rows and the flush button.
        if (achievementList.size() > 0) {
            mFlushTv.setVisibility(View.VISIBLE);
            mEmptyLl.setVisibility(View.GONE);
        } else {
            mFlushTv.setVisibility(View.GONE);
            mEmptyTv.setText("您还没有可结算的业绩哦...");
            mEmptyLl.setVisibility(View.VISIBLE);
        }
    }
}
