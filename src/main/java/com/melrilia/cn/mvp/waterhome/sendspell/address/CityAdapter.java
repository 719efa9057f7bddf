/*
 * Feeds a list view from one flat list in which index letters and city names are mixed. Every
 * entry of cities becomes a row, and an entry that also appears in letters is drawn as a letter
 * header instead of a city row. Rows are recycled through a ViewHolder stored in the view's tag.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrilia.cn.R;

import java.util.List;

/**
 * Description:
 * 城市与首字母列表的适配器
 */

public class CityAdapter extends BaseAdapter {
    private Activity activity;
    private List<String> cities;
    /**
     * Used only for membership tests, to decide which entries of cities are headers; it is not
     * shown as rows by this adapter.
     */
    private List<String> letters; //首字母

    public CityAdapter(Activity activity, List<String> cities, List<String> letters) {
        this.activity = activity;
        this.cities = cities;
        this.letters = letters;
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
        ViewHolder holder;
        // The layout is inflated and the two TextViews are looked up only for a fresh row; a
        // recycled row reuses the holder kept in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_address_city, null);
            holder = new ViewHolder();
            holder.letterView = (TextView) convertView.findViewById(R.id.tv_letter);
            holder.cityView = (TextView) convertView.findViewById(R.id.tv_city);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String key = cities.get(position);
        // Any string that is found in letters is drawn as a header, so the meaning of an entry
        // depends on both lists. Each branch shows one TextView and hides the other, so a recycled
        // row never keeps the state of its previous position.
        if (letters.contains(key)) {
            holder.letterView.setText(key);
            holder.letterView.setVisibility(View.VISIBLE);
            holder.cityView.setVisibility(View.GONE);
        } else {
            holder.cityView.setText(key);
            holder.cityView.setVisibility(View.VISIBLE);
            holder.letterView.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView letterView;
        TextView cityView;
    }
}
