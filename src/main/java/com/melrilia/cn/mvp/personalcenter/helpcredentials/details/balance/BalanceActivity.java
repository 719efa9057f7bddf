/*
 * Shows a paged list of recharge records under a header with the account balance and a recharge
 * button. The activity sends page requests through BalancePresenter, and BalanceListCallback
 * returns each result to showBalance or, on error, to onPageFailed. The adapter's all-loaded flag
 * serves as a busy flag: it is set when a page is requested and cleared when a response arrives.
 * The activity and the adapter share balanceList, so rows appended here show up after
 * notifyDataSetChanged.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details.balance;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.HelpCredentialsModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class BalanceActivity extends BaseActivity<BalancePresenter> implements BalanceView, BalanceAdapter.LoadMoreListener {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;

    private TextView balanceTv;
    private TextView rechargeBtn;

    HelpCredentialsModel credentialsModel;
    private BalanceAdapter adapter;
    /**
     * Zero until the first non-empty response, which also marks when the header still needs to be
     * added.
     */
    private int totalPages;
    private List<BalanceModel> balanceList = new ArrayList<>();
    private String userPlanId;
    private String balance;
    private int pageSize = 10;
    /**
     * One-based number of the last page requested.
     */
    private int pageNum = 1;

    @Override
    protected BalancePresenter createPresenter() {
        return new BalancePresenter(this);
    }

    @Override
    public void onLoadMore() {
        // A request is still in flight or paging has ended, so the scroll is ignored.
        if (adapter.isAllLoaded())return;
        adapter.setAllLoaded(true);
        // With totalPages 3, scrolls ask for pages 2 and 3; the next scroll finds 3 < 3 false and
        // shows the footer, leaving the flag set so later scrolls stop at the check above.
        if (pageNum<totalPages){
            pageNum++;
            super.presenter.loadBalance(AppConstants.token,userPlanId,pageSize,pageNum);
        }else {
            adapter.showNoMoreFooter();
        }
    }

    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (pageNum > 1) {
            pageNum--;
            adapter.setAllLoaded(false);
        }
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        Intent intent = getIntent();
        userPlanId = intent.getStringExtra("userPlanId");
        balance = intent.getStringExtra("balance");
        // Kept only so RechargeClickListener can forward it to the recharge screen.
        credentialsModel = intent.getParcelableExtra("model");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(super.context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(super.context, 1,
                DensityUtil.dp2px(getResources(),0.f), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView, false));
        adapter = new BalanceAdapter(super.context, balanceList, this);
        mRecyclerView.setAdapter(adapter);

        // The first request always asks for page 1; later pages come from onLoadMore.
        super.presenter.loadBalance(AppConstants.token,userPlanId,pageSize,pageNum);

    }

    @Override
    public void showBalance(BalanceListModel model) {
        // Every response clears the busy flag so the next scroll can ask for another page.
        adapter.setAllLoaded(false);
        if (model!=null&&model.data!=null&&model.data.list!=null&&model.data.list.size()>0){
            // first page: remember the page count and add the balance header
            if (totalPages==0) {
                totalPages = model.data.pages;
                View headerView = LayoutInflater.from(super.context).inflate(R.layout.layout_balance_header, mRecyclerView, false);
                balanceTv = (TextView) headerView.findViewById(R.id.tv_balance);
                rechargeBtn = (TextView) headerView.findViewById(R.id.tv_recharge);
                balanceTv.setText("账户余额："+balance+"元");
                mRecyclerView.addHeaderView(headerView);
                rechargeBtn.setOnClickListener(new RechargeClickListener(this));
            }
            balanceList.addAll(model.data.list);
            adapter.notifyDataSetChanged();
        }else{
            adapter.showNoMoreFooter();
        }

        // The empty layout appears only when no rows have been collected from any page.
        if (balanceList.size()==0){
            mEmptyTv.setText("还没有余额哦！");
            mEmptyLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance;
    }
}
