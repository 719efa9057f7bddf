/*
 * Callbacks the bank card screen implements so the presenter can hand it the server's reply to a
 * submission.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard.updatebankcard;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

interface BankCardView extends BaseView{

    void onSubmitResult(BaseModel obj);
}
