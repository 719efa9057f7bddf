/*
 * Shows a merchant's discount activities as short text labels in a horizontal list. Each label is
 * built from the item's prices and discount figure, in a form chosen by its type code. The last
 * row is cut to a single line ending in an ellipsis. Footer retry does nothing, because the owning
 * adapter turns the footer off.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant.info;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.waterhome.newshop.ActivityModel;
import com.melrilia.cn.util.ImageUrlUtils;

import java.util.List;

class DiscountAdapter extends BaseLoadMoreAdapter<ActivityModel> {
    private Activity activity;

    public DiscountAdapter(Activity activity, List<ActivityModel> activities) {
        this.activity = activity;
        this.items = activities;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new DiscountViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.item_merchant_info_search_discount,
                        parent, false));
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActivityModel tag = items.get(position);
        String discount = "";
        // Type "0" joins startPrice and endPrice with a dash, then wraps discountPercent in 打…折.
        // Type "1" puts 满 before the startPrice~endPrice range and wraps discountPercent in 减…元 as
        // an amount off. Any other type leaves the label empty.
        if ("0".equals(tag.type)) {
            discount = ImageUrlUtils.formatNumber(tag.startPrice) + "-"
                    + ImageUrlUtils.formatNumber(tag.endPrice) + "打"
                    + ImageUrlUtils.formatNumber(tag.discountPercent) + "折";
        } else if ("1".equals(tag.type)) {
            discount = "满" + ImageUrlUtils.formatNumber(tag.startPrice) + "~"
                    + ImageUrlUtils.formatNumber(tag.endPrice) + "减"
                    + ImageUrlUtils.formatNumber(tag.discountPercent) + "元";
        }
        ((DiscountViewHolder) holder).descText.setText(discount);
        // Only the final position is limited to one line with an ellipsis at the end, so a long
        // last label does not wrap.
        if (position == items.size() - 1) {
            ((DiscountViewHolder) holder).descText.setLines(1);
            ((DiscountViewHolder) holder).descText.setEllipsize(TextUtils.TruncateAt.END);
        }

    }

    class DiscountViewHolder extends RecyclerView.ViewHolder {
        TextView descText;

        public DiscountViewHolder(View parent) {
            super(parent);
            descText = (TextView) parent.findViewById(R.id.tv_desc);
        }
    }

    /**
     * SearchMerchantAdapter calls setFooterDisabled(true) on this adapter, so there is no retry to
     * handle.
     */
    @Override
    public void onRetry() {}
}
