/*
 * Watches a RecyclerView backed by a BaseLoadMoreAdapter for scrolls that reach the last item. At
 * that point it asks the adapter to load more, or, when login is required and the user is not
 * logged in, shows a full-screen login popup. It also sums vertical scroll distance and passes the
 * running total to an optional callback. The popup's click and touch handlers are separate classes
 * that read this listener's context and popupWindow fields.
 */
package com.melrilia.cn.view.listener;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.event.LoadingEvent;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

public class LoginScrollListener extends RecyclerView.OnScrollListener {
    Context context;
    PopupWindow popupWindow;
    private RecyclerView recyclerView;
    /**
     * Starts at 0 and is raised to each dy that shows the popup, so a later popup needs a scroll
     * step at least as large.
     */
    private int scrollThreshold;
    private ScrollCallback scrollCallback;
    private int totalDy;
    private boolean needLogin;

    public LoginScrollListener(Context context, RecyclerView recyclerView,boolean needLogin) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.needLogin = needLogin;
    }

    public void setScrollCallback(ScrollCallback scrollCallback){
        this.scrollCallback = scrollCallback;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The adapter must be a BaseLoadMoreAdapter, or this cast throws.
        BaseLoadMoreAdapter adapter = (BaseLoadMoreAdapter) recyclerView.getAdapter();
        if (layoutManager == null){
            throw new RuntimeException("you should call setLayoutManager() first!!");
        }
        int lastVisibleItemPosition;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            Log.v("dyp", "lastVisibleItemPosition:"+lastVisibleItemPosition+",adapter.getItemCount()-1 :"+(adapter.getItemCount() - 1)+",hasMore:"+!adapter.isAllLoaded());
            // Load-more fires only when data remains, the list is longer than the adapter's
            // threshold, the last item is visible and no load is in progress.
            if (!adapter.isAllLoaded() && adapter.getItemCount() > adapter.getThreshold() && (adapter.getItemCount() - 1) == lastVisibleItemPosition && !adapter.loading) {
                // Login counts as missing when the stored login flag is false or the token is
                // empty.
                if (needLogin && (!PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN,false)|| "".equals(AppConstants.token))) {
                    if (dy >= scrollThreshold){
                        scrollThreshold = dy;
                        showLoginPopup();
                    }
                }else {
                    adapter.onRetry();
                }
            }
        }
        // totalDy grows with every scroll, for any layout manager, and is not reset in this class.
        totalDy+=dy;
        if (scrollCallback != null){
            scrollCallback.onScrolled(recyclerView,totalDy);
        }
    }

    private void showLoginPopup(){
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popup_login,null);
        // The popup is built once, full-screen and focusable, and is reused on later calls.
        if (popupWindow == null){
            popupWindow = new PopupWindow(view, -1, -1, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setTouchable(true);
            popupWindow.setTouchInterceptor(new PopupTouchListener(this));
        }
        if (!popupWindow.isShowing()){
            popupWindow.showAtLocation(view, Gravity.CENTER,0,0);
        }
        // Posts a LoadingEvent with isLoading set to true on the default EventBus each time the
        // popup is requested.
        LoadingEvent loadingEvent = new LoadingEvent();
        loadingEvent.isLoading = true;
        org.greenrobot.eventbus.EventBus.getDefault().post(loadingEvent);
        ((TextView)view.findViewById(R.id.tv_sure)).setOnClickListener(new LoginClickListener(this));
        ((TextView)view.findViewById(R.id.tv_cancel)).setOnClickListener(new DismissClickListener(this));
    }

    public interface ScrollCallback{
        void onScrolled(View view,int totalDy);
    }
}
