/*
 * Renders each LoveInfModel as a row showing its amount and merchant name. The row at
 * selectedPosition gets the yellow background, yellow text and a visible tick, and every other row
 * is drawn gray.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.util.ImageUrlUtils;

import java.util.List;

/**
 * Lists the available love-info amounts and highlights the selected one.
 */
public class LoveInfoAdapter extends BaseAdapter {

    /**
     * -1 matches no position, so nothing is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    private Activity activity;

    private LayoutInflater inflater;

    private List<LoveInfModel> items;

    public LoveInfoAdapter(Activity activity, List<LoveInfModel> items) {
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(this.activity);
    }

    /**
     * Only stores the index; the list shows it once it redraws, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change if items are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LoveInfModel model = items.get(position);
        // A fresh row is inflated on every call instead of reusing convertView, so each row's look
        // comes only from the branch below.
        convertView = inflater.inflate(R.layout.item_love_info, null);
        TextView tvValue = (TextView) convertView.findViewById(R.id.tv_money);
        ImageView ivSelect = (ImageView) convertView.findViewById(R.id.iv_select);
        RelativeLayout rvImage = (RelativeLayout) convertView.findViewById(R.id.rv_layout);
        // The formatted amount is followed by 元 and the merchant name in quotes.
        tvValue.setText(ImageUrlUtils.formatMoney(model.money) + "元，款项来自“" + model.merchantName + "”");

        if (selectedPosition == position) {
            rvImage.setBackground(activity.getResources().getDrawable(R.drawable.yellow_background2));
            tvValue.setTextColor(activity.getResources().getColor(R.color.text_color_yellow_fa));
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            rvImage.setBackground(activity.getResources().getDrawable(R.drawable.gray_background));
            tvValue.setTextColor(activity.getResources().getColor(R.color.text_color_9b));
            ivSelect.setVisibility(View.GONE);
        }
        return convertView;
    }

}
