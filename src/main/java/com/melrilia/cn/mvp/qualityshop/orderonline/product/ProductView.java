/*
 * Callbacks that the presenter's reply handlers call on the product screen: the product list, the
 * cart contents, the add-to-cart reply, and the clear-cart reply through onBaseModelError. Errors
 * arrive through BaseView's showMessage.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterhome.todaydeal.details.ShopCartDataModel;

public interface ProductView extends BaseView {
    void onProductData(ProductDataModel dataModel);

    void onShopCart(ShopCartDataModel dataModel);

    void onBaseModel(BaseModel baseModel);

    void onBaseModelError(BaseModel baseModel);
}
