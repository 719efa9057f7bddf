/*
 * Binds group dining listings into rows of a load-more list: shop picture, slogan, shop name,
 * region, distance, dining time, a horizontal strip of pictures, who pays, and a status badge. Row
 * taps go through SpellItemClickListener to the listener set with setItemClickListener. The base
 * class's retry action reports to the OnListEmptyListener passed in. Each holder remembers its
 * running picture load, so a recycled row cancels the old load before it starts its own.
 */
package com.melrilia.cn.mvp.spell;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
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
import com.melrilia.cn.mvp.waterhome.SpellModel;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.CornerLabelView;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

import java.util.List;

public class SpellAdapter extends BaseLoadMoreAdapter<SpellModel> {
    private Context context;
    OnSpellItemClickListener itemClickListener;
    private OnListEmptyListener listener;

    public SpellAdapter(Context context, List<SpellModel> items, OnListEmptyListener listener) {
        this.context = context;
        // The list is held, not copied, so changes the caller makes to it show in later binds.
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new SpellViewHolder(LayoutInflater.from(context).inflate(R.layout.item_love_spell_list, parent, false));
    }

    @Override
    public void onRetry() {
        // Retry asks the owner to reload through onListEmpty; with no listener it does nothing.
        if(listener==null){
            return;
        }
        listener.onListEmpty();
    }

    public void setItemClickListener(OnSpellItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpellModel item = items.get(position);
        // A recycled holder may still have a load running for an earlier item. Clearing it stops
        // that picture landing in this row.
        if (((SpellViewHolder) holder).imageTarget != null) {
            Glide.clear(((SpellViewHolder) holder).imageTarget);
            ((SpellViewHolder) holder).imageTarget = null;
        }
        //加载图片
        if (item.merchantPic != null && !TextUtils.isEmpty(item.merchantPic.trim())) {
            // The target ignores Glide's placeholder and error, so the row shows head_mail first.
            ((SpellViewHolder) holder).imageView.setImageResource(R.mipmap.head_mail);
            DrawableTypeRequest<String> str = Glide.with(context).load(ImageUrlUtils.getImageUrl(item.merchantPic));
            str.placeholder(R.mipmap.head_mail);
            str.error(R.mipmap.head_mail);
            ((SpellViewHolder) holder).imageTarget = str.into(new SpellImageTarget(this, holder));
        } else {
            ((SpellViewHolder) holder).imageView.setImageResource(R.mipmap.head_mail);
        }
        if (!TextUtils.isEmpty(item.slogan)) {
            ((SpellViewHolder) holder).sloganText.setText(item.slogan);
        }
        // Empty values are written as "" so a recycled row does not keep the previous item's text.
        if (!TextUtils.isEmpty(item.slogan)) {
            ((SpellViewHolder) holder).sloganText.setText(item.slogan);
        } else {
            ((SpellViewHolder) holder).sloganText.setText("");
        }
        if (!TextUtils.isEmpty(item.merchantName)) {
            ((SpellViewHolder) holder).shopNameText.setText(item.merchantName);
        } else {
            ((SpellViewHolder) holder).shopNameText.setText("");
        }
        // Region "A" with area "B" gives "A/B", and with no area just "A". With no region the row
        // shows "", even when an area is set.
        String region = "";
        if (!TextUtils.isEmpty(item.region)) {
            region += item.region;
        }
        if (!TextUtils.isEmpty(item.area)) {
            region += "/" + item.area;
        }
        if (!TextUtils.isEmpty(item.region)) {
            ((SpellViewHolder) holder).areaText.setText(region);
        } else {
            ((SpellViewHolder) holder).areaText.setText("");
        }
        // The distance gets the prefix "距您" ("from you"), and the time gets the label "预计就餐时间："
        // ("expected dining time").
        if (!TextUtils.isEmpty(item.distance)) {
            ((SpellViewHolder) holder).distanceText.setText("距您" + item.distance);
        } else {
            ((SpellViewHolder) holder).distanceText.setText("");
        }
        if (!TextUtils.isEmpty(item.arrivalTime)) {
            ((SpellViewHolder) holder).timeText.setText("预计就餐时间：" + item.arrivalTime);
        } else {
            ((SpellViewHolder) holder).timeText.setText("");
        }

        // Each bind builds a new horizontal layout manager and a new SpellGridAdapter over the
        // item's pictures. The third argument is joinNum minus num, e.g. 5 and 2 give 3.
        if (item.headerPics != null && item.headerPics.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((SpellViewHolder) holder).headerList.setLayoutManager(layoutManager);
            int requestNum = item.joinNum - item.num;
            BaseLoadMoreAdapter<String> adapter = new SpellGridAdapter(context, item.headerPics, requestNum);
            adapter.showNoMoreFooter();
            adapter.setFooterDisabled(true);
            ((SpellViewHolder) holder).headerList.setAdapter(adapter);
            ((SpellViewHolder) holder).headerList.setVisibility(View.VISIBLE);
        } else {
            ((SpellViewHolder) holder).headerList.setVisibility(View.GONE);
        }
        // Codes 0 to 3 read as: host treats, split the bill, ladies free, men free. Any other code
        // leaves the text from the row's previous item.
        if ("0".equals(item.type)) {
            ((SpellViewHolder) holder).expensesText.setText("发起人请客");
        } else if ("1".equals(item.type)) {
            ((SpellViewHolder) holder).expensesText.setText("AA制");
        } else if ("2".equals(item.type)) {
            ((SpellViewHolder) holder).expensesText.setText("女士免单");
        } else if ("3".equals(item.type)) {
            ((SpellViewHolder) holder).expensesText.setText("男士免单");
        }
        // Status 0 (in progress) is green, 2 (succeeded) is red, and 1, 3 and 4 (cancelled,
        // failed, ended) are gray. The corner label fill colour follows the same split. An empty
        // or unknown status leaves the badge as it was.
        if (!TextUtils.isEmpty(item.groupStatus)) {
            if ("0".equals(item.groupStatus)) {
                ((SpellViewHolder) holder).stateText.setText("正在拼单");
                ((SpellViewHolder) holder).stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_gradient_horizontal_green));
                ((SpellViewHolder) holder).labelView.setFillColor(Color.parseColor("#2A7C0D"));
            } else if ("1".equals(item.groupStatus)) {
                ((SpellViewHolder) holder).stateText.setText("拼单取消");
                ((SpellViewHolder) holder).stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_gradient_horizontal_gray3));
                ((SpellViewHolder) holder).labelView.setFillColor(Color.parseColor("#4E6799"));
            } else if ("2".equals(item.groupStatus)) {
                ((SpellViewHolder) holder).stateText.setText("拼单成功");
                ((SpellViewHolder) holder).stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_gradient_horizontal_red));
                ((SpellViewHolder) holder).labelView.setFillColor(Color.parseColor("#CC245C"));
            } else if ("3".equals(item.groupStatus)) {
                ((SpellViewHolder) holder).stateText.setText("拼单失败");
                ((SpellViewHolder) holder).stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_gradient_horizontal_gray3));
                ((SpellViewHolder) holder).labelView.setFillColor(Color.parseColor("#4E6799"));
            } else if ("4".equals(item.groupStatus)) {
                ((SpellViewHolder) holder).stateText.setText("拼单结束");
                ((SpellViewHolder) holder).stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_gradient_horizontal_gray3));
                ((SpellViewHolder) holder).labelView.setFillColor(Color.parseColor("#4E6799"));
            }
        }

        ((SpellViewHolder) holder).labelView.setLabelEnabled(true);
        ((SpellViewHolder) holder).labelView.refreshLabel();
        ((SpellViewHolder) holder).itemLayout.setOnClickListener(new SpellItemClickListener(this, position));
    }

    class SpellViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView sloganText, shopNameText, areaText, addressText, distanceText, timeText, expensesText, stateText;
        HeaderRecyclerView headerList;
        CornerLabelView labelView;
        RelativeLayout itemLayout;
        /**
         * Glide target of this row's current picture load, or null. bindContentViewHolder clears
         * it before it reuses the row.
         */
        SpellImageTarget imageTarget;

        public SpellViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            sloganText = itemView.findViewById(R.id.tv_slogan);
            shopNameText = itemView.findViewById(R.id.tv_shop_name);
            areaText = itemView.findViewById(R.id.tv_area);
            addressText = itemView.findViewById(R.id.tv_address);
            distanceText = itemView.findViewById(R.id.tv_distance);
            timeText = itemView.findViewById(R.id.tv_time);
            headerList = itemView.findViewById(R.id.recycleview);
            expensesText = itemView.findViewById(R.id.tv_dining_expenses);
            stateText = itemView.findViewById(R.id.tv_state);
            labelView = itemView.findViewById(R.id.label);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    /**
     * position is the adapter index of the tapped row.
     */
    public interface OnSpellItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Called from onRetry.
     */
    public interface OnListEmptyListener {
        void onListEmpty();
    }
}
