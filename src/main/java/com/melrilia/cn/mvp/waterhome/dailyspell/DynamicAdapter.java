/*
 * Renders activity dynamics as a looping strip, where each row shows an avatar and a status line
 * built from time, nickname and group status. When there are more than two items, getItemCount
 * reports Integer.MAX_VALUE and binding maps any position back into the list with a modulo, so
 * scrolling can go on indefinitely. Avatars load through a HeadImageTarget kept per view holder,
 * so a recycled row cancels its earlier request before starting a new one. Row clicks go through
 * PositionClickListener to clickListener.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.CircleImageView;

import java.util.List;

public class DynamicAdapter extends BaseLoadMoreAdapter<ActivityDynamicModel> {

    /**
     * PositionClickListener calls this only when it is non-null.
     */
    OnItemClickListener clickListener;
    private Activity activity;

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_spell_auto, parent, false);
        return new DynamicViewHolder(view);
    }

    class DynamicViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatarView;
        TextView timeView;
        LinearLayout itemLayout;
        /**
         * Pending avatar request for this row; it is cleared on rebind so a late image for an
         * earlier item cannot land on the reused row.
         */
        HeadImageTarget headTarget;

        public DynamicViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_head);
            timeView = itemView.findViewById(R.id.tv_time);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    /**
     * Keeps the caller's list itself, so DailySpellActivity's clear and addAll show up after
     * notifyDataSetChanged.
     */
    public DynamicAdapter(Activity activity, List<ActivityDynamicModel> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // For example, 3 items report Integer.MAX_VALUE, while 2 items report 2, so short lists do
        // not loop.
        if (items.size() > 2) {
            return Integer.MAX_VALUE;
        } else {
            return items.size();
        }
    }

    @Override
    protected void bindContentViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (items != null && items.size() > 0) {
            // position can run far past the list: with 3 items, position 7 shows item 7 % 3 = 1.
            final ActivityDynamicModel model = items.get(position % items.size());
            if (null != ((DynamicViewHolder) holder).headTarget) {
                Glide.clear(((DynamicViewHolder) holder).headTarget);
                ((DynamicViewHolder) holder).headTarget = null;
            }
            // A null, blank or whitespace-only URL shows the default head without starting a
            // request.
            if (model.headerPic == null || TextUtils.isEmpty(model.headerPic.trim())) {
                ((DynamicViewHolder) holder).avatarView.setImageResource(R.mipmap.head_mail);
            } else {
                // The target ignores Glide's placeholder and error, so the row shows head_mail first.
                ((DynamicViewHolder) holder).avatarView.setImageResource(R.mipmap.head_mail);
                DrawableTypeRequest<String> requestBuilder = Glide.with(activity)
                        .load(ImageUrlUtils.formatUrl(model.headerPic));
                ((DynamicViewHolder) holder).headTarget = requestBuilder.placeholder(R.mipmap.head_mail).error(R.mipmap.head_mail)
                        .into(new HeadImageTarget(this, holder));
            }
            // A missing nickname becomes an empty string; formatTime is put in front exactly as
            // received.
            String name = "";
            if (!TextUtils.isEmpty(model.nickname)) {
                name = model.nickname;
            }
            // Status values 0 to 4 choose the suffix; any other value leaves timeView unchanged.
            if ("0".equals(model.groupStatus)) {  //0正在拼团
                ((DynamicViewHolder) holder).timeView.setText(model.formatTime + name + "正在拼团");
            } else if ("1".equals(model.groupStatus)) { //取消拼团
                ((DynamicViewHolder) holder).timeView.setText(model.formatTime + name + "取消拼团");
            } else if ("2".equals(model.groupStatus)) { //拼团成功
                ((DynamicViewHolder) holder).timeView.setText(model.formatTime + name + "拼团成功");
            } else if ("3".equals(model.groupStatus)) { //3拼团失败
                ((DynamicViewHolder) holder).timeView.setText(model.formatTime + name + "拼团失败");
            } else if ("4".equals(model.groupStatus)) { //拼团结束
                ((DynamicViewHolder) holder).timeView.setText(model.formatTime + name + "拼团结束");
            }

            ((DynamicViewHolder) holder).itemLayout.setOnClickListener(new PositionClickListener(this, position));
        }
    }

    @Override
    public void onRetry() {

    }

    /**
     * position is the raw adapter position, which can exceed items.size() when the strip loops.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }
}
