/*
 * Binds merchant rows for the new-shop list on top of BaseLoadMoreAdapter, which supplies the
 * items list. Each row shows a Glide-loaded cover, the name, a rating, the average cost, the
 * location, the distance, and the group offers joined into one line. A retry calls
 * OnLoadMoreListener.loadMoreMerchants. A row tap goes through a PositionClickListener to the
 * OnItemClickListener set by setOnItemClickListener. Every bind sets or clears each field, so a
 * recycled row never shows data left over from its last merchant.
 */
package com.melrilia.cn.mvp.waterhome.newshop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.ImageUrlUtils;

import java.util.List;

public class MerchantAdapter extends BaseLoadMoreAdapter<MerchantModel> {
  private Context context;

  private OnLoadMoreListener loadMoreListener;

  /**
   * Package-visible so that PositionClickListener can read it when a tap happens. While it is
   * null, taps do nothing.
   */
  OnItemClickListener itemClickListener;

  public MerchantAdapter(Context context, List<MerchantModel> models, OnLoadMoreListener loadMoreListener
  ) {
    this.context=context;
    // Keeps the caller's list object itself, so anything the caller adds to that list is what the
    // adapter binds.
    items=models;
    this.loadMoreListener=loadMoreListener;
  }

  @Override
  protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
    View view=LayoutInflater.from(context).inflate(R.layout.item_new_shop,parent,false);
    return new MerchantViewHolder(view);
  }

  @Override
  public void onRetry() {
    // With no listener, a retry does nothing. Otherwise it asks for merchants again.
    if (loadMoreListener==null){
      return;
    }
    loadMoreListener.loadMoreMerchants();
  }

  public void setOnItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override
  protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Text fields are cleared when their value is empty. avgScore goes to parseFloat unless it is
    // empty or a zero string; a non-numeric score is shown like a zero score.
    MerchantModel item=items.get(position);
    // With a cover, Glide loads the full URL from ImageUrlUtils and shows head_mail as both
    // placeholder and error image. With no cover, clear cancels any load still pending for this
    // recycled view before the fallback is set, so a late result cannot replace it.
    if (!TextUtils.isEmpty(item.cover)) {
      DrawableTypeRequest<String> builder = com.bumptech.glide.Glide.with(context).load(ImageUrlUtils.getImageUrl(item.cover));
      builder.placeholder(R.mipmap.head_mail);
      builder.error(R.mipmap.head_mail);
      builder.into(((MerchantViewHolder) holder).cover);
    } else {
      com.bumptech.glide.Glide.clear(((MerchantViewHolder) holder).cover);
      ((MerchantViewHolder) holder).cover.setImageResource(R.mipmap.head_mail);
    }
    if (!TextUtils.isEmpty(item.merchantName)) {
      ((MerchantViewHolder) holder).name.setText(item.merchantName);
    } else {
      ((MerchantViewHolder) holder).name.setText("");
    }
    // a zero score means not rated yet, shown as full stars
    if (TextUtils.isEmpty(item.avgScore) || "0".equals(item.avgScore) || "0.0".equals(item.avgScore)|| "0.00".equals(item.avgScore)) {
      ((MerchantViewHolder) holder).ratingBar.setRating(5f);
    } else {
      try {
        ((MerchantViewHolder) holder).ratingBar.setRating(Float.parseFloat(item.avgScore));
      } catch (NumberFormatException e) {
        ((MerchantViewHolder) holder).ratingBar.setRating(5f);
      }
    }
    // Builds the money symbol, then the cost formatted by ImageUrlUtils.formatPrice, then a fixed
    // suffix.
    if (!TextUtils.isEmpty(item.avgCost)) {
      ((MerchantViewHolder) holder).price.setText(context.getResources().getString(R.string.money_symbol)+ ImageUrlUtils.formatPrice(item.avgCost)+"/人");
    } else {
      ((MerchantViewHolder) holder).price.setText("");
    }
    // City and region are joined, then area follows a slash, and a null part becomes empty. For
    // example, city "A", region null and area "B" shows "A/B". Area alone leaves the field blank.
    if (!TextUtils.isEmpty(item.city)||!TextUtils.isEmpty(item.region)){
      ((MerchantViewHolder) holder).location.setText((item.city==null?"":item.city)+(item.region==null?"":item.region)+"/"+(item.area==null?"":item.area));
    } else {
      ((MerchantViewHolder) holder).location.setText("");
    }
    if (!TextUtils.isEmpty(item.distance)){
      ((MerchantViewHolder) holder).distance.setText("距您"+item.distance);
    } else {
      ((MerchantViewHolder) holder).distance.setText("");
    }
    // Each offer adds startNum-endNum, a fixed label, the formatted price and a two-character
    // separator. With offers 2-4 and 5-8 the loop leaves one separator too many at the end.
    List<ActivityModel> activityModels=item.groupGoods;
    if (activityModels!=null&&activityModels.size()>0) {
      String desc="";
      for (ActivityModel model : item.groupGoods) {
        desc += model.startNum + "-" + model.endNum + "人餐" + ImageUrlUtils.formatPrice(model.price) + "元， ";
      }
      // drop the trailing separator
      if (!TextUtils.isEmpty(desc)) {
        // The separator is a full-width comma plus a space, so cutting two characters removes just
        // the last separator.
        desc = desc.substring(0, desc.length() - 2);
      }
      ((MerchantViewHolder) holder).desc.setText(desc);
      ((MerchantViewHolder) holder).spellLayout.setVisibility(View.VISIBLE);
    } else {
      ((MerchantViewHolder) holder).spellLayout.setVisibility(View.GONE);
    }
    ((MerchantViewHolder)holder).itemLayout.setOnClickListener(new PositionClickListener(this,position));
  }

  /**
   * Called from onRetry to request the merchant list again.
   */
  public interface OnLoadMoreListener {
    void loadMoreMerchants();
  }

  /**
   * Gets the tapped row's view and the position recorded when that row was bound.
   */
  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }

  /**
   * Finds the row's child views by id in item_new_shop once, so each later bind reuses them.
   */
  class MerchantViewHolder extends RecyclerView.ViewHolder {
    ImageView cover;

    TextView name;

    RatingBar ratingBar;

    TextView price;

    TextView location;

    TextView area;

    TextView distance;

    TextView desc;

    LinearLayout spellLayout;

    RelativeLayout itemLayout;

    public MerchantViewHolder(View itemView) {
      super(itemView);
      cover = (ImageView) itemView.findViewById(R.id.iv_image);
      name = (TextView) itemView.findViewById(R.id.tv_name);
      ratingBar = (RatingBar) itemView.findViewById(R.id.ratingbar);
      price = (TextView) itemView.findViewById(R.id.tv_price);
      location = (TextView) itemView.findViewById(R.id.tv_city);
      area=(TextView) itemView.findViewById(R.id.tv_area);
      distance = (TextView) itemView.findViewById(R.id.tv_distance);
      desc = (TextView) itemView.findViewById(R.id.tv_desc);
      spellLayout = (LinearLayout) itemView.findViewById(R.id.ll_spell);
      itemLayout =(RelativeLayout) itemView.findViewById(R.id.item_layout);

    }
  }
}
