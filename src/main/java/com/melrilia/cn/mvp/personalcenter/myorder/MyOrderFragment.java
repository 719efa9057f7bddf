/*
 * Shows one filtered, paged list of the user's orders and handles deleting an order. initViews
 * registers for EventBus events, sets up the RecyclerView and adapter, and asks the presenter for
 * page 1 of orderType. Replies come back through onOrderListLoaded, which appends rows, or through
 * onPageFailed. Scrolling to the end calls onRefresh, which loads the next page while the
 * adapter's allLoaded flag serves as a busy guard. A confirmed delete stores deleteOrderNo and
 * calls the presenter. onActionSuccess then drops that row and posts an UpdateOrderListEvent, and
 * every registered fragment answers it by reloading from page 1.
 */
package com.melrilia.cn.mvp.personalcenter.myorder;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.UpdateOrderListEvent;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is both the presenter's view, which receives list and action results, and the
 * adapter's load-more callback.
 */
public class MyOrderFragment extends BaseFragment<MyOrderPresenter> implements MyOrderView, MyOrderAdapter.OnRefreshListener {
    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;
    /**
     * Shared with the adapter, which is built on this list, so rows added or removed here show
     * after a notify call.
     */
    List<MyOrderModel> orderList = new ArrayList<>();
    private MyOrderAdapter orderAdapter;
    private int pageSize = 10;
    private int pageNum = 1; //页码数
    /**
     * Set only from a non-empty reply; it stays 0 until the first page arrives, so onRefresh
     * before then shows the no-more footer.
     */
    private int totalPages; //总页数
    /**
     * Must be set by the host before initViews runs, because the first request reads it there.
     */
    private String orderType="";
    /**
     * Number of the order awaiting a delete result; onActionSuccess removes rows matching it.
     */
    String deleteOrderNo;

    public void setOrderType(String type) {
        orderType=type;
    }

    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;
    @BindView(R.id.iv_empty)
    ImageView mEmptyIv;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;

    @Override
    public void initViews() {
        // The isRegistered check stops a duplicate registration, since EventBus throws when the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView
                .addItemDecoration(new DividerItemDecoration(context, 1,
                        DensityUtil.dpToPx(getResources(), 0), getResources().getColor(R.color.divide_color)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(context, mRecyclerView, false));


        orderAdapter = new MyOrderAdapter(context, this, orderList, this);
        orderAdapter.setFooterHeight(DensityUtil.dpToPx(getResources(), 40));
        mRecyclerView.setAdapter(orderAdapter);
        orderAdapter.setItemClickListener(new OrderItemClickHandler(this));

        // Cleared before the first request because onOrderListLoaded appends to whatever the list
        // holds.
        orderList.clear();
        presenter.getOrderList(AppConstants.token, orderType, pageSize, pageNum);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread; after a successful payment the list is emptied and reloaded from
     * page 1 so statuses are current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event) {
        if (event.isSuccess) {
            orderList.clear();
            orderAdapter.notifyDataSetChanged();
            pageNum = 1;
            presenter.getOrderList(AppConstants.token, orderType, pageSize, pageNum);
        }
    }

    /**
     * Also received by this same fragment after its own delete, as well as by the other tabs, so
     * every tab reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateOrderList(UpdateOrderListEvent event) {
        if (event.isUpdateOrderList) {
            orderList.clear();
            orderAdapter.notifyDataSetChanged();
            pageNum = 1;
            presenter.getOrderList(AppConstants.token, orderType, pageSize, pageNum);
        }
    }

    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (pageNum > 1) {
            pageNum--;
            orderAdapter.setAllLoaded(false);
        }
    }

    @Override
    public void onRefresh() {
        // allLoaded doubles as an in-flight flag; while a page request is pending, further scroll
        // callbacks return here.
        if (orderAdapter.isAllLoaded()) {
            return;
        }
        // Set before deciding, so on the last page the flag stays true and later scrolls stop at
        // the early return. Example: with totalPages 3 and pageNum 3, the footer is shown and no
        // request is made.
        orderAdapter.setAllLoaded(true);
        if (pageNum < totalPages) {
            pageNum++;
            presenter.getOrderList(AppConstants.token, orderType, pageSize, pageNum);
        } else {
            orderAdapter.showNoMoreFooter();
        }
    }

    @Override
    public void onOrderListLoaded(MyOrderListModel data) {
        // Clears the busy flag so the next scroll to the end can request another page.
        orderAdapter.setAllLoaded(false);

        //刷新列表
        if (data != null && data.data != null && data.data.list != null && data.data.list.size() > 0) {
            //记录总页数
            // Every non-empty reply sets totalPages, so a reload from page 1 updates it.
            totalPages = data.data.pages;
            //更新列表
            orderList.addAll(data.data.list);
            // Rows are appended, so a reload from page 1 relies on the list having been cleared
            // beforehand.
            orderAdapter.notifyDataSetChanged();

        } else {
            // An empty or missing page is treated as the end of the list.
            orderAdapter.showNoMoreFooter();
        }
        // Based on the whole list rather than this reply, so an empty later page leaves the rows
        // already shown in place.
        if (orderList.size() == 0) {
            //当前列表项目为空
            mEmptyIv.setImageResource(R.mipmap.no_recommend);
            mEmptyTv.setText("暂无数据！");
            mEmptyLl.setVisibility(View.VISIBLE);
        } else {
            mEmptyLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActionSuccess(BaseModel data) {
        // The row is matched by the order number saved when the delete was confirmed, not by
        // position, because the list may have changed meanwhile.
        if (data != null) {
            //更新列表
            Iterator<MyOrderModel> iterator = orderList.iterator();
            while (iterator.hasNext()) {
                MyOrderModel orderItem = iterator.next();
                if (orderItem.orderNo.equals(deleteOrderNo)) {
                    iterator.remove();

                    orderAdapter.notifyDataSetChanged();
                }
            }

            //更新所有订单
            UpdateOrderListEvent event = new UpdateOrderListEvent();
            event.isUpdateOrderList = true;
            // Every registered order fragment, this one included, reloads from page 1 on this
            // event.
            EventBus.getDefault().post(event);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter(this);
    }

    public void confirmDelete(String orderNo, String type) {
        //弹出确认删除窗口
        showDeleteDialog(orderNo, type);
    }

    private void showDeleteDialog(final String orderNo, final String type) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View deleteView = inflater.inflate(R.layout.layout_popup_delete_order, null);
        //新建popupWindow,参数分别是View,宽，高。是否可以获取焦点
        final PopupWindow popupWindow = new PopupWindow(deleteView, -1, -1, true);
        //设置可触摸
        popupWindow.setOutsideTouchable(true);
        // Giving the window a background lets outside touches and the back key dismiss it on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //popupwindow设置监听
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false passes every touch on to the popup's own views, so the buttons
                // still receive their clicks.
                return false;
            }
        });
        popupWindow.showAtLocation(deleteView, Gravity.CENTER, 0, 0);
        //设置提示文字
        TextView descView = (TextView) deleteView.findViewById(R.id.tv_desc);
        // Type "2" marks a group order, which only changes the prompt text; the same cancel call
        // is made for both kinds.
        if ("2".equals(type)) {
            descView.setText("你确定删除该拼单吗？");
        } else {
            descView.setText("你确定删除该订单吗？");
        }
        //设置取消
        TextView cancelView = (TextView) deleteView.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        //点击确定
        TextView sureView = (TextView) deleteView.findViewById(R.id.tv_sure);
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                //删除订单
                presenter.cancelOrder(AppConstants.token, orderNo, type);
                // Saved for onActionSuccess, which finds the row to remove by this number.
                deleteOrderNo = orderNo;
            }
        });
    }

}
