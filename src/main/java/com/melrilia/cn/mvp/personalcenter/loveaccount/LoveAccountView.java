/*
 * Contract that the presenter's callback uses to hand account data to the screen.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount;

import com.melrilia.cn.base.BaseView;

interface LoveAccountView extends BaseView {
    void showAccount(LoveAccountDataModel dataModel);
}
