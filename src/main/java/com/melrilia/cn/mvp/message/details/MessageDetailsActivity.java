/*
 * Screen showing one message's details. It reads a type from the starting intent, fills a vertical
 * image list through MessageDetailsAdapter, and shows one of two content blocks depending on that
 * type. initView relies on the @BindView fields already being set. Tapping the link row opens
 * WebViewActivity.
 */
package com.melrilia.cn.mvp.message.details;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.common.WebViewActivity;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息详情
 */
public class MessageDetailsActivity extends BaseActivity{

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_time)
    TextView mTimeTv;
    @BindView(R.id.tv_content)
    TextView mContentTv;
    @BindView(R.id.tv_link)
    TextView mLinkTv;
    @BindView(R.id.tv_love)
    TextView mLoveTv;
    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_system)
    LinearLayout mSystemLl;
    @BindView(R.id.ll_link)
    LinearLayout mLinkLl;

    /**
     * Shared with the adapter, which keeps this same list, so entries added here become rows.
     */
    private List<Integer> dataList = new ArrayList<>();
    private MessageDetailsAdapter adapter;

    /**
     * A value of 0 or 1 shows the system block; any other value shows the love text instead.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);

        // A missing extra defaults to 0, which selects the system-message layout.
        type = getIntent().getIntExtra("type", 0);

        // Seeds exactly two entries, so the list starts with two rows.
        for(int j = 0; j < 2; j++){
            dataList.add(R.mipmap.default_rectangle);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context,
                1,
                DensityUtil.dp2px(getResources(), 15.0F),
                getResources().getColor(R.color.white)));

        adapter = new MessageDetailsAdapter(context, dataList);
        mRecyclerView.setAdapter(adapter);

        // Example: type 2 hides mSystemLl and shows mLoveTv, while type 1 does the reverse.
        if (type == 0 || 1 == type) {
            mSystemLl.setVisibility(View.VISIBLE);
            mLoveTv.setVisibility(View.GONE);
        } else {
            mSystemLl.setVisibility(View.GONE);
            mLoveTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only ll_link is handled; a click from any other view falls through the switch and does
     * nothing.
     */
    @OnClick(R.id.ll_link)
    void click(View view) {
        switch (view.getId()) {
            // 查看
            case R.id.ll_link:
                startActivity(new Intent(context, WebViewActivity.class));
                break;
        }
    }

}
