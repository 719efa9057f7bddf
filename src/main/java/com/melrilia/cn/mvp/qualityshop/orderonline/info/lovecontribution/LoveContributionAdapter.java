/*
 * Adapter for the contribution list, built on BaseLoadMoreAdapter, and handed the activity's own
 * item list and load-more listener. Each row shows a nickname, the date part of the receive time
 * and a formatted amount. A retry from the footer is forwarded to the listener's loadMore.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.info.lovecontribution;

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

public class LoveContributionAdapter extends BaseLoadMoreAdapter<LoveContributionModel> {

    private Context context;
    private OnLoadMoreListener listener;

    @Override
    public void onRetry() {
        // A null listener makes retry do nothing.
        if (listener == null) {
            return;
        }
        listener.loadMore();
    }

    public LoveContributionAdapter(Context context, List<LoveContributionModel> models, OnLoadMoreListener listener) {
        this.context = context;
        // Stores the caller's list, not a copy, so the rows track changes the activity makes to
        // it.
        items = models;
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new ContributionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_love_contribution, parent, false));
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        LoveContributionModel ml = items.get(position);
        ContributionViewHolder contributionViewHolder = (ContributionViewHolder) holder;
        contributionViewHolder.nameView.setText(ml.nickname);
        // An empty or null time gives a blank, which also clears text left by a recycled row.
        // Otherwise the text before the first space is shown, or the whole value if it has no
        // space.
        if(!TextUtils.isEmpty(ml.receiveTime)){
            // show only the date part of the receive time
            contributionViewHolder.timeView.setText(ml.receiveTime.split(" ")[0]);
        } else {
            contributionViewHolder.timeView.setText("");
        }
        contributionViewHolder.amountView.setText(ImageUrlUtils.formatAmount(ml.amount));
        // A new listener is made on each bind, tied to this adapter.
        contributionViewHolder.itemLayout.setOnClickListener(new ItemClickListener(this));
    }


    /**
     * Caches the four child views, looked up once per inflated row.
     */
    class ContributionViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView timeView;
        TextView amountView;
        LinearLayout itemLayout;

        public ContributionViewHolder(View v) {
            super(v);
            nameView = (TextView) v.findViewById(R.id.tv_name);
            timeView = (TextView) v.findViewById(R.id.tv_time);
            amountView = (TextView) v.findViewById(R.id.tv_money);
            itemLayout = (LinearLayout) v.findViewById(R.id.item_layout);
        }
    }

    public interface OnLoadMoreListener {
        void loadMore();
    }
}
