/*
 * Screen that lists the user's collected merchants, ten per request. initViews sets up the list
 * and asks the presenter for page 1, and each reply is appended to collections, the list the
 * adapter shows. onReachBottom, which the adapter's retry also calls, uses the adapter's
 * all-loaded flag as a busy guard and requests the next page until totalPages is reached. A failed
 * request steps pageNum back through onPageFailed. Tapping a row opens that shop's order page.
 */
package com.melrilia.cn.mvp.personalcenter.mycollection;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterlove.rescue.details.CollectionModel;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionListActivity extends BaseActivity<MyCollectionPresenter> implements MyCollectionView, CollectionAdapter.LoadMoreListener {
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
	private CollectionAdapter adapter;
	/**
	 * This list is the adapter's item list, and OpenOrderListener also reads it by position.
	 */
	List<CollectionModel> collections = new ArrayList<>();
	/**
	 * Page size sent with every request.
	 */
	private int pageSize = 10;
	/**
	 * Set once from the first non-empty reply and then left alone; it stays zero until then. If
	 * page 1 comes back empty, onReachBottom stops at page 1.
	 */
	private int totalPages;
	private int pageNum = 1;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_collection_list;
	}

	@Override
	protected MyCollectionPresenter createPresenter() {
		return new MyCollectionPresenter(this);
	}

	@Override
	public void initViews() {
		mTopview.setFinishActivity(this);
		mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
		mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
		mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView,false));
		adapter = new CollectionAdapter(context, collections,this);
		mRecyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new OpenOrderListener(this));
		presenter.loadCollections(AppConstants.token, pageSize, pageNum);
	}

	@Override
	public void showCollections(MyCollectionListModel model) {
		// Clears the busy flag that onReachBottom set, so another page can be requested.
		adapter.setAllLoaded(false);
		if (model != null && model.data != null && model.data.list != null && model.data.list.size() > 0) {
			// Only the first page's page count is kept.
			if (totalPages == 0) {
				totalPages = model.data.pages;
			}
			collections.addAll(model.data.list);
			adapter.notifyDataSetChanged();
		}else{
			// An empty or missing page shows the no-more footer.
			adapter.showNoMoreFooter();
		}
		// The empty state appears only when nothing at all has been loaded; nothing here hides it
		// again.
		if (collections.size() == 0) {
			mEmptyIv.setImageResource(R.mipmap.no_attention);
			mEmptyTv.setText("暂无收藏，去收藏一些吧");
			mEmptyLl.setVisibility(View.VISIBLE);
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
	public void onReachBottom() {
		// A set flag means a load is pending or the end was reached, so repeated calls return at
		// once.
		if(adapter.isAllLoaded()){
			return;
		}
		adapter.setAllLoaded(true);
		// Example: with totalPages 3 and pageNum 2, pageNum becomes 3 and page 3 is requested.
		// With pageNum 3, nothing is requested and the no-more footer shows.
		if (pageNum < totalPages) {
			pageNum++;
			presenter.loadCollections(AppConstants.token, pageSize, pageNum);
		}else{
			adapter.showNoMoreFooter();
		}
	}
}
