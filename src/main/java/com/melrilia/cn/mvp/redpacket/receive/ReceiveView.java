/*
 * Callback the presenter uses to hand a successful receive result to the screen.
 */
package com.melrilia.cn.mvp.redpacket.receive;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

interface ReceiveView extends BaseView{

    public void onReceiveSuccess(BaseModel model);
}
