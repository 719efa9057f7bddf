/*
 * Shows a member's income records in a paged RecyclerView list. InComeFragment owns the list and
 * passes it to this adapter, which fills each item_in_come row from one BudgetModel. A row click
 * goes through a BudgetItemClickHandler to the listener set with setOnItemClickListener. A retry
 * from the load-more machinery goes to the OnLoadMoreListener given at construction.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount.income;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.ImageUrlUtils;

import java.util.List;

public class BudgetAdapter extends BaseLoadMoreAdapter<BudgetModel> {

    private Context context;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Package-private so BudgetItemClickHandler can read it when a row is clicked. It stays null
     * until setOnItemClickListener is called.
     */
    OnItemClickListener itemClickListener;

    public BudgetAdapter(Context context, List<BudgetModel> models, OnLoadMoreListener loadMoreListener) {
        this.context = context;
        // The caller's list is kept by reference, not copied. Rows the owner appends show up after
        // it calls notifyDataSetChanged.
        items = models;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_in_come, parent, false));
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        BudgetModel model = items.get(position);
        // Empty fields clear the view's text.
        if (!TextUtils.isEmpty(model.merchantName))
            ((ItemViewHolder) holder).nameView.setText(model.merchantName);
        else
            ((ItemViewHolder) holder).nameView.setText("");
        // A non-empty amount is shown as "+" followed by whatever ImageUrlUtils.formatAmount
        // returns. An empty or null amount shows nothing at all, not a bare "+".
        if (!TextUtils.isEmpty(model.amount))
            ((ItemViewHolder) holder).moneyView.setText("+" + ImageUrlUtils.formatAmount(model.amount));
        else
            ((ItemViewHolder) holder).moneyView.setText("");
        if (!TextUtils.isEmpty(model.receiveTime))
            ((ItemViewHolder) holder).timeView.setText(model.receiveTime);
        else
            ((ItemViewHolder) holder).timeView.setText("");
        ((ItemViewHolder) holder).itemLayout.setOnClickListener(new BudgetItemClickHandler(this, position));
    }

    @Override
    public void onRetry() {
        // A null listener makes retry a no-op rather than a crash.
        if (loadMoreListener == null) {
            return;
        }
        loadMoreListener.loadMore();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding only sets text and the
     * click listener.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView moneyView;
        TextView timeView;
        LinearLayout itemLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            moneyView = itemView.findViewById(R.id.tv_money);
            timeView = itemView.findViewById(R.id.tv_time);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnLoadMoreListener {
        void loadMore();
    }

}
