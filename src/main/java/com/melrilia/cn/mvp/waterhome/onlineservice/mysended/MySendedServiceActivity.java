/*
 * Shows the user's own posts as a paged list. initView sets up the RecyclerView, the adapter and
 * tap handling, then asks the presenter for page 1. Each result returns through showList, which
 * appends to models; the adapter and OpenAnswerClickListener read that same list object. The
 * adapter's allLoaded flag serves as a busy guard: loadMore raises it before requesting and
 * showList lowers it.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.mysended;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class MySendedServiceActivity extends BaseActivity<MySendedServicePresenter> implements MySendedServiceView, MySendedServiceAdapter.LoadMoreListener {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;

    private MySendedServiceAdapter adapter;
    List<MySendedServiceModel> models = new ArrayList<>();
    private int type = 1;
    private int pageSize = 10;
    private int currentPage = 1;
    private int totalPages;

    @Override
    protected int getLayoutId() {
        // Side effect: the status bar is set to the transparent color whenever the layout id is
        // requested.
        BaseActivity.setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_my_sended_service;
    }

    @Override
    protected MySendedServicePresenter createPresenter() {
        return new MySendedServicePresenter(this);
    }

    @Override
    public void initView() {

        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Rows are separated by a 10 dp white divider, converted to pixels for this screen.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, 1, DensityUtil.dp2px(getResources(), 10.0F), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView, false));

        adapter = new MySendedServiceAdapter(context,models,this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OpenAnswerClickListener(this));
        // Makes the first page start from an empty list before the request fills it.
        models.clear();
        presenter.loadList(AppConstants.token,type,pageSize,currentPage);
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);

        ToastUtils.show(context,msg);
    }

    @Override
    public void loadMore() {

        // a request is already running
        if (adapter.isAllLoaded()) {
            return;
        }
        // Set before the request starts, so further scroll callbacks return early until showList
        // clears it again.
        adapter.setAllLoaded(true);

        if (currentPage < totalPages) {
            currentPage += 1;
            presenter.loadList(AppConstants.token,type,pageSize,currentPage);
        } else {
            adapter.showNoMoreFooter();
        }

    }

    @Override
    public void showList(MySendedServiceListModel listModel) {
        adapter.setAllLoaded(false);
        if(listModel != null && listModel.data != null && listModel.data.size() > 0){
            models.addAll(listModel.data);
            adapter.notifyDataSetChanged();
        }else{
            // A null result, null data or an empty page ends paging by showing the no-more footer
            // instead of adding rows.
            adapter.showNoMoreFooter();
        }
        // The empty layout appears only when nothing has been loaded at all, for example when the
        // first page is empty.
        if(models.size() == 0){
            mEmptyLl.setVisibility(View.VISIBLE);
        }
    }

}
