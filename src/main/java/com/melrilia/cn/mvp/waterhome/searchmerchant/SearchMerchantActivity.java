/*
 * Runs the merchant search screen. Typing at least two non-blank characters posts a delayed search
 * message to SearchHandler, and results arrive in showSearchMerchants, which fills the result
 * list. Enter, taps on past keywords and taps on results update the keyword history through
 * listener classes in this package. Those classes read this activity's package-private fields. The
 * clear-history icon empties the history, and the cancel text starts a barcode scan whose result
 * opens an order screen.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.qualityshop.orderonline.OrderOnlineActivity;
import com.melrilia.cn.mvp.waterhome.newshop.MerchantModel;
import com.melrilia.cn.mvp.waterhome.sendspell.address.CityModel;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class SearchMerchantActivity extends BaseActivity<SearchMerchantPresenter> implements SearchMerchantView{
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.gv_recent)
    MyGridView mRecentGv;
    @BindView(R.id.ll_history)
    LinearLayout mHistoryLl;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;

    /**
     * Tags the delayed search message that SearchTextWatcher posts.
     */
    private final int searchWhat = 0x32;
    /**
     * Keywords shown in the recent grid, backing RecentKeywordAdapter; loaded from the same stored
     * list as recentKeywords but reordered separately by the listeners.
     */
    List<String> historyKeywords = new ArrayList<>();
    /**
     * Merchants shown in the result list, backing SearchResultAdapter; appended in
     * showSearchMerchants and cleared when the input becomes too short.
     */
    List<MerchantModel> searchResults = new ArrayList<>();
    /**
     * Keyword history stored in preferences under SEARCH_HISTORY, newest first; the listeners trim
     * it to maxHistory after each insertion.
     */
    List<String> recentKeywords = new ArrayList<>();
    RecentKeywordAdapter recentAdapter;
    SearchResultAdapter resultAdapter;
    PreferenceHelper localStore;
    /**
     * Receives the delayed search messages; SearchHandler is given this activity.
     */
    private Handler mHandler = new SearchHandler(this);
    CityModel city;
    int maxHistory = 10;
    @Override
    protected SearchMerchantPresenter createPresenter() {
        return new SearchMerchantPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_search;
    }

    @OnClick({R.id.iv_clear,R.id.tv_cancel,R.id.iv_clear_history})
    void click(View v) {
        // All three bound views route here, and the view id picks the action.
        switch (v.getId()) {
            case R.id.iv_clear://清空输入框
                // Emptying the text also triggers SearchTextWatcher; its length check fails, so
                // searchResults is cleared.
                mNameEt.setText("");
                mHistoryLl.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                // Starts a barcode scan; the result comes back through onActivityResult.
                new com.google.zxing.integration.android.IntentIntegrator(this).initiateScan();
                break;
            case R.id.iv_clear_history:
                //清空历史搜索
                historyKeywords.clear();
                // Both lists are cleared and the empty list is stored, so the history stays empty
                // after a restart.
                recentAdapter.notifyDataSetChanged();
                recentKeywords.clear();
                localStore.putStringList(AppConstants.SEARCH_HISTORY,recentKeywords);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not the scanner's, so other
        // results skip this branch; a cancelled scan fails the RESULT_OK check.
        com.google.zxing.integration.android.IntentResult result = com.google.zxing.integration.android.IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if(result != null && resultCode == RESULT_OK) {
            String content = result.getContents();
            Intent orderIntent = new Intent(mContext, OrderOnlineActivity.class);
            // The scanned contents are passed as the merchant id, under the same extra key that
            // ResultClickListener uses.
            orderIntent.putExtra("id", content);
            this.startActivity(orderIntent);
        }

    }
    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        localStore = PreferenceHelper.getInstance(getApplicationContext());
        city = localStore.getCityModel(AppConstants.KEY_CITY);
        // The saved history seeds both lists; a missing or empty entry leaves both of them empty.
        List<String> keywords = localStore.getStringList(AppConstants.SEARCH_HISTORY);
        if (keywords != null && keywords.size() > 0){
            historyKeywords.addAll(keywords);
            recentKeywords.addAll(keywords);
        }
        // The adapter gets the grid so it can measure the grid's width for item sizing.
        recentAdapter = new RecentKeywordAdapter(this,historyKeywords,mRecentGv);
        mRecentGv.setAdapter(recentAdapter);
        mRecentGv.setOnItemClickListener(new RecentItemClickListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, DensityUtil.dp2px(getResources(), 1.0F), getResources().getColor(R.color.background_color)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(mContext, mRecyclerView, false));
        // The adapter holds searchResults directly, so changing that list and notifying is enough
        // to refresh the view.
        resultAdapter = new SearchResultAdapter(this,searchResults);
        resultAdapter.setFooterDisabled(true);
        mRecyclerView.setAdapter(resultAdapter);
        resultAdapter.setItemClickListener(new ResultClickListener(this));
        // Text changes schedule searches, while Enter adds the keyword to the history and opens
        // the info screen.
        mNameEt.addTextChangedListener(new SearchTextWatcher());
        mNameEt.setOnKeyListener(new SearchKeyListener(this));
    }

    @Override
    public void showSearchMerchants(SearchMerchantDataModel merchants) {
        // Results are appended to searchResults rather than replacing it; a null or empty response
        // shows the history panel and hides the list instead.
        if (merchants != null && merchants.data != null && merchants.data.size() > 0){
            mRecyclerView.setVisibility(View.VISIBLE);
            searchResults.addAll(merchants.data);
            resultAdapter.notifyDataSetChanged();
        }else {
            mHistoryLl.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }


    }

    /**
     * A non-static inner class, so it can reach mHandler, searchWhat, searchResults and
     * resultAdapter.
     */
    private class SearchTextWatcher implements TextWatcher {
        private SearchTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            //  如果搜索内容真的大于严格大于1个字符才查询
            if (s.length() > 1 && s.toString().trim().length() > 1) {
                Message msg = Message.obtain();
                // The raw, untrimmed text travels as the message object.
                msg.what = searchWhat;
                msg.obj = s.toString();
                // Each qualifying change posts its own message one second later; pending messages
                // are not removed here, so fast typing queues several of them.
                mHandler.sendMessageDelayed(msg, 1000);
            }else {
                // Also reached for " a": its length is 2 but its trimmed length is 1.
                searchResults.clear();
                resultAdapter.notifyDataSetChanged();
            }
        }
    }
}
