package com.melrilia.cn.view.headerrecycleview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 简单的ui显示,带header和footer
 */
public class HeaderRecyclerView extends RecyclerView{
    /**
     * The same header/footer wrapping as DeleteItemRecyclerView, without swipe handling.
     */
    private HeaderViewAdapter headerAdapter;
    public HeaderRecyclerView(Context context) {
        super(context);
        initHeaderAdapter();
    }

    public HeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeaderAdapter();
    }

    public HeaderRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeaderAdapter();
    }

    private void initHeaderAdapter() {
        if (headerAdapter == null) headerAdapter = new HeaderViewAdapter(super.getAdapter());
        // The wrapper is made once here. setAdapter later swaps only the wrapped adapter, so added
        // headers and footers are kept.
        super.setAdapter(headerAdapter);
    }

    @Override
    public Adapter getAdapter() {
        return headerAdapter.getWrappedAdapter();
    }

    /**
     * footer 数量
     */
    public int getFootersCount() {
        return headerAdapter.getFooterCount();
    }

    /**
     * header 数量
     */
    public int getHeadersCount() {
        return headerAdapter.getHeaderCount();
    }

    public void addFooterView(View v){
        headerAdapter.addFooterView(v);
    }

    public void addHeaderView(View v){
        headerAdapter.addHeaderView(v);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The wrapper is taken off and set again around the swap, so the list recycles the old
        // adapter's holders and the wrapped adapters get their detach and attach calls.
        super.setAdapter(null);
        headerAdapter.setWrappedAdapter(adapter);
        super.setAdapter(headerAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (headerAdapter == null) headerAdapter = new HeaderViewAdapter(super.getAdapter());
        // A plain GridLayoutManager is rebuilt, keeping only the span count from J(), so headers
        // and footers can span the row.
        if (layout instanceof GridLayoutManager&&!(layout instanceof HeaderViewGridLayoutManager))
            super.setLayoutManager(new HeaderViewGridLayoutManager(getContext(),
                    ((GridLayoutManager) layout).getSpanCount(),headerAdapter));
        else super.setLayoutManager(layout);
    }
}
