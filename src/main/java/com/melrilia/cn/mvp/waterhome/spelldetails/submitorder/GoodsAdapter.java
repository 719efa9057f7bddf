/*
 * Load-more recycler adapter listing the goods of an order. Each row shows the item image, the
 * name, the formatted price followed by a suffix character, and the quantity prefixed with X. Rows
 * are inflated from item_submit_order into GoodsViewHolder, and each row layout gets an
 * ItemClickListener that forwards the bound position to itemClickListener. The base class's retry
 * hook is routed to the OnGoodsChangedListener passed to the constructor, so the owner can reload.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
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
    private OnGoodsChangedListener callback;
    /**
     * Package-private and set outside the constructor. ItemClickListener reads it at click time,
     * so it may still be null, and clicks are then ignored.
     */
    OnItemClickListener itemClickListener;

    public GoodsAdapter(Activity context, List<GoodsModel> models,OnGoodsChangedListener callback) {
        this.context = context;
        // items is the base-class list. It is assigned as given, so the owner's later edits to
        // that list show up after a notify.
        this.items = models;
        this.callback = callback;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row correct layout params without attaching it,
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_submit_order, parent, false);

        return new GoodsViewHolder(view);
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder wholeHolder, final int position) {
        GoodsModel record = items.get(position);
        // pic takes priority over goodsPic, and null or whitespace-only values are skipped. With
        // neither, any pending load is cleared and the default image is shown.
        if (record.pic != null && !TextUtils.isEmpty(record.pic.trim())) {
            // picHost is prefixed to the stored path. The placeholder and error images are both
            // default_rectangle, so loading rows and failed rows look like rows with no picture.
            DrawableRequestBuilder load = Glide.with(context)
                    .load(AppConstants.picHost + record.pic);
            load.placeholder(R.mipmap.default_rectangle);
            load.error(R.mipmap.default_rectangle);
            load.into(((GoodsViewHolder) wholeHolder).image);
        } else if (record.goodsPic != null && !TextUtils.isEmpty(record.goodsPic.trim())) {

            DrawableRequestBuilder load = Glide.with(context)
                    .load(AppConstants.picHost + record.goodsPic);
            load.placeholder(R.mipmap.default_rectangle);
            load.error(R.mipmap.default_rectangle);
            load.into(((GoodsViewHolder) wholeHolder).image);

        } else {
            // Clearing cancels any load started when this recycled holder showed another item, so
            // that load cannot later overwrite the default image.
            Glide.clear(((GoodsViewHolder) wholeHolder).image);
            ((GoodsViewHolder) wholeHolder).image.setImageResource(R.mipmap.default_rectangle);
        }
        // A null or blank name clears the text view.
        if (record.goodsName != null && !TextUtils.isEmpty(record.goodsName.trim())) {
            ((GoodsViewHolder) wholeHolder).nameTv.setText(record.goodsName);
        } else {
            ((GoodsViewHolder) wholeHolder).nameTv.setText("");
        }
        ((GoodsViewHolder) wholeHolder).priceTv.setText(ImageUrlUtils.formatPrice(record.price + "") + "\u5143");
        ((GoodsViewHolder) wholeHolder).numTv.setText("X"+record.num + "");
        ((GoodsViewHolder) wholeHolder).itemLayout.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public void onRetry() {
        // With no listener a retry does nothing.
        if (callback == null) return;
        callback.onGoodsChanged();
    }

    /**
     * Implemented by the owner to reload goods. onRetry is the only caller here.
     */
    public interface OnGoodsChangedListener {
        void onGoodsChanged();
    }

    /**
     * Receives the row view and its adapter position. It is called only through ItemClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks up the row's views once per inflated row, so rebinding does not repeat findViewById.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        RoundImageView image;
        TextView nameTv;
        TextView priceTv;
        TextView numTv;
        LinearLayout itemLayout;


        public GoodsViewHolder(View itemView) {
            super(itemView);
            image = (RoundImageView) itemView.findViewById(R.id.iv_image);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            priceTv = (TextView) itemView.findViewById(R.id.tv_price);
            numTv = (TextView) itemView.findViewById(R.id.tv_num);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }

}
