/*
 * View contract for the order-pay screen, which displays the fetched pay info.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.success;

import com.melrilia.cn.base.BaseView;

interface OrderPayView extends BaseView {

    void showPayInfo(OrderInfoPayDataModel order);
}
