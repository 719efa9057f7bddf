/*
 * Opens the merchant details screen for the tapped product. The intent extras carry the product's
 * id and type together with the fragment's shop, merchant, group, category and order-type values.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.mvp.qualityshop.orderonline.OrderOnlineActivity;
import com.melrilia.cn.mvp.waterhome.todaydeal.details.MerchantDetailsActivity;

class ProductItemClickListener implements AdapterView.OnItemClickListener {
    final ProductFragment fragment;

    ProductItemClickListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.context, MerchantDetailsActivity.class);
        // The id becomes a String through concatenation, so it travels as a string extra. position
        // indexes fragment.products directly, so the list rows must match that list one to one.
        intent.putExtra("id", "" + fragment.products.get(position).id);
        intent.putExtra("merchantId", fragment.shopId);
        intent.putExtra("merchantName", fragment.merchant.merchantName);
        intent.putExtra("type", fragment.products.get(position).type);
        intent.putExtra("orderNo", fragment.groupNo);
        intent.putExtra("dataType", fragment.categoryId);   // 用来传分类id
        intent.putExtra("address",fragment.merchant.address);
        intent.putExtra("spellType", fragment.orderType);
        intent.putExtra("firstOrderStatus", OrderOnlineActivity.firstOrderStatus);  //是否首次拼单
        fragment.startActivity(intent);
    }
}
