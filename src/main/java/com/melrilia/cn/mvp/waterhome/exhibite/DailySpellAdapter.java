/*
 * Shows a shop's picture list as recycler rows. Each string entry becomes a row whose image Glide
 * loads into a custom target, which the row's holder keeps. An entry equal to
 * ViewPagerActivity.SEPARATOR loads a bundled default picture instead of a URL. Each row layout
 * gets an ItemClickListener that forwards taps to the listener given to setOnItemClickListener.
 * The adapter keeps the caller's list, so the activity adds entries to it and then notifies the
 * adapter.
 */
package com.melrilia.cn.mvp.waterhome.exhibite;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.common.ViewPagerActivity;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.RoundImageView;

import java.util.List;

class DailySpellAdapter extends BaseLoadMoreAdapter<String> {

    private int lastPosition;
    private View headerView;
    private Context context;

    public DailySpellAdapter(Context context, List<String> list, View header) {
        this.context = context;
        // This is a reference to the caller's list, not a copy, so entries added to it later
        // appear after notifyDataSetChanged.
        this.items = list;
        lastPosition = 0;
        headerView = header;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot set to false because the recycler view attaches it
        // itself.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_daily_spell_exhibite, parent, false));
    }


    @Override
    public void onRetry() {

    }

    /**
     * Callback for taps on a picture row. The position passed to it is the row's index into items.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    /**
     * ItemClickListener reads this field at click time, not at bind time, so a listener set after
     * the rows are bound still receives their taps.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An empty entry loads no image and shows the default square, but still gets a click
        // listener.
        String url = items.get(position);
        // A recycled holder may still have a load running for its previous entry. Clearing that
        // target stops the old request from later overwriting this row's image.
        if (((ItemViewHolder) holder).imageTarget != null) {
            Glide.clear(((ItemViewHolder) holder).imageTarget);
            ((ItemViewHolder) holder).imageTarget = null;
        }
        if (!TextUtils.isEmpty(url)) {
            if (ViewPagerActivity.SEPARATOR.equals(url)) {
                // The target ignores Glide's placeholder and error, so the row shows default_square first.
                ((ItemViewHolder) holder).image.setImageResource(R.mipmap.default_square);
                ((ItemViewHolder) holder).imageTarget = Glide.with(context)
                        .load(Integer.valueOf(R.mipmap.default_daily_spell)).placeholder(R.mipmap.default_square).error(R.mipmap.default_square)
                        .into(new HeaderImageTarget(this, holder));
            } else {

                // URLs go through ImageUrlUtils before loading. Both placeholders use the default
                // square image.
                // The target ignores Glide's placeholder and error, so the row shows default_square first.
                ((ItemViewHolder) holder).image.setImageResource(R.mipmap.default_square);
                ((ItemViewHolder) holder).imageTarget = Glide.with(context)
                        .load(ImageUrlUtils.getImageUrl(url))
                        .placeholder(R.mipmap.default_square).error(R.mipmap.default_square)
                        .into(new ItemImageTarget(this, holder));
            }
        } else {
            ((ItemViewHolder) holder).image.setImageResource(R.mipmap.default_square);
        }
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Each bind makes a new listener that holds the current position. ItemClickListener checks
        // that position against the size of items when the click happens.
        itemViewHolder.itemLayout.setOnClickListener(new ItemClickListener(this, position));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        RoundImageView image;
        LinearLayout itemLayout;
        /**
         * The Glide target of the load in progress for this row. The next bind of the holder
         * clears it.
         */
        com.bumptech.glide.request.target.Target<?> imageTarget;

        public ItemViewHolder(View itemView) {
            super(itemView);
            image = (RoundImageView) itemView.findViewById(R.id.iv_image);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }
}
