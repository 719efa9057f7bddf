/*
 * Binds GoodsModel rows into a load-more RecyclerView list, one row per item with cover image,
 * merchant name, a composed description with party size and parking, city and area, price, store
 * price and distance. BaseLoadMoreAdapter calls onCreateContentViewHolder and
 * bindContentViewHolder for content rows, and onRetry when loading should be tried again, which it
 * passes on to the LoadMoreListener. Each bind cancels the holder's previous image load before
 * starting a new one, so a recycled row never receives an earlier row's picture. Row clicks go to
 * a package-level listener object built with this adapter and the bound position.
 */
package com.melrilia.cn.mvp.waterhome.twopeopleworld;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;
import com.melrilia.cn.util.ImageUrlUtils;

import java.util.List;

/**
 * 二人世界
 */
public class TwoPeopleWorldAdapter extends BaseLoadMoreAdapter<GoodsModel> {

    /**
     * Used to inflate rows, start Glide requests and read string resources.
     */
    private Context context;
    /**
     * May be null; onRetry then does nothing.
     */
    private LoadMoreListener loadMoreListener;

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Receives the clicked row view and its position in items.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Package-private, so classes in this package, such as the row click listener built in
     * bindContentViewHolder, can reach it; null until setItemClickListener is called.
     */
    ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * The caller's list is stored as is, not copied, so later changes to it show in the list after
     * a notify call.
     */
    public TwoPeopleWorldAdapter(Context context, List<GoodsModel> items, LoadMoreListener loadMoreListener) {
        this.context = context;
        this.items = items;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets the parent's layout params while RecyclerView
        // attaches it itself.
        return new GoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_two_people_world, parent, false));
    }

    /**
     * Each optional field is written only when it has a value; an empty value clears its view, and
     * an empty image shows the default picture.
     */
    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GoodsModel goodsModel = items.get(position);
        // A load still pending for the holder's previous row is cancelled. No image request is made
        // when coverImg is empty.
        if (((GoodsViewHolder) viewHolder).imageTarget != null) {
            Glide.clear(((GoodsViewHolder) viewHolder).imageTarget);
            ((GoodsViewHolder) viewHolder).imageTarget = null;
        }
        if (!TextUtils.isEmpty(goodsModel.coverImg)) {
            // The target ignores Glide's placeholder and error, so the row shows default_rectangle first.
            ((GoodsViewHolder) viewHolder).image.setImageResource(R.mipmap.default_rectangle);
            // The target returned by into is kept on the holder so the next bind of this holder
            // can clear it.
            DrawableTypeRequest<String> requestBuilder = Glide.with(context).load(ImageUrlUtils.getImageUrl(goodsModel.coverImg));
            requestBuilder.placeholder(R.mipmap.default_rectangle);
            requestBuilder.error(R.mipmap.default_rectangle);
            ((GoodsViewHolder) viewHolder).imageTarget = requestBuilder.into(new ImageTarget(this, viewHolder));
        } else {
            ((GoodsViewHolder) viewHolder).image.setImageResource(R.mipmap.default_rectangle);
        }

        // Every optional field sets an empty text when its value is missing, because a recycled
        // holder would otherwise keep the previous row's text.
        if (!TextUtils.isEmpty(goodsModel.merchantName)) {
            ((GoodsViewHolder) viewHolder).shopName.setText(goodsModel.merchantName);
        } else {
            ((GoodsViewHolder) viewHolder).shopName.setText("");
        }

        // Builds the description, e.g. start 2 and end 4 gives "2-4人" + name + "，有停车场"; equal
        // start and end give "2人" + name + "，". A null start takes the range form.
        String str = "";
        // 推荐人数
        if (goodsModel.recommendStartNum != null && goodsModel.recommendStartNum.equals(goodsModel.recommendEndNum)) {
            str = goodsModel.recommendStartNum + "人" + goodsModel.name + "，";
        } else {
            str = goodsModel.recommendStartNum + "-" + goodsModel.recommendEndNum + "人" + goodsModel.name + "，";
        }

        // Only the string "0" means parking, e.g. "0" gives "有停车场" while "1" or null gives "无停车场".
        if ("0".equals(goodsModel.isParking)) {
            str += "有停车场";
        } else {
            str += "无停车场";
        }

        ((GoodsViewHolder) viewHolder).desc.setText(str);

        // The address is written as city and area joined by a slash, e.g. city A and area B give
        // "A/B"; without a city the view is cleared.
        if (!TextUtils.isEmpty(goodsModel.city)) {
            ((GoodsViewHolder) viewHolder).address.setText(goodsModel.city + "/" + goodsModel.area);
        } else {
            ((GoodsViewHolder) viewHolder).address.setText("");
        }
        ((GoodsViewHolder) viewHolder).price.setText(context.getResources().getString(R.string.money_symbol) + goodsModel.price);
        //门店价是空的话  设置现价到门店价里面
        if (0.0 != goodsModel.shopPrice) {
            ((GoodsViewHolder) viewHolder).shopPrice.setText("门店价：" + context.getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatPrice(goodsModel.shopPrice + ""));
        } else {
            ((GoodsViewHolder) viewHolder).shopPrice.setText("门店价：" + context.getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatPrice(goodsModel.price + ""));
        }
        // The distance string gets a prefix, e.g. "1.2km" shows as "距您1.2km".
        if (!TextUtils.isEmpty(goodsModel.distance)) {
            ((GoodsViewHolder) viewHolder).distance.setText("距您" + goodsModel.distance);
        } else {
            ((GoodsViewHolder) viewHolder).distance.setText("");
        }

        ((GoodsViewHolder) viewHolder).itemLayout.setOnClickListener(new com.melrilia.cn.mvp.waterhome.twopeopleworld.ItemClickListener(this, position));
    }

    /**
     * Called by the base adapter to load again; forwards to the listener given in the constructor.
     */
    @Override
    public void onRetry() {
        if (loadMoreListener == null) {
            return;
        }
        loadMoreListener.onLoadMore();
    }

    /**
     * Looks up each row view once so binds only set values; imageTarget is the holder's current
     * image load, null when none is running.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView shopName, desc, address, distance, price, shopPrice;
        RelativeLayout itemLayout;
        ImageTarget imageTarget;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_image);
            shopName = (TextView) itemView.findViewById(R.id.tv_shop_name);
            desc = (TextView) itemView.findViewById(R.id.tv_desc);
            address = (TextView) itemView.findViewById(R.id.tv_address);
            distance = (TextView) itemView.findViewById(R.id.tv_distance);
            price = (TextView) itemView.findViewById(R.id.tv_price);
            shopPrice = (TextView) itemView.findViewById(R.id.tv_shop_price);
            // The click listener for the whole row is attached to this layout on every bind.
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
        }
    }
}
