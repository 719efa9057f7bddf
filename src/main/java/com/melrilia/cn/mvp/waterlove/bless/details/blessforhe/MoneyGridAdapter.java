/*
 * Adapter for a grid of money amounts. Each cell shows the amount string with a unit label, and
 * the cell at selectedPosition is drawn highlighted with a check icon. Cell sizes come from
 * rootView's width: until that width is known, adjustItemHeight defers the sizing to an
 * ItemSizeLayoutListener, which fills in itemWidth. The adapter and that listener share itemWidth
 * and rootView for this reason.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrilia.cn.R;

import java.util.List;

public class MoneyGridAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<String> items;

    /**
     * A value of -1 matches no position, so no cell is highlighted until a selection is set.
     */
    private int selectedPosition = -1;
    /**
     * Its measured width decides every cell's size. ItemSizeLayoutListener reads it after the
     * first layout pass.
     */
    View rootView;
    /**
     * Remains 0 until ItemSizeLayoutListener stores rootView's width. While it is 0, sizing is
     * deferred.
     */
    int itemWidth;

    public MoneyGridAdapter(Context context, List<String> items, View rootView) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);

        this.rootView = rootView;
        itemWidth = 0;
    }

    /**
     * Only stores the index; the grid redraws with the new highlight only when the caller triggers
     * a refresh, such as notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on every call, and convertView is not reused, so each cell's
        // state is set from scratch below.
        convertView = inflater.inflate(R.layout.item_grid_view_money, null);
        TextView tvMoNEY = (TextView) convertView.findViewById(R.id.tv_money);
        tvMoNEY.setText(items.get(position));
        TextView tvUnit = (TextView) convertView.findViewById(R.id.tv_unit);
        tvUnit.setText("元");
        ImageView ivSelect = (ImageView) convertView.findViewById(R.id.iv_select);
        RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.rv_layout);
        // This must run before the cell is shown. On the first pass it only registers a listener,
        // so the cell keeps its layout size until the root view is measured.
        adjustItemHeight(layout);
        // Exactly one cell matches when selectedPosition is in range. Every other cell takes the
        // grey background, blue and grey text, and a hidden check icon.
        if (selectedPosition == position) {
            layout.setBackground(context.getResources().getDrawable(R.drawable.yellow_background2));
            tvMoNEY.setTextColor(context.getResources().getColor(R.color.text_color_yellow_fa));
            tvUnit.setTextColor(context.getResources().getColor(R.color.text_color_yellow_fa));
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            layout.setBackground(context.getResources().getDrawable(R.drawable.gray_background4));
            tvMoNEY.setTextColor(context.getResources().getColor(R.color.text_color_blue_17));
            tvUnit.setTextColor(context.getResources().getColor(R.color.text_color_4a));
            ivSelect.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * 调整item高度
     *
     * @param view 要调整高度的view
     */
    public void adjustItemHeight(View view) {
        // 调整卡片大小。这里在第一次的时候，要注册一下OnGlobalLayoutListener。在UI画完之后，再计算尺寸
        if (itemWidth == 0) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ItemSizeLayoutListener(this, view));
        } else {
            ViewGroup.LayoutParams plateLayoutParam = view.getLayoutParams();
            // Uses the same formula as ItemSizeLayoutListener. With itemWidth 750: gap 30, width
            // (750-90)/4 = 165, height 165*40/70 = 94.
            int size = itemWidth / 25;
            plateLayoutParam.width = (itemWidth - size - size - size) / 4;
            plateLayoutParam.height = plateLayoutParam.width * 40 / 70;
            view.setLayoutParams(plateLayoutParam);
        }
    }
}
