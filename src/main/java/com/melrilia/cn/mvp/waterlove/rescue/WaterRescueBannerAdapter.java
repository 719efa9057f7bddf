/*
 * Shows WaterRescueModel items as banner cards with a cover image, title, percentage bar with a
 * placed label and point, and the raised amount. It binds like WaterRescueAdapter but has no
 * avatar, name or counts, and uses BannerProgressLabelAligner and BannerProgressPointAligner for
 * placement. Card taps travel through BannerLayoutClickListener to the BannerItemClickListener set
 * with setItemClickListener.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.ImageUrlUtils;

import java.util.List;

public class WaterRescueBannerAdapter extends BaseLoadMoreAdapter<WaterRescueModel> {
    /**
     * Package-visible so BannerProgressLabelAligner can read resources through it.
     */
    Activity activity;
    /**
     * Read at tap time by BannerLayoutClickListener; while it is null, taps are ignored.
     */
    BannerItemClickListener bannerClickListener;

    /**
     * Caches the card's views from item_water_rescue_banner once per holder.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        ProgressBar progress;
        TextView progressValue;
        TextView progressPoint;
        RelativeLayout progressLayout;
        TextView moneyText;
        LinearLayout itemLayout;

        public BannerViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.iv_image);
            this.title = (TextView) itemView.findViewById(R.id.tv_content);
            this.progress = (ProgressBar) itemView.findViewById(R.id.progress);
            this.progressValue = (TextView) itemView.findViewById(R.id.tv_progress_value);
            this.progressPoint = (TextView) itemView.findViewById(R.id.tv_progress_point);
            this.progressLayout = (RelativeLayout) itemView.findViewById(R.id.ll_progress);
            this.moneyText = (TextView) itemView.findViewById(R.id.tv_money);
            this.itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }

    public interface BannerItemClickListener {
        void onBannerItemClick(View view, int i);
    }

    public WaterRescueBannerAdapter(Activity activity, List<WaterRescueModel> data) {
        this.activity = activity;
        // Keeps the caller's list itself rather than a copy.
        this.items = data;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching; RecyclerView adds the view.
        return new BannerViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.item_water_rescue_banner, parent, false));
    }

    /**
     * Empty, so a load-more retry does nothing for the banner list.
     */
    @Override
    public void onRetry() {
    }

    public void setItemClickListener(BannerItemClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes items directly.
        WaterRescueModel item = this.items.get(position);
        // A blank or whitespace-only pic starts no image request and shows the default picture.
        if (!(item.pic == null || TextUtils.isEmpty(item.pic.trim()))) {
            // Same cover handling as the list rows: picHost plus pic, with default_rectangle while
            // loading and on error.
            DrawableRequestBuilder mBitmapRequestBuilder = Glide.with(this.activity).load(AppConstants.picHost + item.pic);
            mBitmapRequestBuilder.placeholder(R.mipmap.default_rectangle);
            mBitmapRequestBuilder.error(R.mipmap.default_rectangle);
            mBitmapRequestBuilder.into(((BannerViewHolder) holder).image);
        } else {
            // Cancels a leftover load from the recycled card before the default picture is shown.
            Glide.clear(((BannerViewHolder) holder).image);
            ((BannerViewHolder) holder).image.setImageResource(R.mipmap.default_rectangle);
        }
        // A blank title becomes empty text, so a recycled card keeps no old title.
        if (!(item.title == null || TextUtils.isEmpty(item.title.trim()))) {
            ((BannerViewHolder) holder).title.setText(item.title);
        } else {
            ((BannerViewHolder) holder).title.setText("");
        }
        // Caps the stored percentage in place, so a value of 120 becomes 100 on the shared model
        // too.
        if (item.precent > 100) {
            item.precent = 100;
        }
        ((BannerViewHolder) holder).progress.setProgress(item.precent);
        ((BannerViewHolder) holder).progressValue.setText(item.precent + "%");
        ((BannerViewHolder) holder).progressLayout.post(new BannerProgressLabelAligner(this, holder));
        ((BannerViewHolder) holder).progressPoint.post(new BannerProgressPointAligner(this, holder));
        ((BannerViewHolder) holder).moneyText.setText(ImageUrlUtils.formatDisplay(ImageUrlUtils.formatAmount(item.totalMoney + "")));
        ((BannerViewHolder) holder).itemLayout.setOnClickListener(new BannerLayoutClickListener(this, position));
    }
}
