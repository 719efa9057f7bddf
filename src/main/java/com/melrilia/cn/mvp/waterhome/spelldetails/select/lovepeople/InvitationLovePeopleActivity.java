/*
 * Shows a vertical list of merchant rows where the user can tap one to mark it selected. initView
 * sets up the top bar and puts three MerchantModel objects into the list. It hands that same list
 * to LovePeopleAdapter, which draws the rows and keeps track of the selection itself. The activity
 * is the adapter's DataListener, so a retry from the adapter arrives in onLoadComplete.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.select.lovepeople;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.waterhome.newshop.MerchantModel;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class InvitationLovePeopleActivity extends BaseActivity implements LovePeopleAdapter.DataListener {

    private LovePeopleAdapter adapter;

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;

    private int pageSize = 10;
    private int pageNumber = 1;

    private List<MerchantModel> merchantList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_love_people;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, so the list holds only the items added in initView.
        return null;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        // The list shared with the adapter starts with three rows, and they show whatever fields a
        // new MerchantModel carries.
        merchantList.add(new MerchantModel());
        merchantList.add(new MerchantModel());
        merchantList.add(new MerchantModel());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(super.mContext));
        // The decoration gets 14dp, converted to pixels for this screen's density, and the white
        // color.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(super.mContext, 1, DensityUtil.dp2px(getResources(), 14.0F), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView, false));
        adapter = new LovePeopleAdapter(this, merchantList, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new LovePeopleActivityItemListener(this));

    }

    /**
     * The adapter's onRetry reaches this method, and since the body is empty a retry leaves the
     * list unchanged.
     */
    @Override
    public void onLoadComplete() {

    }
}
