/*
 * Adapter for the message details list. Each Integer becomes one row whose image Glide loads from
 * a URL built from that value, with a rectangle placeholder shown while loading and on failure.
 * Rows are always inflated as ImageViewHolder, which onBindViewHolder relies on when it casts.
 */
package com.melrilia.cn.mvp.message.details;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.common.AppConstants;

import java.util.List;

/**
 * 消息详情适配器
 */
public class MessageDetailsAdapter extends BaseLoadMoreAdapter<Integer> {

    private Context context;

    public MessageDetailsAdapter(Context context, List<Integer> dataList){
        this.context = context;
        // Keeps the caller's list itself rather than a copy, so the row count follows any later
        // changes to it.
        items = dataList;
    }

    @Override
    public int getItemCount() {
        // One row per entry in the shared list.
        return items.size();
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message_details, parent, false));
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Example: an item of 42 loads picHost followed by "42".
        DrawableRequestBuilder<String> requestBuilder = Glide.with(context).load(AppConstants.picHost + String.valueOf(items.get(position)));
        requestBuilder.placeholder(R.mipmap.default_rectangle);
        requestBuilder.error(R.mipmap.default_rectangle);

        final ImageViewHolder viewHolder = (ImageViewHolder) holder;
        requestBuilder.into(viewHolder.imageView);

        // A new listener is made on every bind and replaces the old one on a recycled view.
        viewHolder.imageView.setOnClickListener(new ItemClickListener(this));
    }


    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // Needs item_message_details to contain an ImageView with the id image.
            imageView = (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
