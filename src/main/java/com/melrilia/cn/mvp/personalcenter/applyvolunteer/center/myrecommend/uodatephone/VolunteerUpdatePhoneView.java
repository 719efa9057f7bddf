/*
 * Screen contract for handing a successful phone update back to the activity.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend.uodatephone;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

interface VolunteerUpdatePhoneView extends BaseView {
    void onUpdatePhoneSuccess(BaseModel model);
}
