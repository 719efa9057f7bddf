/*
 * Shows a paged list of rescue projects under a header with the user's totals, and opens the
 * share, help-list and rescue popups. initViews builds the list, header and adapter, then asks the
 * presenter for the header data and for page 1. The presenter answers through showTopData,
 * showTransmitList, showHelpList and onPageFailed. onRefresh, the adapter's DataChangeListener
 * callback, asks for the next page and uses the adapter's allLoaded flag as a busy marker: the
 * flag is set before a request and cleared when a page arrives or fails. Row clicks store
 * selectedId on the adapter, and onEventShare later posts that id.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.ShareEvent;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoveTransmitActivity extends BaseActivity<LoveTransmitPresenter> implements LoveTransmitView, LoveTransmitAdapter.DataChangeListener {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;

    /**
     * Header texts filled by showTopData. They exist only after initViews has inflated the header,
     * so they are null before then.
     */
    private TextView loveNumTv, loveMoneyTv, projectNumTv;

    LoveTransmitAdapter adapter;

    /**
     * Friends shown in the help popup. showHelpList appends each loaded list here, and the popup's
     * count and adapter both read this list.
     */
    List<TransmitHelpModel> helpList = new ArrayList<>();
    /**
     * Backing list handed to the adapter in initViews. Pages are appended to it in order, so it
     * must stay the same instance the adapter holds.
     */
    private List<WaterRescueModel> rescueList = new ArrayList<>();

    /**
     * pageNum is the last page requested and starts at 1. totalPages stays 0 until the first
     * non-empty reply sets it from the response.
     */
    private int pageSize = 10, pageNum = 1, totalPages;
    int helpPageKey;
    /**
     * Maps helpPageKey to the help list that showHelpList received while that key was current.
     */
    Map<Integer, List<TransmitHelpModel>> helpListCache = new HashMap<>();
    int clickedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_love_transmit;
    }

    /**
     * The adapter and header views are set up before the two presenter requests, because the
     * callbacks for those requests write into them.
     */
    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL,
                DensityUtil.dp2px(getResources(), 10.0F), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView, false));

        adapter = new LoveTransmitAdapter(this, rescueList, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ActivityItemClickListener(this));

        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_love_transmit_header, mRecyclerView, false);
        loveNumTv = headerView.findViewById(R.id.tv_love_num);
        loveMoneyTv = headerView.findViewById(R.id.tv_love_money);
        projectNumTv = headerView.findViewById(R.id.tv_project_num);
        mRecyclerView.addHeaderView(headerView);

        presenter.loadTopData(AppConstants.token);
        presenter.loadTransmitList(AppConstants.token, pageSize, pageNum);
    }

    @Override
    protected LoveTransmitPresenter createPresenter() {
        return new LoveTransmitPresenter(this);
    }

    /**
     * A null model or null data leaves the header text unchanged. The fields are strings joined
     * into fixed phrases as given; for example, totalAmount "25.5" is shown as the money symbol,
     * then 25.5, then the yuan sign.
     */
    @Override
    public void showTopData(LoveTransmitTopDataModel model) {
        if (model != null && model.data != null) {
            loveNumTv.setText("你共撬动了" + model.data.friendNum + "位好友献爱心，累计金额");
            loveMoneyTv.setText(getResources().getString(R.string.money_symbol) + model.data.totalAmount + "元");
            projectNumTv.setText("共" + model.data.shareRecord + "个项目");
        }
    }

    /**
     * The busy flag is cleared first, so any reply allows the next request. On the first non-empty
     * reply, totalPages is taken from pages, and a footer is added only if that page has more than
     * one row. Each non-empty page is appended and the whole adapter is refreshed. A null or empty
     * reply shows the no-more footer instead.
     */
    @Override
    public void showTransmitList(LoveTransmitListModel model) {
        adapter.setAllLoaded(false);
        if (model != null && model.data != null && model.data.list != null && model.data.list.size() > 0) {
            if (totalPages == 0) {
                totalPages = model.data.pages;
                if (model.data.list.size() > 1) {
                    View footerView = LayoutInflater.from(this).inflate(R.layout.layout_recyclerview_footer, mRecyclerView, false);
                    mRecyclerView.addFooterView(footerView);
                }
            }
            rescueList.addAll(model.data.list);
            adapter.notifyDataSetChanged();
        } else {
            adapter.showNoMoreFooter();
        }
    }

    /**
     * For example, if the request for page 3 fails, pageNum goes back to 2, so the next onRefresh
     * asks for page 3 again.
     */
    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (pageNum > 1) {
            pageNum--;
            adapter.setAllLoaded(false);
        }
    }

    /**
     * Asks for at most one page per call while none is pending. With totalPages 3 and pageNum 3,
     * the no-more footer is shown instead. The flag is set before the check, so after the last
     * page it stays set and later calls return at once.
     */
    @Override
    public void onRefresh() {
        // a page request is still running
        if (adapter.isAllLoaded()) {
            return;
        }
        adapter.setAllLoaded(true);
        if (pageNum < totalPages) {
            pageNum++;
            presenter.loadTransmitList(AppConstants.token, pageSize, pageNum);
        } else {
            adapter.showNoMoreFooter();
        }

    }

    /**
     * Caches the list under the current helpPageKey, appends it to helpList and opens the popup. A
     * null model or null data opens nothing.
     */
    @Override
    public void showHelpList(HelpListModel model) {
        if (model != null && model.data != null) {
            helpListCache.put(helpPageKey, model.data);
            helpList.addAll(model.data);
            showHelpPopup();
        }
    }

    /**
     * Builds a full-screen, focusable popup over helpList. The background drawable and the
     * outside-touchable setting are applied before showAtLocation; on older Android versions a
     * PopupWindow needs a background before outside touches can dismiss it.
     */
    final void showHelpPopup() {
        View popupView = LayoutInflater.from(context).inflate(R.layout.layout_popup_help_list, null);
        final PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setTouchable(true);
        window.setTouchInterceptor(new HelpPopupTouchListener(this));
        window.showAtLocation(popupView, Gravity.CENTER, 0, 0);

        TextView numTv = popupView.findViewById(R.id.tv_num);
        // The count is the size of helpList at the moment the popup opens, including entries
        // appended by earlier loads.
        numTv.setText("有" + helpList.size() + "位好友帮助过");
        RecyclerView recyclerView = popupView.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each popup gets a new adapter over the shared helpList.
        BaseLoadMoreAdapter<TransmitHelpModel> helpAdapter = new TransmitHelpAdapter(this, helpList);
        recyclerView.setAdapter(helpAdapter);
        helpAdapter.setAllLoaded(false);

        TextView closeTv = popupView.findViewById(R.id.tv_cancel);
        closeTv.setOnClickListener(new HelpPopupCloseListener(this, window));
    }

    /**
     * Shows the success toast for any non-null result. A null result shows nothing.
     */
    @Override
    public void showBaseResult(BaseModel model) {
        if (model != null) {
            ToastUtils.show(this, "分享成功");
        }
    }

    /**
     * Only tv_next is bound here. The binding's NextButtonClickListener routes its clicks to this
     * method.
     */
    @OnClick(R.id.tv_next)
    void click(View view) {
        if (view.getId() == R.id.tv_next) {
            showRescueNumLessPopup();
        }
    }

    /**
     * Uses the same popup setup as showHelpPopup, with a single sure text that dismisses the
     * popup.
     */
    private void showRescueNumLessPopup() {
        View popupView = LayoutInflater.from(context).inflate(R.layout.layout_popup_rescue_num_less, null);
        final PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setTouchable(true);
        window.setTouchInterceptor(new RescuePopupTouchListener(this));
        window.showAtLocation(popupView, Gravity.CENTER, 0, 0);

        TextView sureTv = popupView.findViewById(R.id.tv_sure);
        sureTv.setOnClickListener(new RescuePopupCloseListener(this, window));
    }

    /**
     * Runs on the main thread for each ShareEvent. When isShare is set, it posts the adapter's
     * selectedId, which a row's share or help click stored earlier. If no user info is loaded, the
     * call still goes out, without a member id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShare(ShareEvent event) {
        if (event.isShare) {
            hideLoading();
            if (ContextApplication.userInfo != null) {
                presenter.postTransmit(AppConstants.token, adapter.selectedId, ContextApplication.userInfo.memberId);
            } else {
                presenter.postTransmit(AppConstants.token, adapter.selectedId, "");
            }
        }
    }

}
