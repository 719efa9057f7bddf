/*
 * ListView adapter for the goods listed under one merchant in the search results. Each row shows
 * the price, the store price, the goods name with every occurrence of the search keyword wrapped
 * in a coloured font tag, and a type label. getView reads the keyword set through setKeyword. Each
 * call inflates a fresh row, so every view starts from its layout defaults.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant.info;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;
import com.melrilia.cn.util.ImageUrlUtils;

import java.util.List;
import java.util.regex.Pattern;

class GoodsAdapter extends BaseAdapter {
    private Activity activity;
    private List<GoodsModel> goods;
    private LayoutInflater inflater;
    private int selectedPosition = -1;
    private String keyword;

    public GoodsAdapter(Activity activity, List<GoodsModel> goods) {
        this.activity = activity;
        this.goods = goods;
        this.inflater = LayoutInflater.from(activity);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsModel good = goods.get(position);
        // convertView from the ListView is overwritten by a new inflation, so views are never
        // reused between rows.
        convertView = inflater.inflate(R.layout.item_merchant_info_search_lv, null);
        TextView priceText = (TextView) convertView.findViewById(R.id.tv_price);
        // Concatenating with an empty string turns price into a String before formatNumber, and
        // the money symbol resource goes in front.
        priceText.setText(activity.getResources().getString(R.string.money_symbol)
                + ImageUrlUtils.formatNumber("" + good.price));

        TextView shopPriceText = (TextView) convertView.findViewById(R.id.tv_shop_price);
        shopPriceText.setText("门店价： "
                + activity.getResources().getString(R.string.money_symbol)
                + ImageUrlUtils.formatNumber("" + good.shopPrice));

        // Highlight each occurrence of the keyword in the goods name
        String name = "";
        // A name exactly equal to the keyword is shown plain. Otherwise the pieces between matches
        // are joined again with a highlighted keyword between them.
        if (good.name.contains(keyword) && !good.name.equals(keyword)) {
            // Pattern.quote makes split treat the keyword literally. For example, "Green Tea Tea"
            // with "Tea" splits to ["Green ", " ", ""], giving "Green ", highlight, " ",
            // highlight, "".
            String[] names = good.name.split(Pattern.quote(keyword), -1);
            for (int i = 0; i < names.length - 1; i++) {
                name += names[i]
                        + "<font color=\"#FD6969\">"
                        + keyword
                        + "</font>";
            }
            // split with a negative limit keeps the trailing empty piece when the name ends with
            // the keyword, so that match is already added by the loop above.
            name += names[names.length - 1];
        } else {
            // The result goes through Html.fromHtml in both branches, so any markup already in the
            // name is read as HTML too.
            name = good.name;
        }

        ((TextView) convertView.findViewById(R.id.tv_name)).setText(Html.fromHtml(name));

        TextView typeText = (TextView) convertView.findViewById(R.id.tv_type);

        // Type "0" is labelled 单品 and hides the store price. Type "1" is labelled 套餐 and shows it.
        // Other types keep the freshly inflated layout's label and visibility.
        if ("0".equals(good.type)) {
            typeText.setText("单品");
            shopPriceText.setVisibility(View.GONE);
        } else if ("1".equals(good.type)) {
            typeText.setText("套餐");
            shopPriceText.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
