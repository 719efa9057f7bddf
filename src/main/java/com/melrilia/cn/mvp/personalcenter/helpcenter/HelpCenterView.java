/*
 * Single callback through which the help center list response reaches the screen.
 */
package com.melrilia.cn.mvp.personalcenter.helpcenter;

import com.melrilia.cn.base.BaseView;

public interface HelpCenterView extends BaseView {
    void showHelpCenterData(HelpCenterDataModel dataModel);
}
