package com.melrilia.cn.mvp.personalcenter.achievement;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

/**
 * Screen contract for loading and claiming achievements.
 */
public interface AchievementView extends BaseView {
    void showAchievementInfo(AchievementInfoDataModel response);
    void showAchievementList(AchievementListModel response);
    void showActionResult(BaseModel response);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
