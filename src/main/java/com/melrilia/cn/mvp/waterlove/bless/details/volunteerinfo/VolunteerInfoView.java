/*
 * Contract the volunteer info screen implements so VolunteerInfoCallback can hand it the loaded
 * volunteer data.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;

interface VolunteerInfoView extends BaseView {
    void showVolunteerInfo(VolunteerDataModel volunteerModel);
}
