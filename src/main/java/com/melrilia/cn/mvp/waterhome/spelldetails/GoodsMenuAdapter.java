/*
 * ListView adapter that lists one participant's chosen goods as rows with a name, a quantity and a
 * formatted price. It reads from the list it is given and does not copy it.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;
import com.melrilia.cn.util.ImageUrlUtils;

import java.util.List;

public class GoodsMenuAdapter extends BaseAdapter {

    private List<GoodsModel> goods;
    private Activity activity;
    private LayoutInflater inflater;

    public GoodsMenuAdapter(Activity activity, List<GoodsModel> goods) {
        this.activity = activity;
        this.goods = goods;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int i) {
        return goods.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is the id, so ids shift when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GoodsModel model = goods.get(i);
        // A new row is inflated on every call, and no parent is given to inflate, so the item's
        // root layout params are not applied.
        view = inflater.inflate(R.layout.item_goods_menu, null);
        TextView nameView = (TextView) view.findViewById(R.id.tv_name);
        TextView numView = (TextView) view.findViewById(R.id.tv_num);
        TextView priceView = (TextView) view.findViewById(R.id.tv_price);
        // The name comes from the first non-empty of goodName, goodsName and name. Example:
        // goodName "" and goodsName "Tea" shows "Tea". If all three are empty, the layout's
        // default text stays.
        if(!TextUtils.isEmpty(model.goodName)){
            nameView.setText(model.goodName);
        } else if(!TextUtils.isEmpty(model.goodsName)){
            nameView.setText(model.goodsName);
        } else if(!TextUtils.isEmpty(model.name)){
            nameView.setText(model.name);
        }
        // An empty quantity leaves the layout's default text.
        if(!TextUtils.isEmpty(model.num)){
            numView.setText(model.num);
        }
        // The price is turned into a string by concatenation, formatted by
        // ImageUrlUtils.formatMoney, and wrapped with the money-symbol resource in front and a
        // fixed currency suffix after.
        priceView.setText(activity.getString(R.string.money_symbol)+ImageUrlUtils.formatMoney(model.price+"")+"元");
        return view;
    }
}
