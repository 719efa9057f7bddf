/*
 * The methods the merchant-detail screen implements to receive merchant data, cart contents, and
 * the results of adding to and clearing the cart.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

interface MerchantDetailsView extends BaseView {
    void showMerchantDetails(MerchantDetailsDataModel model);

    void showShopCart(ShopCartDataModel model);

    void showAddResult(BaseModel model);

    void showRemoveResult(BaseModel model);
}
