/*
 * Shows a story's pictures in a RecyclerView, one rounded image per path, each loaded through
 * Glide from the picture host plus that path. A tap on the row layout goes through
 * PicClickListener to the listener given to setOnItemClickListener. Each holder keeps the
 * PicImageTarget of its current load, so that a rebind can cancel the old one before starting a
 * new one.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.view.RoundImageView;

import java.util.List;

/**
 * 感恩故事详情图片集合的适配器
 */

public class PicAdapter extends BaseLoadMoreAdapter<String> {
    private Context context;

    /**
     * Uses the given list as items directly. Each entry is an image path that gets appended to
     * AppConstants.picHost.
     */
    public PicAdapter(Context context, List<String> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new PicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_look_pic2, parent, false));
    }

    /**
     * The empty body means a retry request from the load-more base class has no effect for
     * pictures.
     */
    @Override
    public void onRetry() {

    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, final int position) {
        com.bumptech.glide.DrawableTypeRequest<String> builder = com.bumptech.glide.Glide.with(context)
                .load(AppConstants.picHost + items.get(position));
        // The same default rectangle serves as placeholder and as error image, so a failed load
        // looks the same as a pending one.
        builder.placeholder(R.mipmap.default_rectangle);
        builder.error(R.mipmap.default_rectangle);
        PicViewHolder picHolder = (PicViewHolder) holder;
        // Clearing the previous target first stops a slower load for an earlier item from landing
        // in this reused row after the new picture.
        if (picHolder.target != null) {
            com.bumptech.glide.Glide.clear(picHolder.target);
        }
        // A new target is made for each bind and stored in the holder, which is what the clear
        // above depends on.
        picHolder.target = new PicImageTarget(this, holder);
        builder.into(picHolder.target);

        //响应事件
        ((PicViewHolder) holder).itemLayout.setOnClickListener(new PicClickListener(this, position));
    }

    /**
     * Holds the image view, the clickable row layout, and the target of the load now running for
     * this row.
     */
    class PicViewHolder extends RecyclerView.ViewHolder {
        RoundImageView image;
        LinearLayout itemLayout;
        PicImageTarget target;

        public PicViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    //图片的点击事件监听
    public interface OnPicClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * May stay null; PicClickListener checks it before calling.
     */
    OnPicClickListener itemClickListener;

    //设置监听
    public void setOnItemClickListener(OnPicClickListener listener) {
        this.itemClickListener = listener;
    }
}
