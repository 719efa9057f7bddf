/*
 * Recycler adapter over the activity's searchResults list that shows each city name with every
 * occurrence of the current keyword in gray. Rows come from item_address_search_city.
 * bindContentViewHolder builds an HTML string and renders it with Html.fromHtml. Each bind
 * attaches a CityItemClickListener holding the row's position, which relays the tap to the
 * OnItemClickListener set by the activity. setKeyword has to be called before a refresh, because
 * binding reads keyword.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address.search;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.waterhome.sendspell.address.CityModel;

import java.util.List;

/**
 * Description 搜索结果页面适配器
 */

public class SearchResultAdapter extends BaseLoadMoreAdapter<CityModel> {

    /**
     * Package-private so that CityItemClickListener can check it and call it.
     */
    OnItemClickListener itemClickListener;
    private String keyword;  // 关键字
    private Activity activity;

    public SearchResultAdapter(Activity activity, List<CityModel> items) {
        this.activity = activity;
        // The list is held by reference, not copied, so the activity's clear and refill of
        // searchResults is what this adapter shows after notifyDataSetChanged.
        this.items = items;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {

        return new ResultViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_address_search_city, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        CityModel city = items.get(position);
        String result = "";
        // 将城市名中的关键字标为灰色
        if (city.name.contains(keyword)) {
            // split takes a regular expression. With a negative limit it keeps trailing empty
            // strings, so a name ending in the keyword keeps its last match. Example: "北京市" with
            // "市" splits to ["北京", ""], and the result is "北京" followed by a gray "市".
            String[] strs = city.name.split(keyword, -1);
            // Every piece except the last is followed by a gray copy of the keyword, so k pieces
            // give k - 1 highlighted matches. For example, "京市北京" with "京" splits to ["", "市北",
            // ""] and renders gray 京, then 市北, then gray 京.
            for (int i = 0; i < strs.length - 1; i++) {
                result = result + strs[i] + "<font color=\"#9B9B9B\">" + keyword + "</font>";
            }
            if (strs.length > 0) {
                result = result + strs[strs.length - 1];
            }
        } else {
            result = city.name;
        }

        ResultViewHolder cityHolder = (ResultViewHolder) holder;
        // Html.fromHtml turns the font tags into colored spans; in the no-match branch the plain
        // name is passed through the same call.
        cityHolder.cityName.setText(Html.fromHtml(result));

        // A new listener is attached on every bind, so a recycled row always reports the position
        // it is currently showing.
        cityHolder.itemLayout.setOnClickListener(new CityItemClickListener(this, position));
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onRetry() {

    }


    class ResultViewHolder extends RecyclerView.ViewHolder {
        TextView cityName;
        LinearLayout itemLayout;

        public ResultViewHolder(View itemView) {
            super(itemView);
            cityName = (TextView) itemView.findViewById(R.id.tv_city);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }

    /**
     * Implemented by ResultItemClickListener; position indexes this adapter's items.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
