/*
 * Shows a merchant's spell-show entries in a paged RecyclerView list. initViews sets up the list
 * and adapter, then asks the presenter for page 1. The presenter answers through showSpellShow,
 * which appends rows to spellList. The adapter and SpellDetailsNavigator read that same list.
 * loadMore uses the adapter's all-loaded flag to block a second request until a page arrives or
 * fails, then asks for the next page until totalPages is reached. setMerchantId must be called
 * before initViews, because the first request reads merchantId.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.spell;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.mvp.waterhome.filter.FoodTypeDataModel;
import com.melrilia.cn.mvp.waterhome.spellshow.SpellShowDataModel;
import com.melrilia.cn.mvp.waterhome.spellshow.SpellShowModel;
import com.melrilia.cn.mvp.waterhome.spellshow.SpellShowPresenter;
import com.melrilia.cn.mvp.waterhome.spellshow.SpellShowView;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class MerchantSpellFragment extends BaseFragment<SpellShowPresenter> implements SpellShowView, SpellAdapter.OnLoadMoreListener {

    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;

    private SpellAdapter adapter;
    private String merchantId;

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * The adapter keeps this same list object as its items, and SpellDetailsNavigator indexes it
     * by position, so rows and click targets match only while rows are added here.
     */
    List<SpellShowModel> spellList = new ArrayList<>();

    /**
     * Zero until the first page with a list arrives; showSpellShow copies the server's page count
     * only at that point.
     */
    private int totalPages;
    private int pageSize = 10;
    /**
     * One-based number of the page last requested.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_spell_list;
    }

    @Override
    protected SpellShowPresenter createPresenter() {
        return new SpellShowPresenter(this);
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, 1, DensityUtil.dpToPx(getResources(), 15.0F), getResources().getColor(R.color.white)));

        mRecyclerView.setOnScrollListener(new LoginScrollListener(context, mRecyclerView, false));

        adapter = new SpellAdapter(getActivity(), spellList, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SpellDetailsNavigator(this));

        // The first request is sent as soon as the views exist, so merchantId must already be set.
        presenter.loadSpellShow("200000", merchantId, pageSize, pageIndex);
    }

    @Override
    public void showFoodTypes(FoodTypeDataModel foodTypeDataModel) {

    }

    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (pageIndex > 1) {
            pageIndex--;
            adapter.setAllLoaded(false);
        }
    }

    @Override
    public void loadMore() {
        // The all-loaded flag doubles as an in-flight guard: while it is true, repeated calls
        // return here without sending a second request.
        if (adapter.isAllLoaded()) {
            return;
        }
        adapter.setAllLoaded(true);

        // Example: with totalPages 3, pageIndex 2 requests page 3. At pageIndex 3 the footer shows
        // there is no more, and the flag stays true, so later calls stop at the guard. If
        // totalPages is still 0, no further page is requested.
        if (pageIndex < totalPages) {
            pageIndex++;
            presenter.loadSpellShow("200000", merchantId, pageSize, pageIndex);
        } else {
            adapter.showNoMoreFooter();
        }
    }

    @Override
    public void showSpellShow(SpellShowDataModel spellShowDataModel) {
        // Clears the guard set in loadMore so that the next scroll can request again.
        adapter.setAllLoaded(false);
        if (spellShowDataModel != null && spellShowDataModel.data != null && spellShowDataModel.data.list != null) {
            // Only the first reply sets the page count; later replies leave it as it is.
            if (totalPages == 0) {
                totalPages = spellShowDataModel.data.pages;
            }
            spellList.addAll(spellShowDataModel.data.list);
            adapter.notifyDataSetChanged();
        } else {
            // A reply without a list ends paging at the footer, while pageIndex keeps the number
            // just requested.
            adapter.showNoMoreFooter();
        }

        // The empty state is shown only when nothing has loaded at all; nothing here hides it
        // again.
        if (spellList.size() == 0) {
            mEmptyTv.setText("当前无数据");
            mEmptyLl.setVisibility(View.VISIBLE);
        }
    }
}
