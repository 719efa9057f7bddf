/*
 * Shows one row per ProveModel in a load-more list. The adapter holds the activity's own list by
 * reference, inflates item_prove_list rows and fills them in bindContentViewHolder, and hands
 * retry on to the load-more listener. Avatar loads go through ProveHeaderTarget, which is kept on
 * the holder so that a recycled row can cancel its earlier load. Row taps go through
 * ProveItemClickListener, which reads itemClickListener and items from this adapter. The caller
 * owns the list and must notify the adapter itself after changing it.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.provelist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.CircleImageView;

import java.util.List;

public class BaseListAdapter extends
        BaseLoadMoreAdapter<ProveModel> {

    private Context context;
    /**
     * Package-visible so ProveItemClickListener can read it; while it is null, taps are ignored.
     */
    OnItemClickListener itemClickListener;
    private OnLoadMoreListener loadMoreListener;

    public BaseListAdapter(Context context, List<ProveModel> items, OnLoadMoreListener loadMoreListener) {
        this.context = context;
        // Shares the caller's list rather than copying it, so rows the activity adds show up after
        // it calls notifyDataSetChanged.
        this.items = items;
        this.loadMoreListener =loadMoreListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new ProveViewHolder(LayoutInflater.from(context).inflate(R.layout.item_prove_list, parent, false));
    }

    @Override
    public void onRetry() {
        // With no listener set, a retry does nothing.
        if (loadMoreListener == null) {
            return;
        }
        loadMoreListener.loadMore();
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProveModel proveModel = items.get(position);
        // A recycled holder may still have a load running for an earlier row; clearing it keeps
        // that image from landing on this row.
        if (((ProveViewHolder) holder).avatarTarget != null) {
            Glide.clear(((ProveViewHolder) holder).avatarTarget);
            ((ProveViewHolder) holder).avatarTarget = null;
        }
        // A null or empty picture path skips the network and shows the default head image straight
        // away.
        if (!TextUtils.isEmpty(proveModel.headerPic)) {
            // The stored path is turned into a full URL before loading, and the same default image
            // serves as the placeholder and as the image on error.
            DrawableTypeRequest<String> request = Glide.with(context).load(ImageUrlUtils.toFullUrl(proveModel.headerPic));
            request.placeholder(R.mipmap.head_mail);
            request.error(R.mipmap.head_mail);
            ((ProveViewHolder) holder).avatarTarget = request.into(new ProveHeaderTarget(this, holder));
        } else {
            ((ProveViewHolder) holder).avatar.setImageResource(R.mipmap.head_mail);
        }

        // Each text field follows one rule: set and shown when non-empty, hidden with GONE
        // otherwise, so a recycled row never keeps the previous row's text.
        if (!TextUtils.isEmpty(proveModel.name)) {
            ((ProveViewHolder) holder).nameTv.setText(proveModel.name);
            ((ProveViewHolder) holder).nameTv.setVisibility(View.VISIBLE);
        } else {
            ((ProveViewHolder) holder).nameTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(proveModel.typeName)) {
            ((ProveViewHolder) holder).relationTv.setText(proveModel.typeName);
            ((ProveViewHolder) holder).relationTv.setVisibility(View.VISIBLE);
        } else {
            ((ProveViewHolder) holder).relationTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(proveModel.info)) {
            ((ProveViewHolder) holder).contentTv.setText(proveModel.info);
            ((ProveViewHolder) holder).contentTv.setVisibility(View.VISIBLE);
        } else {
            ((ProveViewHolder) holder).contentTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(proveModel.addTime)) {
            ((ProveViewHolder) holder).timeTv.setText(proveModel.addTime);
            ((ProveViewHolder) holder).timeTv.setVisibility(View.VISIBLE);
        } else {
            ((ProveViewHolder) holder).timeTv.setVisibility(View.GONE);
        }

        ((ProveViewHolder) holder).itemLayout.setOnClickListener(new ProveItemClickListener(this, position));
    }

    class ProveViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        TextView nameTv;
        TextView relationTv;
        TextView contentTv;
        TextView stateTv;
        TextView timeTv;
        LinearLayout itemLayout;
        /**
         * Set by bindContentViewHolder to the target of the current avatar load, or null when no
         * load was started.
         */
        ProveHeaderTarget avatarTarget;

        public ProveViewHolder(View itemView) {
            super(itemView);
            avatar = (CircleImageView) itemView.findViewById(R.id.iv_head);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            relationTv = (TextView) itemView.findViewById(R.id.tv_relation);
            contentTv = (TextView) itemView.findViewById(R.id.tv_content);
            stateTv = (TextView) itemView.findViewById(R.id.tv_state);
            timeTv = (TextView) itemView.findViewById(R.id.tv_time);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }

    public interface OnLoadMoreListener {
        void loadMore();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
