/*
 * Shows spell posts in a recycler list with load-more support from its base class, and wraps
 * positions so that a list of more than two items scrolls without end. Each row binds an avatar, a
 * name and a time. Row taps go through SpellItemClickListener to the listener set by
 * setOnItemClickListener, which gets the raw, unwrapped position. A retry from the load-more
 * footer goes to the refresh listener given at construction.
 */
package com.melrilia.cn.mvp.waterhome;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.CircleImageView;

import java.util.List;

public class SpellAdapter extends BaseLoadMoreAdapter<SpellModel> {

    private Activity mActivity;
    private OnRefreshListener mRefreshListener;

    /**
     * Package-private so SpellItemClickListener can read it at click time; it is null until
     * setOnItemClickListener is called, and taps are ignored until then.
     */
    OnItemClickListener mClickListener;

    public SpellAdapter(Activity activity, List<SpellModel> items, OnRefreshListener refreshListener) {
        mActivity = activity;
        this.items = items;
        mRefreshListener = refreshListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new SpellItemViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_water_home, parent, false));
    }

    @Override
    public void onRetry() {
        if (mRefreshListener == null) {
            return;
        }
        mRefreshListener.onRefresh();
    }


    public void setOnItemClickListener(OnItemClickListener listener){
        mClickListener = listener;
    }

    public interface OnItemClickListener{
        public void onItemClick(View view,int position);
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(null == items || items.size() <= 0){
            return;
        }
        // Positions run past the list size, so wrap them around
        final SpellModel item = items.get(position % items.size());
        SpellItemViewHolder spellHolder = (SpellItemViewHolder) holder;
        // A recycled holder may still have a request running for its last item; clearing it stops
        // that image from landing on the new row.
        if (spellHolder.headerTarget != null) {
            com.bumptech.glide.Glide.clear(spellHolder.headerTarget);
            spellHolder.headerTarget = null;
        }
        if (item.headerPic != null && !TextUtils.isEmpty(item.headerPic.trim())) {
            // The target ignores Glide's placeholder and error, so the row shows head_mail first.
            ((SpellItemViewHolder)holder).avatarView.setImageResource(R.mipmap.head_mail);
            DrawableTypeRequest<String> request = com.bumptech.glide.Glide.with(mActivity)
                    .load(ImageUrlUtils.getImageUrl(item.headerPic));
            request.placeholder(R.mipmap.head_mail);
            request.error(R.mipmap.head_mail);
            // The returned target is kept on the holder so that the next bind can clear it.
            spellHolder.headerTarget = request.into(new HeaderImageTarget(SpellAdapter.this,holder));
        } else {
            ((SpellItemViewHolder)holder).avatarView.setImageResource(R.mipmap.head_mail);
        }
        // A blank or missing name or time sets empty text, so a recycled row does not keep the
        // previous item's values.
        if (item.nickName != null && !TextUtils.isEmpty(item.nickName.trim())) {
            ((SpellItemViewHolder)holder).nameView.setText(item.nickName + "，发布了拼单");
        } else {
            ((SpellItemViewHolder)holder).nameView.setText("");
        }
        if (item.time != null && !TextUtils.isEmpty(item.time.trim())) {
            ((SpellItemViewHolder)holder).timeView.setText(item.time);
        } else {
            ((SpellItemViewHolder)holder).timeView.setText("");
        }
        ((SpellItemViewHolder)holder).itemLayout.setOnClickListener(new SpellItemClickListener(SpellAdapter.this,position));

    }

    class SpellItemViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatarView;
        TextView nameView;
        TextView timeView;
        LinearLayout itemLayout;
        /**
         * Last Glide target started for this row, or null when the last bound item had no avatar
         * URL.
         */
        com.bumptech.glide.request.target.Target<?> headerTarget;

        public SpellItemViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_head);
            nameView = itemView.findViewById(R.id.tv_name);
            timeView = itemView.findViewById(R.id.tv_time);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }


    public interface OnRefreshListener {
        void onRefresh();
    }

    @Override
    public int getItemCount() {
        // With more than two items the list scrolls endlessly
        if (items.size()>2) {
            return Integer.MAX_VALUE;
        }else {
            return items.size();
        }
    }

}
