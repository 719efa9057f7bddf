/*
 * Binds a list of GoodsModel rows into RecyclerView rows, on top of BaseLoadMoreAdapter. For each
 * row, bindContentViewHolder first cancels any image request still held by the recycled holder. It
 * then starts a Glide load into a GoodsImageTarget built from the adapter and the holder, or shows
 * the default image when there is no cover. Next it fills each text view, writing an empty or
 * fallback value when a field is missing, so no text from the holder's previous row remains. The
 * row layout gets a GoodsItemClickListener built with this adapter and the bind-time position.
 * onRetry forwards to the LoadMoreListener given to the constructor, if there is one.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.ImageUrlUtils;

import java.util.List;

public class GoodsAdapter extends BaseLoadMoreAdapter<GoodsModel> {

    /**
     * May be null; onRetry then does nothing.
     */
    private LoadMoreListener loadMoreListener;
    /**
     * Used for row inflation, for Glide.with and for reading the money symbol string resource.
     */
    private Context context;

    public GoodsAdapter(Context context, List<GoodsModel> items, LoadMoreListener loadMoreListener) {
        this.context = context;
        // Stored by reference in the inherited items field, so bindContentViewHolder reads any
        // later changes the caller makes to this same list.
        this.items = items;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the RecyclerView attaches the row itself, while parent still
        // supplies layout params for the layout's root view.
        return new GoodsViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_today_deal, parent, false));
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position is used directly as an index into items, so it must lie in 0..items.size()-1 or
        // get throws.
        final GoodsModel goodsModel = items.get(position);
        // A load still pending for the holder's previous row is cancelled. No image load starts
        // when coverImg is empty; the default image is shown instead.
        if (((GoodsViewHolder)holder).imageTarget != null) {
            com.bumptech.glide.Glide.clear(((GoodsViewHolder)holder).imageTarget);
            ((GoodsViewHolder)holder).imageTarget = null;
        }
        if (!TextUtils.isEmpty(goodsModel.coverImg)) {
            // The target ignores Glide's placeholder and error, so the row shows default_rectangle first.
            ((GoodsViewHolder)holder).coverImage.setImageResource(R.mipmap.default_rectangle);
            // The request URL is ImageUrlUtils.fullUrl applied to coverImg, not coverImg itself.
            DrawableTypeRequest<String> glideRequest = com.bumptech.glide.Glide.with(context)
                    .load(ImageUrlUtils.fullUrl(goodsModel.coverImg));
            // The target returned by into is stored on the holder, so the next bind of this holder
            // can clear it.
            glideRequest.placeholder(R.mipmap.default_rectangle);
            glideRequest.error(R.mipmap.default_rectangle);
            ((GoodsViewHolder)holder).imageTarget = glideRequest.into(new GoodsImageTarget(this, holder));
        } else {
            ((GoodsViewHolder)holder).coverImage.setImageResource(R.mipmap.default_rectangle);
        }
        // An empty field clears its text, so a recycled row keeps none of the previous row's shop
        // name. The same applies to address and distance below.
        if (!TextUtils.isEmpty(goodsModel.merchantName)){
            ((GoodsViewHolder)holder).shopName.setText(goodsModel.merchantName);
        } else {
            ((GoodsViewHolder)holder).shopName.setText("");
        }
        // Only area is checked; when it is present the text is city + "/" + area, e.g. city A and
        // area B give "A/B".
        if (!TextUtils.isEmpty(goodsModel.area)){
            ((GoodsViewHolder)holder).address.setText(goodsModel.city + "/" + goodsModel.area);
        } else {
            ((GoodsViewHolder)holder).address.setText("");
        }
        // A null recommendStartNum takes the range branch. Equal bounds show one count, e.g. "4人"
        // plus the name; unequal bounds show a range, e.g. "2-4人" plus the name.
        if (goodsModel.recommendStartNum != null && goodsModel.recommendStartNum.equals(goodsModel.recommendEndNum)){
            ((GoodsViewHolder)holder).recommend.setText(goodsModel.recommendStartNum + "人" + goodsModel.name);
        } else {
            ((GoodsViewHolder)holder).recommend.setText(goodsModel.recommendStartNum + "-" + goodsModel.recommendEndNum + "人" + goodsModel.name);
        }
        // Only the exact string "0" selects the first text; null, "1" or any other value selects
        // the second. Calling equals on the constant keeps a null isParking from throwing.
        if ("0".equals(goodsModel.isParking)){
            ((GoodsViewHolder)holder).parking.setText("， 有停车场");
        } else {
            ((GoodsViewHolder)holder).parking.setText("无停车场");
        }
        ((GoodsViewHolder)holder).price.setText(context.getResources().getString(R.string.money_symbol) + goodsModel.price);
        // A shopPrice of exactly 0.0 falls back to price, so formatPrice receives "" + price
        // instead of "0.0". Any other shopPrice, even a negative one, is formatted as it is.
        if (0d != goodsModel.shopPrice) {
            ((GoodsViewHolder)holder).shopPrice.setText("门店价："
                    + context.getResources().getString(R.string.money_symbol)
                    + ImageUrlUtils.formatPrice("" + goodsModel.shopPrice));
        } else {
            ((GoodsViewHolder)holder).shopPrice.setText("门店价："
                    + context.getResources().getString(R.string.money_symbol)
                    + ImageUrlUtils.formatPrice("" + goodsModel.price));
        }
        // The distance text is shown after the prefix as given; no unit or rounding is added here.
        if (!TextUtils.isEmpty(goodsModel.distance)){
            ((GoodsViewHolder)holder).distance.setText("距您" + goodsModel.distance);
        } else {
            ((GoodsViewHolder)holder).distance.setText("");
        }
        ((GoodsViewHolder)holder).itemLayout.setOnClickListener(new GoodsItemClickListener(GoodsAdapter.this, position));
    }

    /**
     * A retry asks the listener for another load with no arguments, so the listener must itself
     * track what to fetch next.
     */
    @Override
    public void onRetry() {
        if (loadMoreListener == null) {
            return;
        }
        loadMoreListener.onLoadMore();
    }

    /**
     * Passing null clears the listener. The field below is package-private, so other classes in
     * this package can read it.
     */
    public void setOnItemClickListener(ItemClickListener listener) { itemClickListener = listener; }

    ItemClickListener itemClickListener;

    /**
     * Receives the clicked view and a row position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * onRetry is its only caller shown here.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Looks up every row view once when the holder is created, so a bind only sets content. As a
     * non-static inner class, each holder keeps a reference to its adapter.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;
        TextView shopName;
        TextView address;
        TextView recommend;
        TextView parking;
        TextView price;
        TextView shopPrice;
        TextView distance;
        RelativeLayout itemLayout;
        /**
         * Non-null only while a load started by a bind is tracked; a bind that shows the default
         * cover leaves it null.
         */
        GoodsImageTarget imageTarget;

        /**
         * findViewById returns null for an id the layout lacks, so a missing id only fails later,
         * as a NullPointerException during bind.
         */
        public GoodsViewHolder(View itemView) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.iv_image);
            shopName = (TextView) itemView.findViewById(R.id.tv_shop_name);
            address = (TextView) itemView.findViewById(R.id.tv_address);
            recommend = (TextView) itemView.findViewById(R.id.tv_name);
            parking = (TextView) itemView.findViewById(R.id.tv_park);
            price = (TextView) itemView.findViewById(R.id.tv_price);
            shopPrice = (TextView) itemView.findViewById(R.id.tv_shop_price);
            distance = (TextView) itemView.findViewById(R.id.tv_distance);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
        }
    }

}
