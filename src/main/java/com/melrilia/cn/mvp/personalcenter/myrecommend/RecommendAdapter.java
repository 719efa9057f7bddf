/*
 * Adapter for the recommend list: it binds each MyRecommendModel row into item_my_recommend_list
 * and leaves the footer and load-more mechanics to BaseLoadMoreAdapter. The items list is the
 * caller's own list, so rows the activity adds appear after a notify. Each holder keeps the Glide
 * target of its current image load, so a rebind can cancel that load before starting another. Row
 * taps go through RecommendPositionClickListener to the item-click listener. The look button opens
 * details through RecommendDetailClickListener, and onRetry reuses the load-more listener.
 */
package com.melrilia.cn.mvp.personalcenter.myrecommend;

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
import com.melrilia.cn.view.RoundImageView;

import java.util.List;

public class RecommendAdapter extends BaseLoadMoreAdapter<MyRecommendModel> {

    /**
     * Used to inflate rows and start Glide loads, and by the detail listener to start activities.
     */
    Context context;
    /**
     * May stay null. RecommendPositionClickListener checks for null before calling it.
     */
    OnItemClickListener itemClickListener;

    public RecommendAdapter(Context context, List<MyRecommendModel> items, OnLoadMoreListener loadMoreListener) {
        this.context = context;
        this.items = items;
        this.loadMoreListener = loadMoreListener;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new RecommendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_recommend_list, parent, false));
    }

    /**
     * When this is null, onRetry does nothing.
     */
    private OnLoadMoreListener loadMoreListener;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }


    /**
     * A retry takes the same path as a scroll-triggered load, so the activity's busy flag and page
     * counter apply to it as well.
     */
    @Override
    public void onRetry() {
        if (loadMoreListener == null) {
            return;
        }
        loadMoreListener.onLoadMore();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyRecommendModel model = items.get(position);
        // A load still pending for the holder's previous row is cancelled first.
        if (((RecommendViewHolder) holder).imageTarget != null) {
            Glide.clear(((RecommendViewHolder) holder).imageTarget);
            ((RecommendViewHolder) holder).imageTarget = null;
        }
        if(!TextUtils.isEmpty(model.pic)){
            // The target ignores Glide's placeholder and error, so the row shows default_square first.
            ((RecommendViewHolder) holder).image.setImageResource(R.mipmap.default_square);
            // The returned target is stored on the holder, so the next bind of this holder can
            // clear the load.
            DrawableTypeRequest<String> builder = Glide.with(context).load(ImageUrlUtils.getImageUrl(model.pic));
            builder.placeholder(R.mipmap.default_square);
            builder.error(R.mipmap.default_square);
            ((RecommendViewHolder) holder).imageTarget = builder.into(new RecommendImageTarget(this, holder));
        } else {
            ((RecommendViewHolder) holder).image.setImageResource(R.mipmap.default_square);
        }
        // Each text view shows its field, or is cleared when the field is empty.
        if(!TextUtils.isEmpty(model.merchantName)){
            ((RecommendViewHolder) holder).nameTv.setText(model.merchantName);
        } else {
            ((RecommendViewHolder) holder).nameTv.setText("");
        }
        if(!TextUtils.isEmpty(model.categoryName)){
            ((RecommendViewHolder) holder).typeTv.setText(model.categoryName);
        } else {
            ((RecommendViewHolder) holder).typeTv.setText("");
        }
        if(!TextUtils.isEmpty(model.area)){
            ((RecommendViewHolder) holder).areaTv.setText(model.area);
        } else {
            ((RecommendViewHolder) holder).areaTv.setText("");
        }
        if(!TextUtils.isEmpty(model.distance)){
            ((RecommendViewHolder) holder).distanceTv.setText(model.distance);
        } else {
            ((RecommendViewHolder) holder).distanceTv.setText("");
        }

        ((RecommendViewHolder) holder).lookTv.setOnClickListener(new RecommendDetailClickListener(this,model));

        ((RecommendViewHolder) holder).itemLayout.setOnClickListener(new RecommendPositionClickListener(this, position));
    }


    /**
     * Looks up each row view once, when the holder is created, so binds only set values.
     */
    class RecommendViewHolder extends RecyclerView.ViewHolder {
        RoundImageView image;
        TextView nameTv;
        TextView typeTv;
        TextView areaTv;
        TextView discountTv;
        TextView distanceTv;
        TextView lookTv;
        LinearLayout itemLayout;
        /**
         * The Glide target of the load started by the last bind, or null when that bind had no
         * picture.
         */
        RecommendImageTarget imageTarget;
        public RecommendViewHolder(View itemView) {
            super(itemView);

            image = (RoundImageView) itemView.findViewById(R.id.image);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            typeTv = (TextView) itemView.findViewById(R.id.tv_type);
            areaTv = (TextView) itemView.findViewById(R.id.tv_area);
            discountTv = (TextView) itemView.findViewById(R.id.tv_discount);
            distanceTv = (TextView) itemView.findViewById(R.id.tv_distance);
            lookTv = (TextView)itemView.findViewById(R.id.tv_look);

            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);

        }
    }

}
