/*
 * Adapts a list of MerchantModel entries into shop cards for a RecyclerView, on top of
 * BaseLoadMoreAdapter, which keeps the shared items list. The base class calls
 * onCreateContentViewHolder to inflate item_shop into a MerchantViewHolder and
 * bindContentViewHolder to fill it. Binding loads the cover with Glide, writes text fields only
 * when the source string is non-empty, and builds a group-meal summary line that is shown only
 * when groupGoods has entries. A retry from the base class is passed on to the OnLoadMoreListener,
 * and each card's root layout gets a click forwarder that carries its adapter position.
 */
package com.melrilia.cn.mvp.qualityshop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.waterhome.newshop.ActivityModel;
import com.melrilia.cn.mvp.waterhome.newshop.MerchantModel;
import com.melrilia.cn.util.ImageUrlUtils;

import java.util.List;

public class MerchantAdapter extends BaseLoadMoreAdapter<MerchantModel> {
    /**
     * Used both to inflate item views and as the Glide request context, so it must stay valid for
     * as long as the adapter binds rows.
     */
    private Context       context;
    
    /**
     * Package-private and set only through setItemClickListener; it may be null if no listener was
     * ever set.
     */
    OnItemClickListener       itemClickListener;
    /**
     * Supplied at construction and may be null, which onRetry checks before calling it.
     */
    private OnLoadMoreListener loadMoreListener;
    
    /**
     * Stores the caller's list in the inherited items field without copying it, so later changes
     * to that list show up at the next bind.
     */
    public MerchantAdapter(Context context, List<MerchantModel> items, OnLoadMoreListener loadMoreListener) {
        this.context = context;
        this.items = items;
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * The viewType argument is ignored, so every content row uses the same item_shop layout and
     * holder type.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new MerchantViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop, parent, false));
    }

    /**
     * A retry issues the same request as loading the next page; with no listener the call does
     * nothing.
     */
    @Override
    public void onRetry() {
        if (loadMoreListener == null) {
            return;
        }
        loadMoreListener.onLoadMore();
    }

    // ================================================================================
    // Setters & Getters
    // ================================================================================

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // ================================================================================
    // ViewHolders
    // ================================================================================

    class MerchantViewHolder extends RecyclerView.ViewHolder {
        /**
         * View references are looked up once per holder, so binding a recycled row does no
         * findViewById calls.
         */
        ImageView coverImage;
        TextView nameText;
        TextView typeText;
        TextView priceText;
        TextView populationText;
        TextView cityText;
        TextView areaText;
        TextView distanceText;
        TextView descText;
        LinearLayout spellLayout;
        RelativeLayout itemLayout;
        
        public MerchantViewHolder(View view) {
            super(view);
            coverImage = (ImageView) view.findViewById(R.id.iv_image);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            typeText = (TextView) view.findViewById(R.id.tv_type);
            priceText = (TextView) view.findViewById(R.id.tv_price);
            populationText = (TextView) view.findViewById(R.id.tv_population_value);
            cityText = (TextView) view.findViewById(R.id.tv_city);
            areaText = (TextView) view.findViewById(R.id.tv_area);
            distanceText = (TextView) view.findViewById(R.id.tv_distance);
            descText = (TextView) view.findViewById(R.id.tv_desc);
            spellLayout = (LinearLayout) view.findViewById(R.id.ll_spell);
            itemLayout = (RelativeLayout) view.findViewById(R.id.item_layout);
        }
    }

    /**
     * Each holder cast assumes the base class only passes holders made by
     * onCreateContentViewHolder.
     */
    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MerchantModel merchant = items.get(position);
        // A null or empty cover uses the else branch, which shows the local head_mail image.
        if (!TextUtils.isEmpty(merchant.cover)) {
            DrawableTypeRequest<String> glideUrl = com.bumptech.glide.Glide.with(context).load(ImageUrlUtils.getImageUrl(merchant.cover));
            glideUrl.placeholder(R.mipmap.head_mail);
            glideUrl.error(R.mipmap.head_mail);
            glideUrl.into(((MerchantViewHolder) holder).coverImage);
        } else {
            // Clearing the view cancels any Glide load still pending from an earlier bind of this
            // recycled view, so it cannot replace the default image later.
            com.bumptech.glide.Glide.clear(((MerchantViewHolder) holder).coverImage);
            ((MerchantViewHolder) holder).coverImage.setImageResource(R.mipmap.head_mail);
        }
        if (!TextUtils.isEmpty(merchant.merchantName))
            ((MerchantViewHolder) holder).nameText.setText(merchant.merchantName);
        if (!TextUtils.isEmpty(merchant.subCategory))
            ((MerchantViewHolder) holder).typeText.setText(merchant.subCategory);
        // The price text is the money symbol resource, then the avgCost formatted by
        // ImageUrlUtils.formatMoney, then the per-person suffix "/人".
        if (!TextUtils.isEmpty(merchant.avgCost))
            ((MerchantViewHolder) holder).priceText.setText(context.getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatMoney(merchant.avgCost) + "/人");
        if (!TextUtils.isEmpty(merchant.browseNum))
            ((MerchantViewHolder) holder).populationText.setText(merchant.browseNum);
        // The text is written if city or region is non-empty, and it always includes area; with
        // city "A", region "B" and area "C" it reads "AB/C".
        if (!(TextUtils.isEmpty(merchant.city) && TextUtils.isEmpty(merchant.region)))
            ((MerchantViewHolder) holder).cityText.setText(merchant.city + merchant.region + "/" + merchant.area);
        if (!TextUtils.isEmpty(merchant.distance))
            ((MerchantViewHolder) holder).distanceText.setText("距您" + merchant.distance);
        // When groupGoods is null or empty the spell row is hidden, so a recycled view cannot keep
        // a summary from another merchant.
        if (merchant.groupGoods != null && merchant.groupGoods.size() > 0) {
            String desc = "";
            for (ActivityModel menu : merchant.groupGoods) {
                // Each entry adds startNum-endNum, "人餐", the formatted price, "元" and a
                // two-character separator (full-width comma plus space); for example startNum 2
                // and endNum 4 gives "2-4人餐…元， ". That two-character separator is why the trailing
                // trim removes length minus 2.
                desc = desc + menu.startNum + "-" + menu.endNum + "人餐" + ImageUrlUtils.formatMoney(menu.price) + "元， ";
            }
            // drop the trailing separator
            if (!TextUtils.isEmpty(desc))
                desc = desc.substring(0, desc.length() - 2);
            ((MerchantViewHolder) holder).descText.setText(desc);
            ((MerchantViewHolder) holder).spellLayout.setVisibility(View.VISIBLE);
        } else {
            ((MerchantViewHolder) holder).spellLayout.setVisibility(View.GONE);
        }
        ((MerchantViewHolder) holder).itemLayout.setOnClickListener(new ItemClickForwarder(this, position));
    }

    // ================================================================================
    // Listeners
    // ================================================================================

    public interface OnItemClickListener {

        /**
         * The view is the clicked itemLayout, and position is the adapter position captured when
         * the row was bound.
         */
        void onItemClick(View view, int position);
    }
    
    /**
     * Called from onRetry, so the implementer should request the same page again after a failure.
     */
    public interface OnLoadMoreListener {

        void onLoadMore();
    }
}
