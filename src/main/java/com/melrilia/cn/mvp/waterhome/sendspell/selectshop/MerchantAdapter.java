/*
 * Binds merchant models to rows of a selectable merchant list built on BaseLoadMoreAdapter, which
 * holds the items list and decides when content rows are bound. Each bind first cancels any image
 * load left on the recycled holder. It then starts a Glide load of the cover through a
 * ShopImageTarget kept on the holder, fills the text views, and marks the row whose id matches
 * selectedMerchant. Row clicks go through an AdapterItemClickListener built with the adapter and
 * the position, and the base class's retry hook is forwarded to the EmptyListener.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.selectshop;

import com.bumptech.glide.Glide;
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
import com.melrilia.cn.mvp.waterhome.newshop.MerchantModel;
import com.melrilia.cn.util.ImageUrlUtils;

import java.util.List;

public class MerchantAdapter extends BaseLoadMoreAdapter<MerchantModel> {
    private Context context;
    /**
     * Merchant whose row gets the selected marker, compared by id against each bound item; null
     * means no row is marked, and nothing in this class assigns it.
     */
    MerchantModel selectedMerchant;
    /**
     * Stored by setOnItemClickListener and left package-visible; this class never calls it itself.
     */
    OnItemClickListener itemClickListener;
    private EmptyListener emptyListener;

    public MerchantAdapter(Context context, List<MerchantModel> resultModels, EmptyListener emptyListener) {
        this.context = context;
        // The caller's list becomes the base class's items without a copy, so later changes to
        // that list are what the next bind sees.
        items = resultModels;
        this.emptyListener = emptyListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_select_shop, parent, false);
        return new MerchantViewHolder(itemView);
    }

    @Override
    public void onRetry() {
        // A retry from the base adapter does nothing when no EmptyListener was given; otherwise it
        // becomes an onEmpty call.
        if (emptyListener == null) return;
        emptyListener.onEmpty();
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes items directly, so it must be below items.size().
        MerchantModel model = items.get(position);
        // A load still pending for the holder's previous row is cancelled first.
        if (((MerchantViewHolder) holder).shopTarget != null) {
            Glide.clear(((MerchantViewHolder) holder).shopTarget);
            ((MerchantViewHolder) holder).shopTarget = null;
        }
        // An empty or null cover skips Glide entirely and leaves the head_mail image.
        if (!TextUtils.isEmpty(model.cover)) {
            // The target ignores Glide's placeholder and error, so the row shows head_mail first.
            ((MerchantViewHolder) holder).shopImage.setImageResource(R.mipmap.head_mail);
            // The cover key goes through ImageUrlUtils before loading; the returned target is kept
            // on the holder so the next bind of this holder can clear it.
            DrawableTypeRequest<String> drawableRequestBuilder = Glide.with(context)
                    .load(ImageUrlUtils.getImageUrl(model.cover));
            drawableRequestBuilder.placeholder(R.mipmap.head_mail);
            drawableRequestBuilder.error(R.mipmap.head_mail);
            ((MerchantViewHolder) holder).shopTarget = drawableRequestBuilder.into(new ShopImageTarget(this, holder));
        } else {
            ((MerchantViewHolder) holder).shopImage.setImageResource(R.mipmap.head_mail);
        }

        // Each text shows its field when non-empty and is cleared otherwise; cityText is the
        // exception and always takes region.
        if (!TextUtils.isEmpty(model.merchantName)) {
            ((MerchantViewHolder) holder).nameText.setText(model.merchantName);
        } else {
            ((MerchantViewHolder) holder).nameText.setText("");
        }
        if (!TextUtils.isEmpty(model.categoryName)) {
            ((MerchantViewHolder) holder).typeText.setText(model.categoryName);
        } else {
            ((MerchantViewHolder) holder).typeText.setText("");
        }
        // The price reads as the money_symbol string, then avgCost, then "/人"; for avgCost "58"
        // the text is that symbol followed by "58/人".
        if (!TextUtils.isEmpty(model.avgCost)) {
            ((MerchantViewHolder) holder).priceText.setText(context.getResources().getString(R.string.money_symbol) + model.avgCost + "/人");
        } else {
            ((MerchantViewHolder) holder).priceText.setText("");
        }
        ((MerchantViewHolder) holder).cityText.setText(model.region);
        if (!TextUtils.isEmpty(model.area)) {
            ((MerchantViewHolder) holder).areaText.setText(model.area);
        } else {
            ((MerchantViewHolder) holder).areaText.setText("");
        }
        if (!TextUtils.isEmpty(model.distance)) {
            ((MerchantViewHolder) holder).distanceText.setText(model.distance);
        } else {
            ((MerchantViewHolder) holder).distanceText.setText("");
        }

        // The selection is read once into a local, so the null check and the id comparison use the
        // same object.
        MerchantModel selectedMerchant = this.selectedMerchant;
        // Only the row with the same id as selectedMerchant gets shape_gender; every other row,
        // and every row when nothing is selected, gets gray_background, which also resets a
        // recycled holder that was marked before.
        if (selectedMerchant != null && selectedMerchant.id == items.get(position).id) {
            ((MerchantViewHolder) holder).selectImage.setImageResource(R.drawable.shape_gender);
        } else {
            ((MerchantViewHolder) holder).selectImage.setImageResource(R.drawable.gray_background);
        }

        ((MerchantViewHolder) holder).itemLayout.setOnClickListener(
                new AdapterItemClickListener(this, position));
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        itemClickListener = l;
    }

    /**
     * Holds the row's views, looked up once from item_select_shop, plus the pending cover load for
     * whatever item this holder last showed.
     */
    class MerchantViewHolder extends RecyclerView.ViewHolder {
        ImageView selectImage, shopImage;
        TextView nameText, typeText, priceText, cityText, areaText, distanceText;
        RelativeLayout itemLayout;
        /**
         * Null until a bind with a non-empty cover starts a load, and set back to null at the
         * start of the next bind.
         */
        ShopImageTarget shopTarget;

        public MerchantViewHolder(View itemView) {
            super(itemView);
            selectImage = (ImageView) itemView.findViewById(R.id.iv_select);
            shopImage = (ImageView) itemView.findViewById(R.id.iv_image);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            typeText = (TextView) itemView.findViewById(R.id.tv_type);
            priceText = (TextView) itemView.findViewById(R.id.tv_price);
            cityText = (TextView) itemView.findViewById(R.id.tv_city);
            areaText = (TextView) itemView.findViewById(R.id.tv_area);
            distanceText = (TextView) itemView.findViewById(R.id.tv_distance);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
        }
    }

    /**
     * Row click callback taking the clicked view and adapter position; nothing in this class
     * invokes it.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Invoked only from onRetry.
     */
    public interface EmptyListener {
        void onEmpty();
    }
}
