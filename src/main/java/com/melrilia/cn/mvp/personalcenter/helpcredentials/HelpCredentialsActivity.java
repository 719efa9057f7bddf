/*
 * Shows the user's joined plans. initViews wires the recycler, adapter and a summary header, then
 * asks the presenter for the first page. The presenter's callback returns the response through
 * showList, which fills the header, appends rows and toggles the empty state. planList is the same
 * object the adapter reads, so changes here appear once the adapter is notified. A successful pay
 * event clears the list and reloads it.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.main.MainActivity;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的助力证件界面
 */
public class HelpCredentialsActivity extends BaseActivity<HelpCredentialsPresenter> implements HelpCredentialsView, HelpCredentialsAdapter.OnRetryListener {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.tv_empty_join)
    TextView mEmptyJoinTv;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;
    private HelpCredentialsAdapter adapter;
    private TextView planNumTv;
    private TextView moneyTv;
    /**
     * The adapter holds this exact list as its items. Mutate it in place rather than reassigning
     * it, or the adapter keeps showing the old list.
     */
    private List<HelpCredentialsModel> planList = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Starts at 1 and is set back to 1 before a reload after payment.
     */
    private int pageIndex = 1;

    @Override
    protected HelpCredentialsPresenter createPresenter() {
        return new HelpCredentialsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_credentials;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, 1,
                DensityUtil.dp2px(getResources(), 0), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView,false));
        adapter = new HelpCredentialsAdapter(context, planList, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CredentialsItemClickListener(this));
        // Inflated with the recycler as parent but not attached, so the header gets list layout
        // params. addHeaderView attaches it, and the two summary views are kept for showList to
        // fill.
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_credentials, mRecyclerView, false);
        planNumTv = (TextView) headerView.findViewById(R.id.tv_help_num);
        moneyTv = (TextView) headerView.findViewById(R.id.tv_love_money);
        mRecyclerView.addHeaderView(headerView);
        presenter.loadList(AppConstants.token, pageSize, pageIndex);
    }



    /**
     * Rows are appended, not replaced, so a reload must clear planList first, as onEventPay does.
     * A null model or null data skips the fill, but the empty-state check below still runs.
     */
    @Override
    public void showList(HelpCredentialsListModel model) {
        adapter.showNoMoreFooter();
        adapter.setAllLoaded(false);
        if(model != null && model.data != null) {
            planNumTv.setText(model.data.planNum + "");
            moneyTv.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatMoney(model.data.planMoney));
            planList.addAll(model.data.planList);
            adapter.notifyDataSetChanged();
        }
        // Checks the accumulated list, not the response. An empty response after earlier rows
        // keeps the list visible, while an empty first load shows the "no plan joined" text and
        // the join button.
        if(planList.size() == 0){
            mEmptyLl.setVisibility(View.VISIBLE);
            mEmptyTv.setText("您还没有加入任何互助计划哦");
            mEmptyJoinTv.setVisibility(View.VISIBLE);
        } else {
            mEmptyLl.setVisibility(View.GONE);
            mEmptyJoinTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRetry() {

    }

    /**
     * Reached through EmptyJoinClickListener. It opens MainActivity with position 1 and finishes
     * this screen, so back does not return to the empty list.
     */
    @OnClick(R.id.tv_empty_join)
    void click(View view){
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("position", 1);
        startActivity(intent);
        finish();
    }

    /**
     * EventBus delivers this on the main thread, so touching views is allowed. Failed pay events
     * are ignored. Clearing and notifying before the reload stops the new rows from being appended
     * after the old ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event){
        if(event.isSuccess){
            planList.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            presenter.loadList(AppConstants.token, pageSize, pageIndex);
        }
    }

}
