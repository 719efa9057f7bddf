/*
 * Screen that lists payout records. initView sets up the auto-polling list with a LoveMoneyAdapter
 * that shares the models list, then asks the presenter to load. The callback comes back through
 * onLoveMoneyListLoaded, which either fills that shared list and starts polling, or shows the
 * empty layout.
 */
package com.melrilia.cn.mvp.waterhome.lovemoney;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.autorecyclerview.AutoPollRecyclerView;
import com.melrilia.cn.view.widget.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class LoveMoneyActivity extends BaseActivity<LoveMoneyPresenter> implements LoveMoneyView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    AutoPollRecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;

    private LoveMoneyAdapter adapter;
    /**
     * The same list instance goes to the adapter, so appending here and then notifying is how rows
     * appear.
     */
    private List<LoveMoneyModel> models = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_love_money;
    }

    @Override
    protected LoveMoneyPresenter createPresenter() {
        return new LoveMoneyPresenter(this);
    }


    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new ListDividerDecoration(context, 0, true));
        // Because it is set after the one above, this vertical, non-reversed manager is the one
        // the list keeps.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(LoveMoneyActivity.this, LinearLayout.VERTICAL, false));
        adapter = new LoveMoneyAdapter(context, models);
        mRecyclerView.setAdapter(adapter);

        // The load starts last because its result handler needs the adapter to exist already.
        presenter.loadMoneyList();
    }

    @Override
    public void onLoveMoneyListLoaded(LoveMoneyListModel model) {
        if (model != null && model.data != null && model.data.size() > 0) {
            // Rows are appended, not replaced, so a second load would add its rows after the
            // first.
            models.addAll(model.data);
            adapter.notifyDataSetChanged();
            // Polling and end loading start only when data is present; otherwise the empty layout
            // is shown and nothing here hides it again.
            mRecyclerView.startPolling();
            mRecyclerView.enableEndLoad();
        } else {
            mEmptyLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
