/*
 * Screen contract through which ProveRescueCallback delivers verification details; showMessage
 * comes from BaseView.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove;

import com.melrilia.cn.base.BaseView;

public interface ProveRescueView extends BaseView {
    void showRescueError(RescueErrorDataModel model);
}
