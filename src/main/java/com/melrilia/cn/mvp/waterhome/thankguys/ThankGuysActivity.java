/*
 * Shows a paged list of thank-you posts, fetched from the online-service presenter with list type
 * 2. Results come back through showList, which adds them to dataList, the list shared with the
 * adapter. Paging uses currentPage, totalPages and the adapter's all-loaded flag, which acts as a
 * lock: onLoadMore sets it, and showList or onPageFailed clears it. initViews must run before any
 * callback because it creates the adapter that they all use. Header buttons lead to customer
 * service, the user's own posts, or a new post.
 */
package com.melrilia.cn.mvp.waterhome.thankguys;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.waterhome.onlineservice.OnlineServiceActivity;
import com.melrilia.cn.mvp.waterhome.onlineservice.OnlineServiceListModel;
import com.melrilia.cn.mvp.waterhome.onlineservice.OnlineServiceModel;
import com.melrilia.cn.mvp.waterhome.onlineservice.OnlineServicePresenter;
import com.melrilia.cn.mvp.waterhome.onlineservice.OnlineServiceView;
import com.melrilia.cn.mvp.waterhome.onlineservice.send.SendServiceActivity;
import com.melrilia.cn.mvp.waterhome.thankguys.mysend.MySendedThankGuysActivity;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 谢谢你们
 */
public class ThankGuysActivity extends BaseActivity<OnlineServicePresenter>
        implements OnlineServiceView, ThankGuysAdapter.LoadMoreListener{

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;

    /**
     * Package-visible so the item click listener can read a post id by row position. The adapter
     * holds this same list instance, so appending here followed by a notify updates the screen.
     */
    List<OnlineServiceModel> dataList = new ArrayList<>();
    private ThankGuysAdapter adapter;
    /**
     * totalPages stays 0 until the first non-empty response fills it in. The first request asks
     * for page 1 with 10 items.
     */
    private int pageSize=10,currentPage=1,totalPages;
    /**
     * List category sent to every loadList call. The same value 2 goes to the compose screen as
     * the "type" extra.
     */
    private int type=2;

    /**
     * One handler serves three header controls and chooses the action by view id.
     */
    @OnClick({R.id.tv_send, R.id.iv_link_service, R.id.tv_my_sended})
    void click(View view){
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.iv_link_service://客服
                intent.setClass(mContext, OnlineServiceActivity.class);
                startActivity(intent);
                // The thank-you list closes once customer service opens, so pressing back from
                // there skips this screen.
                finish();
                break;
            case R.id.tv_my_sended:
                // The login test is the same as in the adapter's picture button: the saved flag is
                // set and the token is not empty.
                if(PreferenceHelper.getInstance(mContext).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)){
                    intent.setClass(mContext,MySendedThankGuysActivity.class);
                }else {
                    intent.setClass(mContext, LoginActivity.class);
                }
                startActivity(intent);
                break;

            case R.id.tv_send:
                if(PreferenceHelper.getInstance(mContext).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)){
                    // Type 2 matches this screen's list type, so the compose screen knows which
                    // kind of post it is creating.
                    intent.putExtra("type",2);
                    intent.setClass(mContext,SendServiceActivity.class);
                }else {
                    intent.setClass(mContext, LoginActivity.class);
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
        // The base handling runs first, and then the message is also shown as a toast.
        super.showMessage(msg);

        ToastUtils.show(mContext, msg);
    }

    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (currentPage > 1) {
            // If page 3 fails, currentPage returns to 2, so the next onLoadMore requests page 3
            // again.
            currentPage--;
            adapter.setAllLoaded(false);
        }
    }

    @Override
    public void onLoadMore() {
        //防止页面加载多次
        if (adapter.isAllLoaded()) {
            return;
        }
        //做上锁处理
        adapter.setAllLoaded(true);
        // With totalPages 3, scrolling loads pages 2 and 3. The next call finds 3 < 3 false, shows
        // the footer and leaves the flag set, so later calls return at once.
        if(currentPage<totalPages){
            currentPage++;
            mPresenter.loadList(type,pageSize,currentPage);
        }else
            adapter.showNoMoreFooter();

    }

    @Override
    protected int getLayoutId() {
        // The translucent status bar is set here as a side effect, before the layout id is
        // returned.
        BaseActivity.setTranslucentStatus(this, R.color.transparent);
        return R.layout.activity_thank_guys;
    }


    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));
        mTopview.setBackgroundColor(getResources().getColor(R.color.transparent));//取消标题栏的背景色

        //创建默认的线性LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        // The scroll listener is given this activity and the list view.
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this,mRecyclerView,false));

        // The adapter receives dataList itself and this activity as its load-more listener, so the
        // adapter's onRetry comes back to onLoadMore.
        adapter = new ThankGuysAdapter(mContext,dataList,this);

        // The footer height is 50dp converted to pixels for the current screen density.
        adapter.setFooterHeight(DensityUtil.dpToPx(getResources(), 50.0F));
        mRecyclerView.setAdapter(adapter);

        // Row taps open the detail screen through this activity's dataList.
        adapter.setOnItemClickListener(new ThankGuysItemClickListener(this));

        // Loads the first page. Later pages come only from onLoadMore.
        mPresenter.loadList(type,pageSize,currentPage);
    }

    @Override
    protected OnlineServicePresenter createPresenter() {
        return new OnlineServicePresenter(this);
    }

    @Override
    public void showList(OnlineServiceListModel data) {
        adapter.setAllLoaded(false);
        // Clearing the lock before this check lets an empty or null response still end paging by
        // showing the no-more footer without adding rows.
        if(data==null || data.data==null || data.data.list==null || data.data.list.size()<=0){
            adapter.showNoMoreFooter();
            return;
        }
        // The page count is read only from the first non-empty response. Later responses never
        // change it.
        if(totalPages==0){
            totalPages = data.data.pages;
        }
        // New rows are appended after the existing ones, and a full notify redraws the list.
        dataList.addAll(data.data.list);

        adapter.notifyDataSetChanged();
    }

}
