/*
 * An activity that lists the plans a member follows, page by page. initView sets up the top bar
 * and the list, then asks for page 1. showAttentionList appends each page. loadMore and
 * onPageFailed move pageNum forward and back, using the adapter's all-loaded flag as a busy or end
 * marker. Clicks are routed by AttentionItemClickRouter, which reads attentionList directly.
 */
package com.melrilia.cn.mvp.personalcenter.myattention;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionListActivity extends BaseActivity<MyAttentionPresenter> implements MyAttentionView,
        AttentionAdapter.AttentionLoadMoreListener {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;
    @BindView(R.id.iv_empty)
    ImageView mEmptyIv;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;

    /**
     * Package-private so AttentionItemClickRouter can read items by position. The adapter holds
     * this same list.
     */
    List<AttentionModel> attentionList = new ArrayList<>();

    private AttentionAdapter adapter;
    private int pageSize = 10;
    private int pageNum = 1;
    /**
     * Stays 0 until the first non-empty page. Until then loadMore goes straight to the no-more
     * footer.
     */
    private int totalPages;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_attention_list;
    }

    @Override
    protected MyAttentionPresenter createPresenter() {
        return new MyAttentionPresenter(this);
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView, false));
        adapter = new AttentionAdapter(context, attentionList, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AttentionItemClickRouter(this));
        // Page 1 is requested without setting the busy flag, so its failure leaves pageNum at 1.
        presenter.loadAttentions(AppConstants.token, pageSize, pageNum);
    }

    @Override
    public void loadMore() {
        // The flag blocks a second request while one is running, and blocks any request after the
        // end.
        if (adapter.isAllLoaded()) {
            return;
        }
        adapter.setAllLoaded(true);
        // With pages = 2, one call fetches page 2. The next call finds 2 < 2 false, shows the
        // footer and leaves the flag set.
        if (pageNum < totalPages) {
            pageNum++;
            presenter.loadAttentions(AppConstants.token, pageSize, pageNum);
        } else {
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
    public void showAttentionList(MyAttentionListModel listModel) {
        // Clears the busy flag that loadMore set.
        adapter.setAllLoaded(false);
        if (listModel != null && listModel.data != null && listModel.data.list != null && listModel.data.list.size() > 0) {
            if (totalPages == 0) {
                totalPages = listModel.data.pages;
            }
            attentionList.addAll(listModel.data.list);
            adapter.notifyDataSetChanged();
        } else {
            // A null or empty page shows the no-more footer and adds nothing.
            adapter.showNoMoreFooter();
        }
        // The empty view depends on the accumulated list, not on this page alone.
        if (attentionList.size() == 0) {
            mEmptyIv.setImageResource(R.mipmap.no_attention);
            mEmptyTv.setText("暂无关注，去关注一些吧");
            mEmptyLl.setVisibility(View.VISIBLE);
        }
    }
}
