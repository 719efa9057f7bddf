/*
 * Adapts the list of past search keywords to the grid on the merchant search screen, one item per
 * keyword. Item width depends on the grid's width. While that width is unknown (columnWidth 0),
 * each item registers a ColumnWidthLayoutListener that measures the grid after layout. Once the
 * width is stored, new items are sized at once.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrilia.cn.R;

import java.util.List;

public class RecentKeywordAdapter extends BaseAdapter {
    private Context context;
    private List<String> keywords;
    private LayoutInflater inflater;
    /**
     * The grid this adapter feeds; ColumnWidthLayoutListener reads it to measure the width and to
     * unregister itself.
     */
    View gridView;
    /**
     * Grid width in pixels, 0 until measured; ColumnWidthLayoutListener sets it.
     */
    int columnWidth;

    public RecentKeywordAdapter(Context context, List<String> keywords, View gridView) {
        this.context = context;
        // The list is held, not copied, so the activity's changes to it appear after
        // notifyDataSetChanged.
        this.keywords = keywords;
        this.gridView = gridView;
        inflater = LayoutInflater.from(this.context);
        this.columnWidth = 0;
    }

    @Override
    public int getCount() {
        return keywords.size();
    }

    @Override
    public Object getItem(int position) {
        return keywords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new item view is inflated on every call and convertView is not reused, so every call
        // also re-runs the width adjustment.
        convertView = inflater.inflate(R.layout.item_grid_merchant, null);

        ImageView address = (ImageView) convertView.findViewById(R.id.iv_position);
        TextView name = (TextView) convertView.findViewById(R.id.tv_name);

        name.setText(keywords.get(position));
        adjustItemWidth((LinearLayout) convertView.findViewById(R.id.ll_layout));
        return convertView;
    }

    public void adjustItemWidth(final View view) {
        if (this.columnWidth == 0) {
            // 宽度未知时等布局完成后再计算
            ViewTreeObserver observer = this.gridView.getViewTreeObserver();
            // Each item created before the first measurement registers its own listener; each
            // stores the same width and sizes its own item.
            observer.addOnGlobalLayoutListener(new ColumnWidthLayoutListener(this, view));
        } else {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The margin is one twenty-fifth of the grid width, and three items share the rest: at
            // 750 px the margin is 30 and each item is (750 - 60) / 3 = 230 px.
            int margin = this.columnWidth / 25;
            params.width = (this.columnWidth - margin - margin) / 3;
            view.setLayoutParams(params);
        }
    }
}
