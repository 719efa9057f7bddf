/*
 * Turns merchant-detail screen actions into API calls: each public method picks one apiService
 * request and passes it, with a callback built from this presenter and the view, to the inherited
 * subscribe. The two cart-changing methods first rebuild the shared cache map, serialize it with
 * gson and send it as a JSON request body, so each body is built from scratch on that one shared
 * map.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.melrilia.cn.base.BasePresenter;

public class MerchantDetailsPresenter extends BasePresenter<MerchantDetailsView> {
    public MerchantDetailsPresenter(MerchantDetailsView view) {
        super(view);
    }

    public void requestMerchantDetails(String token, String groupNo) {
        subscribe(apiService.getGoodsInfo(token, groupNo), new MerchantDetailsCallback(this, view, 0));
    }

    public void requestGoodsDetails(String token, String groupNo, String merchantId) {
        subscribe(apiService.getShoppingCartList(token, groupNo, merchantId), new ShopCartCallback(this, view, 0));
    }

    /**
     * The cache map is cleared before the fields are added, so no key from an earlier call gets
     * into this body; goodsId, num and numType go in as numbers and the rest as strings.
     */
    public void addToShopCart(String token, String groupNo, String merchantId, int goodsId,
                              String price, int num, String url, int numType) {
        // Construct parameters
        cache.clear();
        cache.put("groupNo", groupNo);
        cache.put("merchantId", merchantId);
        cache.put("goodsId", goodsId);
        cache.put("price", price);
        cache.put("num", num);
        cache.put("url", url);
        cache.put("numType", numType);
        String jsonParam = gson.toJson(cache);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonParam);
        subscribe(apiService.addShoppingCart(token, body), new SuccessCallback(this, view, 0));
    }

    /**
     * Sends only groupNo and merchantId; clearing cache first keeps the fields from an earlier add
     * call out of this body.
     */
    public void removeFromShopCart(String token, String groupNo, String merchantId) {
        // Construct parameters
        cache.clear();
        cache.put("groupNo", groupNo);
        cache.put("merchantId", merchantId);
        String jsonParam = gson.toJson(cache);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonParam);
        subscribe(apiService.deleteAllShoppingCart(token, body), new FailureCallback(this, view, 0));
    }
}
