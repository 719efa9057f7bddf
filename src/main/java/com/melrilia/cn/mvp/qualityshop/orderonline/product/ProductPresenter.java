/*
 * Presenter for the product screen. Each method starts one apiService request through subscribe,
 * with a callback that reports the reply to the view. Add-to-cart and cart-clearing build their
 * parameters in the shared cache map, serialize it with gson and send it as a JSON request body.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import com.melrilia.cn.base.BasePresenter;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductPresenter extends BasePresenter<ProductView> {
    public ProductPresenter(ProductView view) {
        super(view);
    }

    public void loadProductList(String groupId,String typeId) {
        subscribe(apiService.getCategoryGoodsList(groupId,typeId), new ProductCallback(this, view, 0));
    }

    public void loadShopCart(String groupNo, String merchantId, String groupId) {
        subscribe(apiService.getShoppingCartList(groupNo, merchantId, groupId),
                new ShopCartCallback(this, view, 0));
    }

    /**
     * cache is cleared first so keys left from an earlier request are not sent. spellNum goes out
     * under the key "num".
     */
    public void addToCart(String token, String groupNo, String merchantId, int goodsId, String price, int spellNum, String url, int numType) {
        cache.clear();
        cache.put("groupNo",groupNo);
        cache.put("merchantId",merchantId);
        cache.put("goodsId",goodsId);
        cache.put("price",price);
        cache.put("num",spellNum);
        cache.put("url",url);
        cache.put("numType",numType);
        // The map is serialized right after it is filled because both body-building methods reuse
        // the same cache.
        String jsonParams = gson.toJson(cache);
        RequestBody body = RequestBody
                .create(MediaType
                        .parse("application/json; charset=utf-8"), jsonParams);
        subscribe(apiService.addShoppingCart(token, body), new BaseModelCallback(this, view, 0));
    }

    /**
     * Only groupNo and merchantId go in the body. The token is passed separately as a call
     * argument.
     */
    public void removeProduct(String token, String groupNo, String merchantId) {
        cache.clear();
        cache.put("groupNo",groupNo);
        cache.put("merchantId",merchantId);
        String jsonParams = gson.toJson(cache);
        RequestBody body = RequestBody
                .create(MediaType
                        .parse("application/json; charset=utf-8"), jsonParams);
        subscribe(apiService.deleteAllShoppingCart(token,body), new DeleteCallback(this, view, 0));
    }
}
