/*
 * Passes a coupon response to the presenter's view. On success the object is cast to
 * CouponCodeDataModel, so any other type throws ClassCastException. On failure the error text is
 * shown as a message.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.couponcode;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

/**
 * description ：优惠码详情回调
 */
class CouponDataCallback extends BaseCallback {

    final CouponCodePresenter presenter;

    CouponDataCallback(CouponCodePresenter presenter, BaseView view, int requestCode) {
        super(view, requestCode);

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object obj) {
        CouponCodeDataModel model = (CouponCodeDataModel) obj;
        presenter.view.showCouponCode(model);
    }

    @Override
    public void onFailure(String error) {
        presenter.view.showMessage(error);
    }
}
