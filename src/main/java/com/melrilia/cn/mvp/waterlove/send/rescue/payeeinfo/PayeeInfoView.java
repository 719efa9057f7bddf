/*
 * Contract the payee activity implements so that the callback can deliver the submitted rescue
 * model to it.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.send.rescue.SendRescueModel;

public interface PayeeInfoView extends BaseView {
    void onSubmitSuccess(SendRescueModel sendRescueModel);
}
