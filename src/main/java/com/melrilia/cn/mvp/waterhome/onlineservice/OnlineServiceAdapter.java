/*
 * Feeds post rows to a RecyclerView on top of BaseLoadMoreAdapter, which supplies the items field
 * and the footer handling; this class only creates and fills content rows. The list it shows is
 * the same object the activity appends to, so the activity calls notifyDataSetChanged after
 * adding. Row taps pass through ItemPositionClickListener to the listener set by
 * setOnItemClickListener. The base's retry hook goes to the load-more listener.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.view.RoundLabelTextView;

import java.util.List;

public class OnlineServiceAdapter extends BaseLoadMoreAdapter<OnlineServiceModel> {

    /**
     * Package-visible so SendRescueClickListener can use it for the login check and for starting
     * activities.
     */
    Context context;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Read directly by ItemPositionClickListener; it stays null until setOnItemClickListener runs.
     */
    OnItemClickListener itemClickListener;

    public OnlineServiceAdapter(Context context, List<OnlineServiceModel> items, OnLoadMoreListener onLoadMoreListener) {
        this.context = context;
        this.items = items;
        this.loadMoreListener = onLoadMoreListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_online_service, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * With no load-more listener a retry does nothing. Otherwise it takes the same onLoadMore path
     * as a scroll; in this screen that listener is the activity, with its busy and page checks.
     */
    @Override
    public void onRetry() {
        if (loadMoreListener == null) {
            return;
        }

        loadMoreListener.onLoadMore();
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders are reused, so every view is either set or cleared on each bind and no text or
        // picture carries over from another row.
        final OnlineServiceModel model = items.get(position);
        ((ItemViewHolder) holder).imageView.setVisibility(View.GONE);
        // Example: pics ["", "a.jpg"] skips the empty entry and loads picHost plus "a.jpg". If no
        // entry is non-empty, the image stays hidden from the reset above.
        if (model.pics != null && model.pics.size() > 0) {
            // show the first non-empty picture only
            for (int i = 0; i < model.pics.size(); i++) {
                if (!TextUtils.isEmpty(model.pics.get(i))) {
                    // Glide loads the path prefixed with AppConstants.picHost and shows
                    // default_rectangle both while loading and on error.
                    DrawableRequestBuilder builder = com.bumptech.glide.Glide.with(context)
                            .load(AppConstants.picHost + model.pics.get(i));
                    builder.placeholder(R.mipmap.default_rectangle);
                    builder.error(R.mipmap.default_rectangle);
                    builder.into(((ItemViewHolder) holder).imageView);
                    ((ItemViewHolder) holder).imageView.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } else {
            ((ItemViewHolder) holder).imageView.setVisibility(View.GONE);
        }

        // An isTop value of 1 shows both the round label and topView below; any other value hides
        // both.
        if (1 == model.isTop) {
            ((ItemViewHolder) holder).isTopLabel.setVisibility(View.VISIBLE);
        } else {
            ((ItemViewHolder) holder).isTopLabel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.title)) {
            ((ItemViewHolder) holder).titleView.setText(model.title);
        } else {
            ((ItemViewHolder) holder).titleView.setText("");
        }

        if (!TextUtils.isEmpty(model.time)) {
            ((ItemViewHolder) holder).timeView.setText(model.time);
        } else {
            ((ItemViewHolder) holder).timeView.setText("");
        }

        // validReplyNum is a string and is shown with a comment label appended; a null or empty
        // value shows nothing.
        if (!TextUtils.isEmpty(model.validReplyNum)) {
            ((ItemViewHolder) holder).commentCountView.setText(model.validReplyNum + "评论");
        } else {
            ((ItemViewHolder) holder).commentCountView.setText("");
        }

        if (1 == model.isTop) {
            ((ItemViewHolder) holder).topView.setVisibility(View.VISIBLE);
        } else {
            ((ItemViewHolder) holder).topView.setVisibility(View.GONE);
        }

        ((ItemViewHolder) holder).sendRescueView.setOnClickListener(new SendRescueClickListener(this));
        ((ItemViewHolder) holder).itemLayout.setOnClickListener(new ItemPositionClickListener(this, position));

    }

    /**
     * Implemented by the activity, which adds its own busy and page checks.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Looks up the row's child views once per inflated row, so later binds reuse them instead of
     * searching the view tree again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        RoundLabelTextView isTopLabel;
        TextView titleView;
        TextView topView;
        TextView commentCountView;
        TextView timeView;
        ImageView imageView;
        ImageView sendRescueView;
        LinearLayout itemLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            isTopLabel = (RoundLabelTextView) itemView.findViewById(R.id.tv_is_top);
            titleView = (TextView) itemView.findViewById(R.id.tv_content);
            topView = (TextView) itemView.findViewById(R.id.tv_top);
            commentCountView = (TextView) itemView.findViewById(R.id.tv_comment);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
            sendRescueView = (ImageView) itemView.findViewById(R.id.iv_send_rescue);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }
}
