/*
 * List adapter that shows one row per ordered item, with its name, quantity and price. A new row
 * is inflated on every getView call, so convertView is never reused.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;

import java.util.List;

public class GoodsMenuAdapter extends BaseAdapter {

    private Activity activity;
    private List<GoodsModel> goodsList;
    private LayoutInflater inflater;

    /**
     * The list is kept by reference and must not be null, because getCount reads its size.
     */
    public GoodsMenuAdapter(Activity activity, List<GoodsModel> goodsList) {
        this.activity = activity;
        this.goodsList = goodsList;
        inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the ID, so IDs do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsModel model = goodsList.get(position);
        View menuItemView = inflater.inflate(R.layout.item_goods_menu2, null);
        TextView nameTv = (TextView) menuItemView.findViewById(R.id.tv_name);
        TextView numTv = (TextView) menuItemView.findViewById(R.id.tv_num);
        TextView priceTv = (TextView) menuItemView.findViewById(R.id.tv_price);

        // The name comes from the first non-empty field among goodName, goodsName and name. If all
        // three are empty, the layout's text stays.
        if (!TextUtils.isEmpty(model.goodName)) {
            nameTv.setText(model.goodName);
        } else if (!TextUtils.isEmpty(model.goodsName)) {
            nameTv.setText(model.goodsName);
        } else if (!TextUtils.isEmpty(model.name)) {
            nameTv.setText(model.name);
        }
        if (!TextUtils.isEmpty(model.num)) {
            numTv.setText(model.num);
        }
        // The price text is the money symbol, then the price in string form formatted by
        // ImageUrlUtils.formatMoney, then the yuan character.
        priceTv.setText(activity.getString(R.string.money_symbol) + ImageUrlUtils.formatMoney(model.price + "")+"元");
        return menuItemView;
    }
}
