/*
 * RecyclerView adapter for merchant search results, with footer and load-more support from
 * BaseLoadMoreAdapter. Each bound row shows the cover, the name with the keyword highlighted, the
 * category, region and distance, then fills two nested lists: a horizontal list of up to three
 * discount activities and a list of goods. Row taps go to the OnItemClickListener set from
 * outside, goods taps open merchant details, and a footer retry calls LoadMoreListener. The
 * keyword from setKeyword is passed to each GoodsAdapter so goods names are highlighted the same
 * way.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant.info;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.waterhome.newshop.ActivityModel;
import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.MyListView;
import com.melrilia.cn.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SearchMerchantAdapter extends BaseLoadMoreAdapter<SearchMerchantInfoModel> {
    /**
     * Package-visible so that the click listeners can start activities from it.
     */
    Activity context;
    /**
     * ItemActionClickListener reads this at click time, so a listener set after binding still
     * takes effect.
     */
    OnItemClickListener itemClickListener;
    private LoadMoreListener loadMoreListener;
    private String keyword;

    public SearchMerchantAdapter(Activity context, List<SearchMerchantInfoModel> items, LoadMoreListener loadMoreListener) {
        this.context = context;
        this.items = items;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_merchant_info_search,
                        parent, false));
    }

    public interface LoadMoreListener {
        void loadMore();
    }

    @Override
    public void onRetry() {
        // Footer retry goes back to the owner's loadMore, and with no listener it does nothing.
        if (loadMoreListener != null) {
            loadMoreListener.loadMore();
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchMerchantInfoModel model = items.get(position);
        // Clears the Glide load this holder started for its previous row first, so that a late
        // image cannot land on the row now being bound.
        if (((ItemViewHolder) holder).imageTarget != null) {
            com.bumptech.glide.Glide.clear(((ItemViewHolder) holder).imageTarget);
            ((ItemViewHolder) holder).imageTarget = null;
        }
        // A cover that is null or only whitespace shows the default image directly, with no
        // request made.
        if (model.cover == null || TextUtils.isEmpty(model.cover.trim())) {
            ((ItemViewHolder) holder).image.setImageResource(R.mipmap.default_square);
        } else {
            DrawableTypeRequest<String> thumbnailRequest = com.bumptech.glide.Glide.with(context)
                    .load(ImageUrlUtils.getImageUrl(model.cover));
            // The default square is used both as the placeholder while loading and as the image on
            // error.
            thumbnailRequest.placeholder(R.mipmap.default_square);
            thumbnailRequest.error(R.mipmap.default_square);
            ((ItemViewHolder) holder).imageTarget = new MerchantImageTarget(this, holder);
            thumbnailRequest.into(((ItemViewHolder) holder).imageTarget);
        }

        // Highlight each occurrence of the keyword in the merchant name
        String name = "";
        // A merchant name exactly equal to the keyword stays plain. Pattern.quote on the next line
        // makes split match the keyword literally.
        if (model.merchantName.contains(keyword) && !model.merchantName.equals(keyword)) {
            String[] names = model.merchantName.split(Pattern.quote(keyword), -1);
            for (int i = 0; i < names.length - 1; i++) {
                name += names[i]
                        + "<font color=\"#9B9B9B\">"
                        + keyword
                        + "</font>";
            }
            // split with a negative limit keeps trailing empty strings, so a match at the very end
            // is already added by the loop above. Example: "Tea House Tea" with "Tea" splits to
            // ["", " House ", ""], giving highlight, " House ", highlight.
            name += names[names.length - 1];
        } else {
            name = model.merchantName;
        }

        ((ItemViewHolder) holder).nameText.setText(Html.fromHtml(name));
        ((ItemViewHolder) holder).typeText.setText(model.subCategory);
        ((ItemViewHolder) holder).addressText.setText(model.region);
        ((ItemViewHolder) holder).distanceText.setText(model.distance);

        // At most the first three activities are shown. With five activities, entries 0 to 2 are
        // copied into a new list, so the model's own list is never changed.
        if (model.activityInfoList != null && model.activityInfoList.size() > 0) {
            List<ActivityModel> activityList = new ArrayList<>();
            if (model.activityInfoList.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    activityList.add(model.activityInfoList.get(i));
                }
            } else {
                activityList.addAll(model.activityInfoList);
            }
            // A new horizontal layout manager and a new DiscountAdapter are created on every bind,
            // replacing the ones left from this holder's previous row.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((ItemViewHolder) holder).discountList.setLayoutManager(linearLayoutManager);
            BaseLoadMoreAdapter<ActivityModel> adapter = new DiscountAdapter(context, activityList);
            // With the footer off, the discount row shows only activity labels.
            adapter.setFooterDisabled(true);
            ((ItemViewHolder) holder).discountList.setAdapter(adapter);

            ((ItemViewHolder) holder).discountList.setVisibility(View.VISIBLE);
        } else {
            ((ItemViewHolder) holder).discountList.setVisibility(View.GONE);
        }

        // A null or empty goods list hides the nested list. Otherwise a new GoodsAdapter gets the
        // same keyword, and its item clicks open details for this row's model.
        if (model.goodsList != null && model.goodsList.size() > 0) {
            GoodsAdapter adapter = new GoodsAdapter(context, model.goodsList);
            adapter.setKeyword(keyword);
            ((ItemViewHolder) holder).goodsList.setAdapter(adapter);
            ((ItemViewHolder) holder).goodsList.setVisibility(View.VISIBLE);
            ((ItemViewHolder) holder).goodsList.setOnItemClickListener(new MerchantItemClickListener(this, model));
        } else {
            ((ItemViewHolder) holder).goodsList.setVisibility(View.GONE);
        }

        ((ItemViewHolder) holder).itemLayout.setOnClickListener(new ItemActionClickListener(this, position));

    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * view tree again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        RoundImageView image;
        TextView nameText, typeText, addressText, distanceText;
        RecyclerView discountList;
        MyListView goodsList;
        LinearLayout itemLayout;
        /**
         * The Glide target currently loading into this holder, or null when none was started or it
         * has been cleared.
         */
        MerchantImageTarget imageTarget;

        public ItemViewHolder(View parent) {
            super(parent);
            image = (RoundImageView) parent.findViewById(R.id.iv_image);
            nameText = (TextView) parent.findViewById(R.id.tv_name);
            typeText = (TextView) parent.findViewById(R.id.tv_type);
            addressText = (TextView) parent.findViewById(R.id.tv_address);
            distanceText = (TextView) parent.findViewById(R.id.tv_distance);
            discountList = (RecyclerView) parent.findViewById(R.id.recycleview);
            goodsList = (MyListView) parent.findViewById(R.id.list);
            itemLayout = (LinearLayout) parent.findViewById(R.id.item_layout);
        }
    }

    /**
     * Both the name highlight and each GoodsAdapter read this value during binding, so it must be
     * set before rows are bound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
