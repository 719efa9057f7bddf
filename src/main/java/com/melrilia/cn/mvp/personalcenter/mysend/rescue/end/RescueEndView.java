/*
 * Single callback through which loaded rescue data reaches the screen.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.end;

import com.melrilia.cn.base.BaseView;

public interface RescueEndView extends BaseView {

    void showRescueData(WaterRescueRandomModel model);
}
