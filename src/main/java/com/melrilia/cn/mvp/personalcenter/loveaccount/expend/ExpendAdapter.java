/*
 * RecyclerView adapter for the expenditure list, built on BaseLoadMoreAdapter. It holds the
 * caller's list by reference, so rows the fragment adds show up after notifyDataSetChanged. Each
 * row shows the formatted amount and the time, and gets an ItemClickListener that reports its
 * bound position to the optional item click listener. onRetry asks the load-more listener for the
 * next page.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount.expend;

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
import com.melrilia.cn.mvp.personalcenter.loveaccount.income.BudgetModel;
import com.melrilia.cn.util.ImageUrlUtils;

import java.util.List;

public class ExpendAdapter extends BaseLoadMoreAdapter<BudgetModel> {
    private Context context;
    /**
     * Package-visible so that ItemClickListener can read it; while it is null, row clicks are
     * ignored.
     */
    OnItemClickListener itemClickListener;
    private LoadMoreListener loadMoreListener;

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ExpendAdapter(Context context, List<BudgetModel> list, LoadMoreListener loadMoreListener) {
        this.context = context;
        // The list reference is stored, not copied, so the fragment and the adapter share one
        // list.
        this.items = list;
        this.loadMoreListener = loadMoreListener;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_expend,
                parent, false));
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BudgetModel bo = items.get(position);
        // The amount is shown with a leading "+" after formatMoney. A null or empty amount or time
        // is shown as blank.
        if (!TextUtils.isEmpty(bo.amount)) {
            ((ViewHolder) holder).moneyText.setText("+"+ ImageUrlUtils.formatMoney(bo.amount));
        } else {
            ((ViewHolder) holder).moneyText.setText("");
        }
        if (!TextUtils.isEmpty(bo.donateTime)) {
            ((ViewHolder) holder).timeText.setText(bo.donateTime);
        } else {
            ((ViewHolder) holder).timeText.setText("");
        }
        ((ViewHolder) holder).itemLayout.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public void onRetry() {
        // With a null listener a retry does nothing; otherwise it runs onLoadMore, which
        // ExpendFragment implements.
        if (loadMoreListener == null) {
            return;
        }
        loadMoreListener.onLoadMore();
    }

    /**
     * Caches the row's text views and its clickable layout from item_expend, so binding a row
     * needs no further lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView moneyText;
        TextView timeText;
        LinearLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            moneyText = (TextView) itemView.findViewById(R.id.tv_money);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }
}
