/*
 * Feeds a list of ShareBeans to a grid, one inflated item_share view per target, showing the
 * bean's icon resource and title.
 */
package com.melrilia.cn.utils.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrilia.cn.R;

import java.util.List;

/**
 * The share popup's grid: each target's icon above its label.
 */
class ShareItemAdapter extends BaseAdapter {
    final Context context;
    final List<ShareBean> data;

    ShareItemAdapter(Context context, List<ShareBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // There are no stable ids; the position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a view is inflated only when none is handed back, and it is not
        // attached to the parent here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_share, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(data.get(position).icon);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(data.get(position).title);
        return convertView;
    }
}
