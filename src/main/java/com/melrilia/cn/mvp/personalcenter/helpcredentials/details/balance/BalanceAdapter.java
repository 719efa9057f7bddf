/*
 * Builds the rows of the recharge list from a list it shares with the activity, which adds to that
 * list and then notifies the adapter. Each row shows a payment label, a time and a plus-prefixed
 * amount. Footer retries go to the LoadMoreListener, and row clicks go through an
 * ItemClickListener that reads this adapter's itemClickListener field.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details.balance;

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

public class BalanceAdapter extends BaseLoadMoreAdapter<BalanceModel> {

    private LoadMoreListener loadMoreListener;
    private Context context;
    /**
     * Package-private so ItemClickListener can read it when a row is clicked.
     */
    OnItemClickListener itemClickListener;

    public BalanceAdapter(Context context, List<BalanceModel> items, LoadMoreListener loadMoreListener) {
        this.context = context;
        // The caller's list object is kept, not a copy, so the caller's later additions become
        // visible here.
        this.items = items;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new BalanceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_balance, parent, false));
    }

    @Override
    public void onRetry() {
        // A retry with no listener does nothing.
        if (null == loadMoreListener) return;
        loadMoreListener.onLoadMore();
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // position indexes the content items only, as passed in by the base load-more adapter.
        BalanceModel model = items.get(position);
        ((BalanceViewHolder)holder).typeTv.setText("");
        ((BalanceViewHolder)holder).timeTv.setText("");
        ((BalanceViewHolder)holder).moneyTv.setText("");
        if (!TextUtils.isEmpty(model.payMethod)){
            // Only "weixin" and "alipay" set a label; other or empty values leave typeTv
            // blank.
            if ("weixin".equals(model.payMethod)){
                ((BalanceViewHolder)holder).typeTv.setText("微信充值");
            }else if ("alipay".equals(model.payMethod)) {
                ((BalanceViewHolder)holder).typeTv.setText("支付宝充值");
            }
        }
        // All three texts were cleared first, so a recycled holder never keeps the previous row's
        // values when a field is empty.
        if (!TextUtils.isEmpty(model.addTime)){
            ((BalanceViewHolder)holder).timeTv.setText(model.addTime);
        }
        // Shown with a leading plus after formatMoney; an empty money leaves moneyTv blank.
        if (!TextUtils.isEmpty(model.money)){
            ((BalanceViewHolder)holder).moneyTv.setText("+"+ ImageUrlUtils.formatMoney(model.money));
        }
        ((BalanceViewHolder) holder).itemLayout.setOnClickListener(new ItemClickListener(this, position));
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class BalanceViewHolder extends RecyclerView.ViewHolder {
        TextView typeTv;
        TextView timeTv;
        TextView moneyTv;
        LinearLayout itemLayout;

        /**
         * The child views are looked up once per created holder, then reused on every bind.
         */
        public BalanceViewHolder(View itemView) {
            super(itemView);
            typeTv = (TextView) itemView.findViewById(R.id.tv_type);
            timeTv = (TextView) itemView.findViewById(R.id.tv_time);
            moneyTv = (TextView) itemView.findViewById(R.id.tv_money);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }

}
