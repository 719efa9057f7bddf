/*
 * Feeds a grid of function entries. Each cell takes its icon and title from the same index of two
 * parallel lists, so icons needs at least as many entries as items.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrilia.cn.R;

import java.util.List;

public class FunctionGridAdapter extends BaseAdapter {

    private List<String> items;

    private List<Integer> icons;

    private Context context;

    private LayoutInflater inflater;
    
    public FunctionGridAdapter(Context context, List<String> list, List<Integer> icons) {
        super();
        this.context = context;
        this.items = list;
        this.icons = icons;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // The count follows the titles list only.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates item_grid_function with no parent, then sets this position's icon resource and
        // title.
        View view = inflater.inflate(R.layout.item_grid_function, null);
        ((ImageView) view.findViewById(R.id.iv_image)).setImageResource(icons.get(position));
        ((TextView) view.findViewById(R.id.tv_title)).setText(items.get(position));
        return view;
    }

}
