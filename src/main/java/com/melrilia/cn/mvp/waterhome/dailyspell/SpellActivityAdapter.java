/*
 * Binds SpellActivityModel entries into rows of a load-more list that show a cover image, name,
 * merchant, prices, discount and join count. Each bind cancels the row's previous Glide load
 * before starting a new one. It also attaches a click listener carrying the bound position, which
 * reaches the listener set through setOnItemClickListener.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.RoundImageView;

import java.util.List;

public class SpellActivityAdapter extends BaseLoadMoreAdapter<SpellActivityModel> {

    /**
     * Used for inflating rows, starting Glide loads and reading resource strings.
     */
    private Context context;
    /**
     * Package-private so SpellActivityItemLayoutClickListener can read it; clicks are dropped
     * while it is null.
     */
    SpellItemClickListener listener;

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new SpellActivityViewHolder(LayoutInflater.from(context).inflate(R.layout.item_daily_spell_activity, parent, false));
    }

    /**
     * Stores the list reference as given; there is no data-ready callback, and onRetry does
     * nothing.
     */
    public SpellActivityAdapter(Context context, List<SpellActivityModel> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(SpellItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SpellActivityModel spellActivityModel = items.get(position);
        SpellActivityViewHolder viewHolder = (SpellActivityViewHolder) holder;
        // Cancels the holder's earlier image request so a late result for a previously bound item
        // cannot replace this row's cover.
        if (viewHolder.imageTarget != null) {
            Glide.clear(viewHolder.imageTarget);
            viewHolder.imageTarget = null;
        }
        // Only a null or empty value skips the load; a value made only of spaces is still
        // requested.
        if (!TextUtils.isEmpty(spellActivityModel.coverImg)) {
            // The target ignores Glide's placeholder and error, so the row shows default_square first.
            viewHolder.image.setImageResource(R.mipmap.default_square);
            DrawableTypeRequest<String> string = Glide.with(context).load(ImageUrlUtils.getImageUrl(spellActivityModel.coverImg));
            string.placeholder(R.mipmap.default_square);
            string.error(R.mipmap.default_square);
            // The returned target is the one passed in, kept on the holder for the next bind to
            // clear.
            viewHolder.imageTarget = string.into(new SpellActivityImageTarget(this, holder));
        } else {
            viewHolder.image.setImageResource(R.mipmap.default_square);
        }
        if (!TextUtils.isEmpty(spellActivityModel.name)) {
            ((SpellActivityViewHolder) holder).name.setText(spellActivityModel.name);
        } else {
            ((SpellActivityViewHolder) holder).name.setText("");
        }
        if (!TextUtils.isEmpty(spellActivityModel.merchantName)) {
            ((SpellActivityViewHolder) holder).merchantName.setText(spellActivityModel.merchantName);
        } else {
            ((SpellActivityViewHolder) holder).merchantName.setText("");
        }
        // Prices are shown as the money_symbol string followed by ImageUrlUtils.formatPrice of the
        // raw value.
        if (!TextUtils.isEmpty(spellActivityModel.joinPrice)) {
            ((SpellActivityViewHolder) holder).joinPrice.setText(context.getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatPrice(spellActivityModel.joinPrice));
        } else {
            ((SpellActivityViewHolder) holder).joinPrice.setText("");
        }
        // Labelled as the store price; the strike-through flag is OR-ed into the paint after this
        // on every bind, so it stays set even when the text is empty.
        if (!TextUtils.isEmpty(spellActivityModel.shopPrice)) {
            ((SpellActivityViewHolder) holder).shopPrice.setText("门市价：" + context.getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatPrice(spellActivityModel.shopPrice));
        } else {
            ((SpellActivityViewHolder) holder).shopPrice.setText("");
        }
        ((SpellActivityViewHolder) holder).shopPrice.getPaint().setFlags(((SpellActivityViewHolder) holder).shopPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Shown after the label for a group discount and formatted the same way as the prices.
        if (!TextUtils.isEmpty(spellActivityModel.lessPrice)) {
            ((SpellActivityViewHolder) holder).lessPrice.setText("拼团减" + ImageUrlUtils.formatPrice(spellActivityModel.lessPrice));
        } else {
            ((SpellActivityViewHolder) holder).lessPrice.setText("");
        }
        // A joinNum of 0 leaves the joinNum text blank.
        if (0 != spellActivityModel.joinNum) {
            ((SpellActivityViewHolder) holder).joinNum.setText(spellActivityModel.joinNum + "人拼团");
        } else {
            ((SpellActivityViewHolder) holder).joinNum.setText("");
        }
        ((SpellActivityViewHolder) holder).itemLayout.setOnClickListener(new SpellActivityItemLayoutClickListener(this, position));
    }

    /**
     * Empty: a retry request to this adapter does nothing.
     */
    @Override
    public void onRetry() {

    }

    /**
     * Holds the row's child views, looked up once per inflated row, and the Glide target of its
     * current cover request.
     */
    class SpellActivityViewHolder extends RecyclerView.ViewHolder {

        RoundImageView image;
        TextView name;
        TextView merchantName;
        TextView joinPrice;
        TextView shopPrice;
        TextView lessPrice;
        TextView joinNum;
        RelativeLayout itemLayout;
        SpellActivityImageTarget imageTarget;

        /**
         * The lint suppression covers casting the iv_image view to RoundImageView.
         */
        @SuppressLint("WrongViewCast")
        public SpellActivityViewHolder(View itemView) {
            super(itemView);
            image = (RoundImageView) itemView.findViewById(R.id.iv_image);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            merchantName = (TextView) itemView.findViewById(R.id.tv_merchant_name);
            joinPrice = (TextView) itemView.findViewById(R.id.tv_price);
            shopPrice = (TextView) itemView.findViewById(R.id.tv_shop_price);
            lessPrice = (TextView) itemView.findViewById(R.id.tv_discount);
            joinNum = (TextView) itemView.findViewById(R.id.tv_num);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
        }

    }

    /**
     * Receives the clicked row and the position it was bound at.
     */
    public interface SpellItemClickListener {
        void onItemClick(View v, int position);
    }

}
