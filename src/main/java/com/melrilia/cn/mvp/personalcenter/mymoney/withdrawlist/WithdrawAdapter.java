/*
 * Binds withdrawal detail rows into item_withdraw views, on top of a load-more RecyclerView
 * adapter. The items list is the caller's own list object, so rows the activity appends appear
 * once it notifies the adapter. A retry on the footer goes to the LoadMoreListener. Each bound row
 * gets a PositionClickListener, which reads itemClickListener and items at the moment of the tap.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney.withdrawlist;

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

public class WithdrawAdapter extends BaseLoadMoreAdapter<WithdrawModel> {

    private Context context;
    private LoadMoreListener loadMoreListener;
    /**
     * Package-private so that PositionClickListener can read it when a row is tapped; while it is
     * null, taps are ignored.
     */
    ItemClickListener itemClickListener;

    public WithdrawAdapter(Context context, List<WithdrawModel> items,
                       LoadMoreListener loadMoreListener) {
        this.context = context;
        this.items = items;
        this.loadMoreListener = loadMoreListener;
    }



    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_withdraw, parent, false));
    }

    @Override
    public void onRetry() {
        // Without a listener, a retry does nothing.
        if (loadMoreListener == null) return;
        loadMoreListener.onLoadMore();
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        WithdrawModel model = items.get(position);
        // Every text field is set on every bind, to an empty string when data is missing, because
        // recycled holders still carry the previous row's text.
        if (!TextUtils.isEmpty(model.info)) {
            ((ItemViewHolder) holder).titleTv.setText(model.info);
        } else {
            ((ItemViewHolder) holder).titleTv.setText("");
        }
        // The actual-arrival row shows the planned arrival time wrapped as "预计…前到账"; every other
        // row shows addTime.
        if ("实际到帐金额".equals(model.info)) {
            if (!TextUtils.isEmpty(model.planArriveTime)) {
                ((ItemViewHolder) holder).timeTv.setText("预计" + model.planArriveTime + "前到账");
            } else {
                ((ItemViewHolder) holder).timeTv.setText("");
            }
        } else {
            if (!TextUtils.isEmpty(model.addTime)) {
                ((ItemViewHolder) holder).timeTv.setText(model.addTime);
            } else {
                ((ItemViewHolder) holder).timeTv.setText("");
            }
        }
        // The priority tag appears only on rows whose info contains "平台运营费". An isPriority of 1
        // shows a green "优先", and 0 shows "正常" in the text_color_4a style.
        if (model.info != null && model.info.contains("平台运营费") ) {
            ((ItemViewHolder) holder).priorityTv.setVisibility(View.VISIBLE);
            int p = model.isPriority; // 0  普通  1 优先
            if (1 == p) {
                ((ItemViewHolder) holder).priorityTv.setText("优先");
                ((ItemViewHolder) holder).priorityTv.setTextColor(context.getResources().getColor(R.color.green));
                ((ItemViewHolder) holder).priorityTv.setBackground(context.getResources().getDrawable(R.drawable.green_background));

            } else if (p == 0) {
                ((ItemViewHolder) holder).priorityTv.setText("正常");
                ((ItemViewHolder) holder).priorityTv.setTextColor(context.getResources().getColor(R.color.text_color_4a));
                ((ItemViewHolder) holder).priorityTv.setBackground(context.getResources().getDrawable(R.drawable.black_background3));
            }
        } else {
            ((ItemViewHolder) holder).priorityTv.setVisibility(View.GONE);
        }
        // The amount is prefixed with the money_symbol string resource and passed through
        // ImageUrlUtils.formatMoney.
        if (!TextUtils.isEmpty(model.money)) {
            ((ItemViewHolder) holder).moneyTv.setText(context.getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatMoney(model.money));
        } else {
            ((ItemViewHolder) holder).moneyTv.setText("");
        }
        ((ItemViewHolder) holder).itemLayout.setOnClickListener(new PositionClickListener(this, position));

    }

    /**
     * Implemented by the owning screen to fetch the next page.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Receives the tapped row's view and its adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks up the row's child views once per inflated row, so later binds reuse them.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView priorityTv; //正常 优先
        TextView titleTv; //标题
        TextView timeTv; //时间
        TextView moneyTv;
        LinearLayout itemLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            priorityTv = (TextView)itemView.findViewById(R.id.tv_isPriority);
            titleTv = (TextView) itemView.findViewById(R.id.tv_title);
            timeTv = (TextView) itemView.findViewById(R.id.tv_time);
            moneyTv = (TextView) itemView.findViewById(R.id.tv_money);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);

        }
    }
}
