/*
 * Methods the refund callbacks call to hand the info and submit responses back to the screen.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.applyrefund;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

interface ApplyRefundView extends BaseView {
    void onRefundInfoLoaded(ApplyRefundDataModel model);
    void onRefundSubmitted(BaseModel model);
}
