/*
 * Lists an order's goods in a RecyclerView built on BaseLoadMoreAdapter. Each row loads its
 * picture with Glide and shows name, price and quantity. A type label is shown only for one type
 * code. A tap on the row goes through GoodsClickListener to itemClickListener when one is set. The
 * base adapter's retry is passed to the owner's OnRefreshListener.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.RoundImageView;

import java.util.List;

public class GoodsAdapter extends BaseLoadMoreAdapter<GoodsModel> {

    private Activity context;
    private OnRefreshListener callback;
    /**
     * This type code holds for the whole list and decides whether every row shows typeText.
     */
    private String type;

    public GoodsAdapter(Activity context, List<GoodsModel> items, OnRefreshListener callback, String type) {
        this.context = context;
        // The caller's list is stored as is, so the adapter reads whatever that list holds at bind
        // time.
        this.items = items;
        this.callback = callback;
        this.type = type;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with parent supplying layout params but not attached (false), as
        // RecyclerView requires.
        return new GoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_details, parent, false));
    }

    @Override
    public void onRetry() {
        // With no refresh callback a retry does nothing.
        if (callback == null) {
            return;
        }
        callback.onRefresh();
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsModel model = items.get(position);
        // pic takes priority over goodsPic, and a blank or whitespace-only value counts as
        // missing. The URL is picHost followed by the path, e.g. path "g/1.png" gives picHost +
        // "g/1.png". The placeholder shows while loading and again on error.
        if (model.pic != null && !TextUtils.isEmpty(model.pic.trim())) {
            com.bumptech.glide.DrawableRequestBuilder builder = com.bumptech.glide.Glide.with(context)
                    .load(AppConstants.picHost + model.pic);
            builder.placeholder(R.mipmap.default_rectangle);
            builder.error(R.mipmap.default_rectangle);
            builder.into(((GoodsViewHolder) holder).picture);
        } else if (model.goodsPic != null && !TextUtils.isEmpty(model.goodsPic.trim())) {
            com.bumptech.glide.DrawableRequestBuilder builder = com.bumptech.glide.Glide.with(context)
                    .load(AppConstants.picHost + model.goodsPic);
            builder.placeholder(R.mipmap.default_rectangle);
            builder.error(R.mipmap.default_rectangle);
            builder.into(((GoodsViewHolder) holder).picture);
        } else {
            // With no picture, the pending Glide request is cleared first. Otherwise a load
            // started for a recycled row could later overwrite the default image.
            com.bumptech.glide.Glide.clear(((GoodsViewHolder) holder).picture);
            ((GoodsViewHolder) holder).picture.setImageResource(R.mipmap.default_rectangle);
        }
        // Only the exact code "8" shows the label. Any other value, including null, hides it.
        if ("8".equals(type)) {
            ((GoodsViewHolder) holder).typeText.setVisibility(View.VISIBLE);
        } else {
            ((GoodsViewHolder) holder).typeText.setVisibility(View.GONE);
        }
        // A blank name is shown as blank. Price is formatted from model.price
        // turned into a string. Quantity shows as "X" plus num, e.g. num 3 gives "X3".
        if (model.goodsName != null && !TextUtils.isEmpty(model.goodsName.trim())) {
            ((GoodsViewHolder) holder).nameText.setText(model.goodsName);
        } else {
            ((GoodsViewHolder) holder).nameText.setText("");
        }
        ((GoodsViewHolder) holder).priceText.setText(ImageUrlUtils.formatPrice(model.price + ""));
        ((GoodsViewHolder) holder).numText.setText("X" + model.num);
        ((GoodsViewHolder) holder).itemLayout.setOnClickListener(new GoodsClickListener(this, position));
    }

    /**
     * Holds the row's views so each bind avoids repeated findViewById lookups.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {

        RoundImageView picture; //图片
        TextView typeText; //类型
        TextView nameText; //名称
        TextView priceText; //价格
        TextView numText; //数量
        LinearLayout itemLayout;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            picture = (RoundImageView) itemView.findViewById(R.id.iv_image);
            typeText = (TextView) itemView.findViewById(R.id.tv_type);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            priceText = (TextView) itemView.findViewById(R.id.tv_price);
            numText = (TextView) itemView.findViewById(R.id.tv_num);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }

    /**
     * 商品点击回调
     */
    OnItemClickListener itemClickListener;

    /**
     * 商品点击回调
     */
    public interface OnItemClickListener {
        /**
         * Receives the tapped row view and the position captured when it was bound.
         */
        void onItemClick(View view, int position);
    }

    /**
     * onRetry calls this to ask the owner to reload the list.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
