/*
 * Adapter that places header views before, and footer views after, the items of a wrapped adapter.
 * Headers take positions 0 to headerCount-1, wrapped items follow shifted by headerCount, and
 * footers fill the last positions. Each header or footer gets a random view type that no current
 * row uses, and onCreateViewHolder matches those types to wrap the stored view instead of asking
 * the wrapped adapter. A WrappedAdapterObserver relays the wrapped adapter's changes with shifted
 * positions, and holder callbacks go to the wrapped adapter for its own holders.
 */
package com.melrilia.cn.view.headerrecycleview;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class HeaderViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * header或footer的信息集合
     */
    private final List<HeaderInfo> headerInfos = new ArrayList<>();
    /**
     * Footers in display order; each HeaderInfo pairs a view with the type generated for it.
     */
    private final List<HeaderInfo> footerInfos = new ArrayList<>();

    /**
     * Wrapped adapter.
     */
    private RecyclerView.Adapter wrappedAdapter;
    /**
     * 监听类，动态更新数据
     */
    private RecyclerView.AdapterDataObserver dataObserver = new WrappedAdapterObserver(this);


    /**
     * Observes the wrapped adapter from the start so its changes are relayed; a null adapter
     * simply contributes no items.
     */
    public HeaderViewAdapter(RecyclerView.Adapter wappedAdapter) {
        this.wrappedAdapter = wappedAdapter;
        if (wrappedAdapter != null) {
            wrappedAdapter.registerAdapterDataObserver(dataObserver);
        }
    }

    /**
     * 是否是header位置
     */
    public boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    public int getHeaderCount() {
        return headerInfos.size();
    }

    /**
     * 是否是Footer位置
     */
    public boolean isFooterPosition(int position) {
        // Counts back from the end: with 2 headers, 5 items and 1 footer the total is 8, so
        // position 7 gives 1 <= 1 and is a footer, while position 6 gives 2 and is not.
        return getItemCount() - position <= getFooterCount();
    }

    public int getFooterCount() {
        return footerInfos.size();
    }

    /**
     * 返回recycler view的item总数
     */
    @Override
    public int getItemCount() {
        // A null wrapped adapter counts as zero items, so headers and footers still show.
        return headerInfos.size() + footerInfos.size() +
                (wrappedAdapter == null ? 0 : wrappedAdapter.getItemCount());
    }

    /**
     * 自动寻找available的type
     *
     * @return some type other in adapter and headers
     */
    private int generateViewType() {
        // Draws random types from 1 to Integer.MAX_VALUE until one differs from the type of every
        // current row, headers and footers included. Each try scans all rows once.
        int adapterCount = getItemCount();

        while (true) {
            int type = 1 + ((int) (Math.random() * Integer.MAX_VALUE));

            boolean found = false;
            for (int i = 0; i < adapterCount; ++i) {
                if (type == getItemViewType(i)) {
                    found = true;
                    break;
                }
            }

            if (false == found) {
                return type;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A type that belongs to a header or footer gets a plain holder around the stored view, so
        // that view is used as given rather than inflated. Every other type is created by the
        // wrapped adapter.
        View v = findViewByType(viewType);
        if (v != null) {
            return new HeaderViewHolder(v);
        } else {
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    /**
     * Marks header and footer holders so that the lifecycle callbacks keep them away from the
     * wrapped adapter.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }


    private class HeaderInfo {
        View view;
        int viewType;
    }


    /**
     * 寻找对应view
     *
     * @param viewType view type
     */
    private View findViewByType(int viewType) {
        for (HeaderInfo info : headerInfos) {
            if (info.viewType == viewType) return info.view;
        }
        for (HeaderInfo info : footerInfos) {
            if (info.viewType == viewType) return info.view;
        }
        return null;
    }

    /**
     * 判断viewHolder的item是否拥有StaggeredLayoutParams
     */
    private boolean hasStaggeredLayoutParams(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        return lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams;
    }

    /**
     * 设置viewHolder item在StaggeredGridLayout中为fullSpan
     *
     * @param holder   ViewHolder
     * @param position position
     */
    private void applyFullSpan(RecyclerView.ViewHolder holder, int position) {
        // In a StaggeredGridLayoutManager, a header or footer row is set to span all columns.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            final StaggeredGridLayoutManager.LayoutParams p =
                    (StaggeredGridLayoutManager.LayoutParams)
                            (holder.itemView.getLayoutParams());
            p.setFullSpan(true);
        }
    }

    public void setWrappedAdapter(RecyclerView.Adapter wrappedAdapter) {
        // Swapping moves the observer from the old adapter to the new one, so only the current
        // adapter's changes are relayed, and then refreshes every row. Wrapping another
        // HeaderViewAdapter throws.
        if (!(wrappedAdapter instanceof HeaderViewAdapter)) {
            if (this.wrappedAdapter != null) {
                this.wrappedAdapter.unregisterAdapterDataObserver(dataObserver);
            }
            this.wrappedAdapter = wrappedAdapter;
            if (wrappedAdapter != null) {
                wrappedAdapter.registerAdapterDataObserver(dataObserver);
            }
            notifyDataSetChanged();
        } else throw new IllegalArgumentException("Cannot wrap a HeaderViewAdapter");
    }

    @Override

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Header and footer holders go to the base class. All others are passed to the wrapped
        // adapter when one is set.
        if (holder instanceof HeaderViewHolder || wrappedAdapter == null) {
            super.onViewRecycled(holder);
        } else {
            wrappedAdapter.onViewRecycled(holder);
        }
    }

    /**
     * Wrapped rows bind with the header count subtracted; e.g. position 3 with 2 headers binds
     * item 1.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        // 如果是header footer view的话不需要bind数据到view中，因为其中包含的view在初始化时添加
        // 直接调用bindViewHolder
        if (!isHeaderPosition(position) && !isFooterPosition(position))
            wrappedAdapter.onBindViewHolder(h, position - getHeaderCount());
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderViewHolder || wrappedAdapter == null) {
            super.onViewDetachedFromWindow(holder);
        } else {
            wrappedAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerInfos.get(position).viewType;
        }
        // The footer index is the position minus the headers and the wrapped items; e.g. position
        // 7 with 2 headers and 5 items is footer 0.
        if (isFooterPosition(position)) {
            return footerInfos.get(position - headerInfos.size()
                    - (wrappedAdapter == null ? 0 : wrappedAdapter.getItemCount())).viewType;
        }
        return wrappedAdapter.getItemViewType(position - getHeaderCount());
    }

    public void addFooterView(View v) {
        addFooterViewWithType(v, generateViewType());
    }

    /**
     * 添加一个带有类型的footer view
     *
     * @param v
     * @param type ViewType
     */
    private void addFooterViewWithType(View v, int type) {
        HeaderInfo info = new HeaderInfo();
        info.view = v;
        info.viewType = type;
        footerInfos.add(info);
        // Each addition refreshes every row.
        notifyDataSetChanged();
    }

   public void addHeaderView(View v) {
        addHeaderViewWithType(v, generateViewType());
    }

    /**
     * 添加一个带有类型的header view
     *
     * @param v
     * @param type ViewType
     */
    private void addHeaderViewWithType(View v, int type) {
        HeaderInfo info = new HeaderInfo();
        info.view = v;
        info.viewType = type;
        headerInfos.add(info);
        notifyDataSetChanged();
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // Passes on whichever decision the base or wrapped adapter makes about a holder whose view
        // could not be recycled.
        if (holder instanceof HeaderViewHolder || wrappedAdapter == null) {
            return super.onFailedToRecycleView(holder);
        } else {
            return wrappedAdapter.onFailedToRecycleView(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView v) {
        // Only the wrapped adapter is told about attachment; a null one is skipped.
        if (wrappedAdapter != null)
            wrappedAdapter.onAttachedToRecyclerView(v);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderViewHolder) {
            super.onViewAttachedToWindow(holder);
        } else {
            wrappedAdapter.onViewAttachedToWindow(holder);
        }

        // After the normal callback, a staggered row at a header or footer position is made full
        // span. This runs on each attach, with the holder's current layout position.
        if (hasStaggeredLayoutParams(holder)) {
            applyFullSpan(holder, holder.getLayoutPosition());
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView v) {
        if (wrappedAdapter != null)
            wrappedAdapter.onDetachedFromRecyclerView(v);
    }
}
