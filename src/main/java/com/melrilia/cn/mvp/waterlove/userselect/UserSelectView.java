/*
 * Lets the presenter hand the loaded volunteer data to the screen.
 */
package com.melrilia.cn.mvp.waterlove.userselect;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;

public interface UserSelectView extends BaseView {
    void showVolunteer(VolunteerDataModel data);
}
