/*
 * Fills a three-column grid of CityModel cells, each showing a name and a location icon that is
 * visible only when isShowPosition is set. Cell width comes from the measured width of
 * recentGridView. While screenWidth is still 0, adjustItemWidth hands the cell to a
 * ColumnWidthListener, which waits for layout, stores the width back into screenWidth and sizes
 * the cell. Cells bound after that are sized at once.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrilia.cn.R;

import java.util.List;

public class CityGridAdapter extends BaseAdapter {

    /**
     * 上下文
     */
    private Context context;
    /**
     * 城市列表
     */
    private List<CityModel> cities;
    /**
     * 布局器
     */
    private LayoutInflater inflater;

    View recentGridView;

    /**
     * Width of recentGridView in pixels. It stays 0 until a ColumnWidthListener writes the
     * measured value.
     */
    int screenWidth;

    /**
     * 初始化适配器
     */
    public CityGridAdapter(Context context, List<CityModel> cities, View recentGridView) {
        this.context = context;
        this.cities = cities;
        this.recentGridView = recentGridView;
        inflater = LayoutInflater.from(this.context);
        screenWidth = 0;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is not reused, so each cell starts
        // from the plain layout.
        View v = inflater.inflate(R.layout.item_grid_city, null);
        ImageView positionView = (ImageView) v.findViewById(R.id.iv_position);
        if (cities.get(position).isShowPosition) {
            positionView.setVisibility(View.VISIBLE);
        } else {
            positionView.setVisibility(View.GONE);
        }
        TextView cityView = (TextView) v.findViewById(R.id.tv_city);
        cityView.setText(cities.get(position).name);
        // 动态调整item宽度
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.ll_city);
        adjustItemWidth(layout);
        return v;
    }

    public void adjustItemWidth(View view) {
        // Before the grid has been measured, the width is not known, so sizing is deferred until
        // the next global layout.
        if (screenWidth == 0) {
            recentGridView.getViewTreeObserver().addOnGlobalLayoutListener(new ColumnWidthListener(this, view));
        } else {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Two gaps of one twenty-fifth of the width are taken off and the rest is split in
            // three, using integer division. For example, 1080 px gives (1080 - 2 * 43) / 3 = 331
            // px.
            lp.width = (screenWidth - 2 * (screenWidth / 25)) / 3;
            view.setLayoutParams(lp);
        }
    }

}
