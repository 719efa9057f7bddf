/*
 * Screen contract that the presenter's callback calls with each plan-list response.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import com.melrilia.cn.base.BaseView;

public interface HelpCredentialsView extends BaseView {

    void showList(HelpCredentialsListModel model);
}
